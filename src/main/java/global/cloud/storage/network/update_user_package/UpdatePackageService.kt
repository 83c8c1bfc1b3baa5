/*
 * Sends a package change together with its purchase token; the caller runs the returned Call.
 */
package global.cloud.storage.network.update_user_package

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UpdatePackageService {
    @POST("api/user/package")
    fun updateUserPackage(@Body request: UpdateRequest): Call<UpdatePackageResponse>
}
