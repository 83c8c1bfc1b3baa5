/*
 * Two DELETE calls returned as Call objects; neither sends a body, and both return the raw
 * response.
 */
package global.cloud.storage.network.delete_user

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.DELETE

interface DeleteUserService {
    @DELETE("api/push-token")
    fun deletePushToken(): Call<ResponseBody>

    /** Deletes the account with its files. */
    @DELETE("api/user")
    fun deleteUser(): Call<ResponseBody>
}
