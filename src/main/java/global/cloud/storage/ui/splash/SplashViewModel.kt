/*
 * Sends a user package update over Retrofit and reports the outcome through callbacks rather than
 * a return value. Because enqueue runs the call asynchronously, the callbacks fire after
 * updatePackage has returned. A 401 reply calls logout in place of the result callback.
 */
package global.cloud.storage.ui.splash

import android.app.Application

import androidx.lifecycle.ViewModel

import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.network.update_user_package.UpdatePackageService
import global.cloud.storage.network.update_user_package.UpdatePackageResponse
import global.cloud.storage.network.update_user_package.UpdateRequest

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class SplashViewModel @Inject constructor(
    val retrofit: Retrofit,
    val repository: RemoteRepository,
    val app: Application
) : ViewModel() {
    val TAG = "SplashViewModelTAG"

    /**
     * This is a getter, not a stored field, so each access asks Retrofit to build a new service
     * proxy.
     */
    private val updatePackageService: UpdatePackageService
        get() = retrofit.create(
            UpdatePackageService::class.java
        )

    fun updatePackage(
        updateRequest: UpdateRequest,
        isCallSuccess: (Boolean) -> Unit,
        logout: () -> Unit
    ) {
        val updateUserPackageCall = updatePackageService.updateUserPackage(updateRequest)
        updateUserPackageCall.enqueue(object : Callback<UpdatePackageResponse> {
            override fun onResponse(
                call: Call<UpdatePackageResponse>,
                response: Response<UpdatePackageResponse>
            ) {
                // On a 401 only logout runs, and isCallSuccess is never called.
                if (response.code() == 401) {
                    logout.invoke()
                } else {
                    // any response code other than 401 counts as success
                    isCallSuccess.invoke(true)
                }
            }

            // Runs when no response arrives, such as on a network error, and reports false.
            override fun onFailure(call: Call<UpdatePackageResponse>, t: Throwable) {
                isCallSuccess.invoke(false)
            }

        })
    }
}
