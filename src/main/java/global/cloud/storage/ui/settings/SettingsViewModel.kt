/*
 * Runs the delete-account request for the settings screen and holds the spinner flag tied to it.
 * deleteUser builds a DeleteUserService from the injected Retrofit and enqueues the call. Both
 * callbacks lower the flag, and only a 2xx answer runs the caller's follow-up. repository is
 * public so the fragment can clear local data on logout.
 */
package global.cloud.storage.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import global.cloud.storage.db.AppDatabase
import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.network.delete_user.DeleteUserService
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val retrofitBuilder: Retrofit,
    val repository: RemoteRepository,
    val database: AppDatabase
) : ViewModel() {
    /**
     * True from the delete-account request until its answer; the settings page shows its spinner
     * meanwhile.
     */
    private val _isDeletedUserCalled = MutableLiveData(false)
    val isDeletedUserCalled: LiveData<Boolean> get() = _isDeletedUserCalled

    fun setDeletedUserCalled(called: Boolean) {
        // postValue lets any thread set the flag, and observers get the new value later on the
        // main thread. Two quick posts can therefore merge into the last one.
        _isDeletedUserCalled.postValue(called)
    }

    /**
     * Deletes the account on the server; [onDeleted] runs only when the server confirms it.
     */
    fun deleteUser(onDeleted: () -> Unit) {
        retrofitBuilder.create(DeleteUserService::class.java).deleteUser()
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    setDeletedUserCalled(false)
                    // onResponse also runs for 4xx and 5xx answers, so isSuccessful decides. For
                    // example, a 401 lowers the spinner but does not trigger logout.
                    if (response.isSuccessful) onDeleted()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    setDeletedUserCalled(false)
                }
            })
    }
}
