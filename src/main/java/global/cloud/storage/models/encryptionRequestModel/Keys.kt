package global.cloud.storage.models.encryptionRequestModel

/** One entry of the key file: {"Date", "spaceKey", "ivKey"}. */
data class Keys(val date: Long, val spaceKey: String, val ivKey: String)
