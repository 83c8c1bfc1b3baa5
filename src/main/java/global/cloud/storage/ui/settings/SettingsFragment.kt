/*
 * The settings screen wires each row of SettingsFragmentBinding to a dialog, a navigation target
 * or an external link, and logs an analytics event for most taps. The login flag is read once from
 * the preferences store when the view is created. It drives both the visibility of the logout and
 * delete rows and where the profile row leads. Logout and account deletion arrive as dialog
 * callbacks. Deletion calls SettingsViewModel.deleteUser, whose success path reuses onLogoutClick
 * to clear local data and restart at IntroductionActivity.
 */
package global.cloud.storage.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.R
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.data.listeners.DeleteAccountDialogCallback
import global.cloud.storage.data.listeners.LogoutDialogCallback
import global.cloud.storage.databinding.SettingsFragmentBinding
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.ui.login.FcmTokenViewModel
import global.cloud.storage.ui.more.FeedBackDialogFragment
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.DialogUtils
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.extensions.deleteJsonFile
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Theme, language, profile, privacy policy, feedback, subscription, web app, logout and account
 * deletion.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), LogoutDialogCallback,
    DeleteAccountDialogCallback {
    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    /**
     * Null outside the view's lifetime, which is why every use goes through ?. here; onDestroyView
     * clears it.
     */
    private var binding: SettingsFragmentBinding? = null
    private val viewModel: SettingsViewModel by viewModels()
    private val fcmTokenViewModel: FcmTokenViewModel by viewModels()
    /**
     * Rebuilt on each view creation. Its dismiss lambda reads this field when it runs, so it
     * dismisses whichever instance is current.
     */
    private var feedBackDialogFragment: FeedBackDialogFragment? = null
    /**
     * Stays false until the preferences read finishes, so a tap on the profile row before then
     * opens login.
     */
    private var isLoggedIn = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = SettingsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventsHelper.postAnalytic(Constants.settings_fragment)
        // DialogUtils holds the preferences manager in a shared property, and it is refreshed here
        // before any dialog that reads it is shown.
        DialogUtils.appPrefs = appPrefs
        val act = requireActivity()
        viewLifecycleOwner.lifecycleScope.launch {
            // first() takes only the value stored right now. A later login change is not seen
            // until the view is created again.
            isLoggedIn = appPrefs.getBoolean(Constants.IS_LOGIN).first()
            binding?.clLogout?.isVisible = isLoggedIn
            binding?.clDeleteAccount?.isVisible = isLoggedIn
        }
        // The spinner follows the view model's flag, which outlives view recreation because the
        // view model does.
        viewModel.isDeletedUserCalled.observe(viewLifecycleOwner) { binding?.pbWait?.isVisible = it }
        feedBackDialogFragment = FeedBackDialogFragment { feedBackDialogFragment?.dismiss() }

        binding?.apply {
            // Read once per view creation, so a new subscription does not hide this row until the
            // view is rebuilt.
            clContinue.isVisible = !PurchaseConstants.isSubscribed
            clContinue.setOnClickListener { goToPremium() }
            clMode.setOnClickListener {
                // The first lambda logs theme_subs and opens premium; the second receives the
                // chosen mode string.
                DialogUtils.showThemeDialog(appPrefs, act, {
                    FirebaseEventsHelper.postAnalytic(Constants.theme_subs)
                    goToPremium()
                }) { mode -> applyTheme(mode) }
            }
            clLanguage.setOnClickListener {
                FirebaseEventsHelper.postAnalytic(Constants.languages_clicked)
                findNavController().navigate(R.id.languageFragment)
            }
            clProfile.setOnClickListener {
                FirebaseEventsHelper.postAnalytic(Constants.profile_clicked)
                findNavController().navigate(if (isLoggedIn) R.id.profileFragment else R.id.loginFragment)
            }
            clPrivacy.setOnClickListener {
                FirebaseEventsHelper.postAnalytic(Constants.privacy_clicked)
                DialogUtils.privacyDialog(act) {}
            }
            clFeedback.setOnClickListener {
                FirebaseEventsHelper.postAnalytic(Constants.feedback_clicked)
                feedBackDialogFragment?.show(childFragmentManager, "feedbackDialogFragmentFromSetting")
            }
            clManage.setOnClickListener {
                FirebaseEventsHelper.postAnalytic(Constants.manage_purchases_click_setting)
                // The subscription page URL is the two constants followed by this app's package
                // name.
                openLink(PurchaseConstants.PLAY_STORE_SUB + PurchaseConstants.PACKAGE + act.packageName)
            }
            clWeb.setOnClickListener {
                FirebaseEventsHelper.postAnalytic(Constants.try_web_app_click_setting)
                openLink(Constants.WEB_LINK)
            }
            clLogout.setOnClickListener {
                FirebaseEventsHelper.postAnalytic(Constants.logout_clicked)
                // The fragment itself is passed as LogoutDialogCallback, so confirming the dialog
                // calls onLogoutClick.
                DialogUtils.logoutDialog(act, this@SettingsFragment)
            }
            clDeleteAccount.setOnClickListener {
                FirebaseEventsHelper.postAnalytic(Constants.delete_clicked)
                DialogUtils.deleteAccountDialog(act, this@SettingsFragment)
            }
        }
    }

    /**
     * Saves the choice the way SplashActivity reads it on the next start: dark_mode true or false,
     * or no key at all for the system default.
     */
    private fun applyTheme(mode: String) {
        // The preference write finishes before setDefaultNightMode, which can recreate the
        // activity, so the choice is stored before any recreation.
        lifecycleScope.launch {
            when (mode) {
                Constants.DARK -> appPrefs.saveBoolean(Constants.DARK_MODE, true)
                Constants.LIGHT -> appPrefs.saveBoolean(Constants.DARK_MODE, false)
                else -> appPrefs.deleteSingleKey(Constants.DARK_MODE, Constants.BOOLEAN)
            }
            // Any mode other than DARK or LIGHT maps to following the system setting, which
            // matches the removed key above.
            AppCompatDelegate.setDefaultNightMode(
                when (mode) {
                    Constants.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                    Constants.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }
    }

    private fun goToPremium() {
        // Which premium screen opens depends only on the SHOULD_SHOW_NEW_PREMIUM constant.
        findNavController().navigate(
            if (Constants.SHOULD_SHOW_NEW_PREMIUM) R.id.newPremiumFragment else R.id.premiumFragment
        )
    }

    private fun openLink(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onLogoutClick() {
        // The push token is dropped on the server while the login token is still kept.
        fcmTokenViewModel.deleteToken()
        val act = requireActivity()
        // addOnCompleteListener fires on both success and failure, so the local cleanup below runs
        // after the Google sign-out ends, whatever its outcome.
        googleSignInClient.signOut().addOnCompleteListener {
            // The four resets run one after another in the fragment's lifecycleScope. act was
            // captured before the callback, so it still points at the host when finish() is
            // called.
            lifecycleScope.launch {
                viewModel.repository.resetProfileData()
                viewModel.repository.resetStorageData()
                viewModel.repository.resetKeysData()
                viewModel.repository.resetProfilePicData()
                act.deleteJsonFile()
                startActivity(
                    Intent(act, IntroductionActivity::class.java)
                        .putExtra(Constants.isFromSettings, true)
                )
                // Finishing after starting IntroductionActivity leaves no settings screen behind
                // to return to with Back.
                act.finish()
            }
        }
    }

    override fun onDeleteAccountClick() {
        // The spinner is raised before the request goes out, and SettingsViewModel lowers it when
        // an answer or a failure arrives.
        viewModel.setDeletedUserCalled(true)
        // Only a confirmed deletion reaches the logout path that clears local data. On failure
        // nothing else happens and the user stays on this screen.
        viewModel.deleteUser { onLogoutClick() }
    }

    override fun onDestroyView() {
        // Clearing the binding lets the old view tree be released while the fragment itself can
        // stay on the back stack.
        binding = null
        super.onDestroyView()
    }
}
