/*
 * Starts the intro flow. On a fresh launch flagged as coming from settings, it first clears the
 * stored login and token. It then inflates the layout, turns on edge-to-edge drawing, logs an
 * analytics event and sets up billing against the activity-scoped PremiumViewModel. The binding
 * and billing manager live from onCreate to onDestroy.
 */
package global.cloud.storage.ui.intro

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import com.android.premium.utils.BillingManager
import com.android.premium.viewmodels.PremiumViewModel
import com.example.media.media_picker.MediaPicker
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.HiltApplication
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.databinding.ActivityIntroBinding
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.extensions.configureEdgeToEdgeMode
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Hosts the intro_navigation graph (splash, language, consent, intro, premium, home...) in
 * intro_nav_host_fragment. Its fragments reach the layout root through [binding] and the billing
 * status through [isSubscribed].
 */
@AndroidEntryPoint
class IntroductionActivity : Hilt_IntroductionActivity() {
    /**
     * Hilt fills this field by the time super.onCreate returns, which the settings reset below
     * relies on.
     */
    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    // Built with this activity, so its result launchers are registered before it starts.
    @Inject
    lateinit var mediaPicker: MediaPicker

    /**
     * The binding is null before onCreate inflates it and after onDestroy, so fragments reading it
     * must handle null.
     */
    var binding: ActivityIntroBinding? = null
    /**
     * The view model is scoped to this activity, so it outlives configuration changes, and this
     * same instance is handed to billingSetup.
     */
    val premiumViewModel: PremiumViewModel by viewModels()
    private var billingManager: BillingManager? = null

    /**
     * Each read calls isSubscribedUsed() again instead of caching what it returns.
     */
    val isSubscribed: LiveData<Boolean>
        get() = premiumViewModel.isSubscribedUsed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logout, account deletion and a rejected token come back here flagged as from settings:
        // the local login is dropped before the splash page reads it.
        if (savedInstanceState == null && intent.getBooleanExtra(Constants.isFromSettings, false)) {
            // runBlocking holds the main thread until both writes finish, so the cleared login is
            // stored before the layout and its navigation graph start. The savedInstanceState
            // check keeps a recreated activity from repeating the reset.
            runBlocking {
                appPrefs.saveBoolean(Constants.IS_LOGIN, false)
                appPrefs.deleteSingleKey(Constants.USER_TOKEN, Constants.STRING)
            }
        }
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        configureEdgeToEdgeMode()
        FirebaseEventsHelper.postAnalytic(Constants.intro_activity_created)
        // The cast holds only when the application class is HiltApplication; with any other class,
        // onCreate throws ClassCastException.
        billingManager = BillingManager(application as HiltApplication)
        billingManager?.billingSetup(this, premiumViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the references are cleared here, so any later read of binding yields null.
        billingManager = null
        binding = null
    }
}
