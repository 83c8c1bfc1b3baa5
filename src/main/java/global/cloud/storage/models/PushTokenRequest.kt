/*
 * Body that LoginService.registerPushToken sends to register the push token.
 */
package global.cloud.storage.models

data class PushTokenRequest(val token: String)
