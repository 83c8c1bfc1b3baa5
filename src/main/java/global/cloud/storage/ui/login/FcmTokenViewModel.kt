/*
 * Registers and removes a push token on the backend and reports each outcome as a Boolean on its
 * own observable event. Registration uses an RxJava request that posts true from its success
 * callback and false from its error callback. Deletion uses an enqueued Retrofit call whose
 * callback posts the result. Neither method returns anything, so callers learn the outcome only by
 * observing isTokenRegistrationSuccess or isTokenDeletionSuccess.
 */
package global.cloud.storage.ui.login

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.models.PushTokenRequest
import global.cloud.storage.network.delete_user.DeleteUserService
import global.cloud.storage.network.login.LoginService
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.SingleLiveEvent

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class FcmTokenViewModel @Inject constructor(
    val appPrefs: PreferencesDataStoreManager,
    val repository: RemoteRepository,
    val retrofitBuilder: Retrofit
) : ViewModel() {

    private val _isTokenRegistrationSuccess = SingleLiveEvent<Boolean>()
    val isTokenRegistrationSuccess: LiveData<Boolean> get() = _isTokenRegistrationSuccess

    private val _isTokenDeletionSuccess = SingleLiveEvent<Boolean>()
    val isTokenDeletionSuccess: LiveData<Boolean> get() = _isTokenDeletionSuccess

    /**
     * Both API clients are built once, when the view model is constructed, from the injected
     * Retrofit instance, and are reused on every call.
     */
    private val deleteTokenApi = retrofitBuilder.create(DeleteUserService::class.java)

    private val registerTokenApi = retrofitBuilder.create(LoginService::class.java)

    fun registerToken(fcmToken: String) {
        // The coroutine only starts the subscription. The request and both callbacks run on the Rx
        // IO scheduler, so results go out through postValue instead of being set on the main
        // thread.
        viewModelScope.launch {
            registerTokenApi.registerPushToken(PushTokenRequest(fcmToken))
                .subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.io())
                ?.subscribe({
                    Log.e("TAG", "registerToken: $it", )
                    _isTokenRegistrationSuccess.postValue(true)
                }, {
                    Log.e("TAG", "registerToken: $it", )
                    _isTokenRegistrationSuccess.postValue(false)
                })

        }
    }

    fun deleteToken(){
          deleteTokenApi.deletePushToken().enqueue(object : Callback<ResponseBody> {
              override fun onResponse(
                  call: Call<ResponseBody>,
                  response: Response<ResponseBody>
              ) {
                  // Only a successful HTTP status posts true. Any other status posts nothing. A
                  // network or conversion failure goes to onFailure and posts false.
                  if (response.isSuccessful) {
                      _isTokenDeletionSuccess.postValue(true)
                  }
              }

              override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                      _isTokenDeletionSuccess.postValue(false)
              }

          })
    }

}
