/*
 * Keeps the user token in the preferences store and returns it in two forms: with a Bearer prefix
 * for request headers, or bare.
 */
package global.cloud.storage.utils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

@Singleton
class TokenManager @Inject constructor(private val appPrefs: PreferencesDataStoreManager) {
    /**
     * Blocks the calling thread until the stored value is read, so a stored "JWT abc" comes back
     * as "Bearer abc"; a missing key gives null.
     */
    fun getToken(): String? {
        var token: String? = null

        runBlocking {
            if (appPrefs.keyExists(Constants.USER_TOKEN, Constants.STRING).not()) {
                token = null
            } else {
                token = "Bearer " + appPrefs.getString(Constants.USER_TOKEN).first().replace("JWT ", "")
            }
        }

        return token
    }

    suspend fun saveTokenToPrefs(token: String) = appPrefs.saveTokenString(Constants.USER_TOKEN, token)

    fun getTokenForThumbnails(): String? {
        var token: String? = null

        runBlocking {
            token = if (appPrefs.keyExists(Constants.USER_TOKEN, Constants.STRING).not()) {
                null
            } else {
                appPrefs.getString(Constants.USER_TOKEN).first().replace("JWT ", "")
            }
        }

        // Also removes "Bearer ", so a stored "JWT abc" or "Bearer abc" both yield "abc".
        return token?.replace("Bearer ", "")
    }
}
