package global.cloud.storage.network.profile

import global.cloud.storage.db.ProfilesDto

/** {success, message, response:{name, email, packageId, usedVolume, totalVolume}}. */
data class ProfileResponse(val success: Boolean?, val message: String?, val response: ProfilesDto?)
