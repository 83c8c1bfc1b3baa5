/*
 * Both calls return RxJava Singles, so nothing is sent until a caller subscribes.
 */
package global.cloud.storage.network.login

import global.cloud.storage.models.PushTokenRequest

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface LoginService {
    @POST("api/auth/login")
    fun postLogin(@Body request: LoginRequest): Single<LoginResponse>

    @POST("api/push-token")
    fun registerPushToken(@Body request: PushTokenRequest): Single<ResponseBody>
}
