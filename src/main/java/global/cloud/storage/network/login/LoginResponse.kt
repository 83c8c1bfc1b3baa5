/*
 * success, message and token are all nullable, so the caller must handle a reply without a token.
 */
package global.cloud.storage.network.login

/** {success, response:{token}}. */
data class LoginResponse(val success: Boolean?, val message: String?, val response: Response?) {
    data class Response(val token: String?)
}
