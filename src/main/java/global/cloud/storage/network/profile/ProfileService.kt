/*
 * Reads and updates the profile. Returning Response lets callers inspect the status code, as
 * GetProfileSharedVM does for 401, instead of getting an exception.
 */
package global.cloud.storage.network.profile

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ProfileService {
    @GET("api/profile")
    suspend fun getProfile(): Response<ProfileResponse>

    /** A new name and, when given, a new picture (part "picture"). */
    @Multipart
    @POST("api/profile")
    suspend fun updateProfile(
        @Part("name") name: RequestBody,
        @Part picture: MultipartBody.Part?
    ): Response<ProfileResponse>
}
