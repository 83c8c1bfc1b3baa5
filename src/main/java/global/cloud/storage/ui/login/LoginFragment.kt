/*
 * Runs Google sign-in and reacts to the login outcome. The button launches the injected Intent
 * through signInLauncher, LoginViewModel.handleResult processes the result, and isLoginSuccess
 * leads either to the profile or to showFailure. On success the Firebase push token is saved to
 * preferences and passed to the activity-scoped FcmTokenViewModel, whose outcome is only posted as
 * an analytic.
 */
package global.cloud.storage.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.LoginFragmentBinding
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.extensions.navigateSafely
import global.cloud.storage.utils.extensions.showSnackBarMessage
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Google sign-in, then the backend login with its ID token; on success the push token is
 * registered and the profile page follows.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    @Inject
    lateinit var signInIntent: Intent

    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    private var binding: LoginFragmentBinding? = null
    private val viewModel: LoginViewModel by viewModels()
    // The activity's: the token arrives after this screen has gone on to the profile.
    private val fcmTokenViewModel: FcmTokenViewModel by activityViewModels()

    /**
     * Registered as a property initializer, because activity-result launchers must be registered
     * before the fragment is created. The result data goes to GoogleSignIn without checking the
     * result code, so a cancelled sign-in also reaches handleResult.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            viewModel.handleResult(task, requireContext()) { ran ->
                // Called from the request's thread; a failed request ends the wait here, while
                // the login outcome itself arrives through isLoginSuccess.
                if (!ran) lifecycleScope.launch { showFailure() }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventsHelper.postAnalytic(Constants.login_fragment)
        binding?.btnSignIn?.setOnClickListener {
            // The progress bar stays visible until showFailure hides it or navigation leaves the
            // screen.
            binding?.pbWait?.isVisible = true
            signInLauncher.launch(signInIntent)
        }
        viewModel.isLoginSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                FirebaseEventsHelper.postAnalytic(Constants.login_success)
                registerPushToken()
                findNavController().navigateSafely(R.id.navigateToProfile)
            } else {
                showFailure()
            }
        }
        fcmTokenViewModel.isTokenRegistrationSuccess.observe(viewLifecycleOwner) { registered ->
            FirebaseEventsHelper.postAnalytic(if (registered) Constants.token_success else Constants.token_failed)
        }
    }

    private fun registerPushToken() {
        // The save must outlive this fragment's own scope, which ends once it navigates to the
        // profile; an activity destroyed before the token arrives cancels the save.
        val scope = requireActivity().lifecycleScope
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                scope.launch { appPrefs.saveString(Constants.FCM_TOKEN, token) }
                fcmTokenViewModel.registerToken(token)
            }
        }
    }

    /**
     * Touches views, so it must run on the main thread; the sign-in callback reaches it through
     * lifecycleScope.launch, which runs on the main dispatcher.
     */
    private fun showFailure() {
        binding?.pbWait?.isVisible = false
        // After detach there is no activity to anchor the snackbar, so only the progress bar is
        // reset.
        val act = activity ?: return
        binding?.root?.let { showSnackBarMessage(act, it, getString(R.string.fail_to_login)) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
