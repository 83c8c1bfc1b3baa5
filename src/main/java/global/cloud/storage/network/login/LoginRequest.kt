package global.cloud.storage.network.login

/** provider "google", code the Google ID token, location the user's country or null. */
data class LoginRequest(val provider: String, val code: String?, val location: String?)
