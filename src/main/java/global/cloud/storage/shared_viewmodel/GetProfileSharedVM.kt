/*
 * Loads the user's profile from the API for the screens that share this view model, and reports
 * the outcome through callbacks instead of through state. Only the most recently launched job is
 * kept, so cancelJob stops the latest request; an earlier request that is still running is not
 * tracked.
 */
package global.cloud.storage.shared_viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import global.cloud.storage.db.AppDatabase
import global.cloud.storage.db.ProfilesDto
import global.cloud.storage.network.profile.ProfileService

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Retrofit

class GetProfileSharedVM @Inject constructor(
    val retrofit: Retrofit,
    val database: AppDatabase
) : ViewModel() {

    private val profileService: ProfileService = retrofit.create(ProfileService::class.java)
    private var job: Job? = null

    /**
     * Fetches the profile. A 401 calls failedCall; otherwise success gets whether the call
     * succeeded, the server's message, the package id ("" when none) and the profile.
     */
    fun getProfile(
        failedCall: () -> Unit,
        success: (Boolean, String?, String, ProfilesDto?) -> Unit
    ) {
        job = viewModelScope.launch {
            val response = try {
                profileService.getProfile()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops normally instead of reporting a
                // failed call.
                throw e
            } catch (e: Exception) {
                success(false, e.message, "", null)
                return@launch
            }
            val body = response.body()
            when {
                response.code() == 401 -> failedCall()
                // A successful response with no body, or with a body that omits success, still
                // counts as success; only an explicit false fails.
                response.isSuccessful && body?.success != false ->
                    success(true, body?.message, body?.response?.packageId ?: "", body?.response)
                else -> success(false, body?.message ?: response.message(), "", null)
            }
        }
    }

    fun cancelJob() {
        job?.cancel()
    }
}
