/*
 * Finishes Google sign-in. It stores the account's email, name and photo URL, then sends the ID
 * token and the user's country to the login API. A non-empty server token sets IS_LOGIN and is
 * stored through TokenManager. A false success flag or an empty token yields a failed result. The
 * caller hears twice: the isSuccess callback says whether the server answered, and isLoginSuccess
 * says whether login produced a token.
 */
package global.cloud.storage.ui.login

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import global.cloud.storage.network.login.LoginRequest
import global.cloud.storage.network.login.LoginService
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.SingleLiveEvent
import global.cloud.storage.utils.TokenManager
import global.cloud.storage.utils.extensions.getUserCountryName
import global.cloud.storage.utils.extensions.isNullOrEmpty

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Retrofit

class LoginViewModel @Inject constructor(
    val appPrefs: PreferencesDataStoreManager,
    val retrofitBuilder: Retrofit,
    val tokenManager: TokenManager
) : ViewModel() {
    private val _isLoginSuccess = SingleLiveEvent<Boolean>()
    val isLoginSuccess: LiveData<Boolean>
        get() = _isLoginSuccess

    /**
     * Each access builds a new service from Retrofit. The nullable type is the reason the call
     * below goes through safe calls.
     */
    private val loginService: LoginService?
        get() = retrofitBuilder.create(LoginService::class.java)

    fun handleResult(
        completedTask: Task<GoogleSignInAccount>, context: Context,
        isSuccess: (Boolean) -> Unit
    ) {
        try {
            // getResult throws ApiException when sign-in failed, which lands in the catch below. A
            // null account does nothing and never calls isSuccess.
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    // A string template turns a null email, name or photo URL into the text "null"
                    // instead of skipping the write.
                    appPrefs.saveString(Constants.EMAIL_ID, "${account.email}")
                    appPrefs.saveString(Constants.USER_NAME, "${account.displayName}")
                    appPrefs.saveString(Constants.PHOTO_URL, "${account.photoUrl}")
                    // When the country lookup comes back empty, the request carries null instead
                    // of an empty string.
                    var location = getUserCountryName(context)
                    if (location.isNullOrEmpty()) {
                        location = null
                    }
                    (loginService?.postLogin(
                        LoginRequest(
                            provider = Constants.PROVIDER,
                            code = account.idToken,
                            location = location
                        )
                    ))?.observeOn(Schedulers.io())
                        ?.subscribe({
                            // isSuccess gets true as soon as the server answers, even when the
                            // body says success is false.
                            isSuccess.invoke(true)
                            // A null success flag is not false, so it falls through to the token
                            // check. The false case posts false without touching IS_LOGIN.
                            if (it.success == false) {
                                _isLoginSuccess.postValue(false)
                                return@subscribe
                            } else {
                                viewModelScope.launch {
                                    // value is the Boolean returned by saveTokenToPrefs when a
                                    // token came back, otherwise false. For example, a present
                                    // token that saves sets IS_LOGIN true and posts true, while an
                                    // empty token sets IS_LOGIN false and posts false.
                                    val value = when (it.response?.token.isNullOrEmpty()) {
                                        false -> {
                                            appPrefs.saveBoolean(
                                                Constants.IS_LOGIN, true
                                            )
                                            tokenManager.saveTokenToPrefs(
                                                it.response?.token
                                                    ?: return@launch
                                            )

                                        }

                                        true -> {
                                            appPrefs.saveBoolean(
                                                Constants.IS_LOGIN, false
                                            )
                                            false

                                        }
                                    }
                                    if (value) {
                                        _isLoginSuccess.postValue(true)
                                    } else _isLoginSuccess.postValue(false)
                                }

                            }

                        }, {
                            // On a request error the caller gets false and IS_LOGIN is cleared,
                            // but isLoginSuccess receives nothing.
                            isSuccess.invoke(false)
                            viewModelScope.launch {
                                appPrefs.saveBoolean(
                                    Constants.IS_LOGIN, false
                                )
                            }

                        })
                }
            }
        } catch (e: ApiException) {
            // A failed sign-in is reported only through the callback, and no preferences are
            // written.
            isSuccess.invoke(false)
        }
    }
}
