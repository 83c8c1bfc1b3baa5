/*
 * A view model for the plans screen that reports a purchased package to the backend through
 * Retrofit. updatePackage only enqueues the request, so it returns at once and the callback runs
 * later. The response body and any error are ignored; the caller learns only that the call has
 * ended.
 */
package global.cloud.storage.ui.premium

import android.app.Application
import androidx.lifecycle.ViewModel
import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.network.update_user_package.UpdatePackageResponse
import global.cloud.storage.network.update_user_package.UpdatePackageService
import global.cloud.storage.network.update_user_package.UpdateRequest
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class PlansViewModel @Inject constructor(
    val retrofit: Retrofit,
    val repository: RemoteRepository,
    val app: Application
) : ViewModel() {

    /**
     * This is a getter, not a stored value, so each read asks retrofit to create the service
     * again.
     */
    private val updatePackageService: UpdatePackageService
        get() = retrofit.create(UpdatePackageService::class.java)

    /**
     * Tells the backend the package just bought; onProgressLoading runs once the call has ended,
     * whatever its outcome.
     */
    fun updatePackage(updateRequest: UpdateRequest, onProgressLoading: () -> Unit) {
        updatePackageService.updateUserPackage(updateRequest).enqueue(object : Callback<UpdatePackageResponse> {
            // An HTTP error status still arrives here rather than in onFailure, so a rejected
            // update ends the same way as a success.
            override fun onResponse(call: Call<UpdatePackageResponse>, response: Response<UpdatePackageResponse>) {
                onProgressLoading()
            }

            // Reached on network or conversion errors. The Throwable is dropped.
            override fun onFailure(call: Call<UpdatePackageResponse>, t: Throwable) {
                onProgressLoading()
            }
        })
    }
}
