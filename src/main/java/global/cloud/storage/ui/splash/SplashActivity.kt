/*
 * Shows a pulsing logo while startup work runs, then opens IntroductionActivity. onCreate starts
 * billing, applies Firebase Remote Config flags to Constants, and launches one IO coroutine. That
 * coroutine copies Hawk values into DataStore, applies the stored locale and night mode, and
 * requests an FCM token. When the coroutine completes, launchIntroductionOrNextActivity suspends
 * on subscriptionStatusChannel. The LiveData observer in setUpBilling feeds that channel, so
 * navigation needs both the IO work and at least one subscription status.
 */
package global.cloud.storage.ui.splash

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import com.android.premium.models.PackagesList
import com.android.premium.models.PremiumPlanModel
import com.android.premium.utils.BillingManager
import com.android.premium.utils.getIdsList
import com.android.premium.viewmodels.PremiumViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.HiltApplication
import global.cloud.storage.R
import global.cloud.storage.databinding.ActivitySplashIntroBinding
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.extensions.configureEdgeToEdgeMode
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    /**
     * Shared with BillingManager through billingSetup. Its isSubscribedUsed LiveData is the only
     * source of subscription status on this screen.
     */
    private val premiumViewModel: PremiumViewModel by viewModels()
    private var billingManager: BillingManager? = null
    private var binding: ActivitySplashIntroBinding? = null
    private var scaleX: PropertyValuesHolder? = null
    private var scaleY: PropertyValuesHolder? = null
    private var animator: ObjectAnimator? = null
    /**
     * CONFLATED keeps only the newest status, so trySend from the observer never suspends.
     * Repeated emissions overwrite each other until receive takes the latest one.
     */
    private val subscriptionStatusChannel = Channel<Boolean>(Channel.CONFLATED)

    /**
     * Hilt injects this field. The IO coroutine in onCreate and setUpBilling's helpers rely on it
     * being set before use.
     */
    @Inject
    lateinit var appPrefs: PreferencesDataStoreManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashIntroBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Billing starts before the animation and Remote Config, so the subscription status can
        // arrive while the rest of onCreate runs.
        setUpBilling()

        configureEdgeToEdgeMode()
        // Each cycle scales the logo from 1.0 to 1.5 and back to 1.0 over 2000 ms, a 50% pulse.
        // INFINITE with RESTART repeats it until animator.cancel() runs just before navigation.
        scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.5f, 1.0f)
        scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.5f, 1.0f)
        animator = ObjectAnimator.ofPropertyValuesHolder(binding?.ivLogo, scaleX, scaleY)
        animator?.duration = 2000
        animator?.repeatCount = ObjectAnimator.INFINITE
        animator?.repeatMode = ObjectAnimator.RESTART
        animator?.start()


        // Firebase must be initialized here, before getRemoteConfig touches Firebase.remoteConfig.
        FirebaseApp.initializeApp(this)
        getRemoteConfig()

        // Hawk is built on the main thread first. initializeHawkData checks isBuilt again before
        // reading, so the migration still works if this build is skipped.
        Hawk.init(this).build()
        lifecycleScope.launch(Dispatchers.IO) {
            initializeHawkData()

            setupLocalePreferences()
            setupDarkModePreferences()

            // Collected in lifecycleScope, so the receiver is unregistered when the activity is
            // destroyed.
            getLocaleChangedFlow(this@SplashActivity)
                .onEach { locale -> Log.d("LOCALE", "Locale changed: $locale") }
                .launchIn(lifecycleScope)

            // The token request is asynchronous and only logs its result. The coroutine does not
            // wait for it, so navigation can happen before the token arrives.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("FCM_TOKEN", "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }
                val token = task.result
                Log.d("FCM_TOKEN", "FCM Token: $token")
            }

            // Called only after initializeHawkData has finished. Hawk is needed only for the
            // one-time copy into DataStore.
            Hawk.destroy()
        }.invokeOnCompletion {
            // invokeOnCompletion fires when the coroutine ends normally, with an exception, or by
            // cancellation, on an unspecified thread. launchIntroductionOrNextActivity therefore
            // starts its own coroutine on Dispatchers.Main.
            launchIntroductionOrNextActivity()
        }
    }

    // Copies values stored by Hawk into the DataStore preferences when not present yet.
    private suspend fun initializeHawkData() {
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build()
        }

        // The raw "Hawk2" SharedPreferences file is read only to list the stored keys. Each value
        // is then decoded through Hawk.get. A null map ends the migration with nothing copied.
        val hawkMap =
            getSharedPreferences("Hawk2", Context.MODE_PRIVATE).all ?: return
        for ((key) in hawkMap.entries) {
            val value = Hawk.get<Any>(key)
            // Only String, Double, Int, Boolean, Float and Long values are copied, and other types
            // are skipped. The keyExists checks mean a value already in DataStore always wins, so
            // repeating this on every launch changes nothing after the first copy.
            if (value is String) {
                if (!appPrefs.keyExists(key, Constants.STRING)) {
                    appPrefs.saveString(key, value)
                }
            } else if (value is Double) {
                if (!appPrefs.keyExists(key, Constants.DOUBLE)) {
                    appPrefs.saveDouble(key, value)
                }
            } else if (value is Int) {
                if (!appPrefs.keyExists(key, Constants.INT)) {
                    appPrefs.saveInt(key, value)
                }
            } else if (value is Boolean) {
                if (!appPrefs.keyExists(key, Constants.BOOLEAN)) {
                    appPrefs.saveBoolean(key, value)
                }
            } else if (value is Float) {
                if (!appPrefs.keyExists(key, Constants.FLOAT)) {
                    appPrefs.saveFloat(key, value)
                }
            } else if (value is Long) {
                if (!appPrefs.keyExists(key, Constants.LONG)) {
                    appPrefs.saveLong(key, value)
                    // A Long is written twice under the same key: once as a Long and once
                    // converted to Double. For example, 1700 is stored as both 1700L and 1700.0.
                    appPrefs.saveDouble(key, value.toDouble())
                }
            }
        }
    }

    /**
     * If no dark-mode key was ever saved, the app follows the system setting. Otherwise a saved
     * true forces night mode and false forces day mode. AppCompatDelegate is called on Main
     * because this runs inside the IO coroutine.
     */
    private suspend fun setupDarkModePreferences() {
        if (!appPrefs.keyExists(Constants.DARK_MODE, Constants.BOOLEAN)) {
            withContext(Dispatchers.Main) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        } else {
            // first() reads the current stored value once and does not keep observing DataStore.
            val darkModePref = appPrefs.getBoolean(Constants.DARK_MODE).first()
            withContext(Dispatchers.Main) {
                AppCompatDelegate.setDefaultNightMode(
                    if (darkModePref) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                )
            }
        }
    }

    private suspend fun setupLocalePreferences() {
        // When LOCALE_SELECTED is true, the device language is used, for example "de" on a German
        // phone. Otherwise the language tag saved under LOCALE is used.
        val localeAutoSelected = appPrefs.getBoolean(Constants.LOCALE_SELECTED).first()
        val languageToLoad = if (localeAutoSelected) {
            Locale.getDefault().language
        } else {
            appPrefs.getString(Constants.LOCALE).first()
        }
        // forLanguageTags parses a comma-separated tag list, so "fr" becomes a one-entry list for
        // French. setApplicationLocales then applies it app-wide.
        val appLocale = LocaleListCompat.forLanguageTags(languageToLoad)
        withContext(Dispatchers.Main) {
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
    }

    private fun getRemoteConfig() {
        Firebase.remoteConfig.also {
            val configSettings = remoteConfigSettings {
                // Fetches that reach the server are limited to one per 3600 seconds (one hour). A
                // fetch within that window reuses cached values.
                minimumFetchIntervalInSeconds = 3600
            }
            it.setConfigSettingsAsync(configSettings)
            // fetchAndActivate is asynchronous and nothing waits on it. The getConfigValues call
            // at the end of this method reads whichever values are already active, or the XML
            // defaults.
            it.fetchAndActivate()
            it.setDefaultsAsync(R.xml.cloud_remote_config_defaults)
            it.addOnConfigUpdateListener(
                object : ConfigUpdateListener {
                    // On a real-time update the new values are activated first. getConfigValues
                    // runs only in the completion listener, so the Constants flags are refreshed
                    // from the activated set.
                    override fun onUpdate(configUpdate: ConfigUpdate) {
                        it.activate().addOnCompleteListener {
                            getConfigValues()
                        }
                    }

                    override fun onError(error: FirebaseRemoteConfigException) {
                        Log.w("REMOTE_CONFIG", "Config update error", error)
                    }
                }
            )
        }
        // Fills the Constants flags right away, so later screens have values even if the fetch
        // never completes.
        getConfigValues()
    }

    private fun launchIntroductionOrNextActivity() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Wait until the subscription status is received.
            val isSubscribed = subscriptionStatusChannel.receive()
            PurchaseConstants.isSubscribed = isSubscribed
            PurchaseConstants.isBillingSetUp = true
            // Navigation always happens at least 2000 ms after the status arrives, which is one
            // full logo pulse.
            delay(2000)
            val incomingIntent = intent?.extras
            animator?.cancel()
            // Extras are forwarded only when they exist and either notification flag is true. For
            // example, launching from a download notification with isFromDownloadNotification=true
            // passes all extras on. Both branches open IntroductionActivity.
            if (incomingIntent != null && incomingIntent.getBoolean(Constants.isFromNotification, false) || incomingIntent != null && incomingIntent.getBoolean(
                    Constants.isFromDownloadNotification,
                    false
                )
            ) {
                val intentNext = Intent(this@SplashActivity, IntroductionActivity::class.java)
                intentNext.putExtras(incomingIntent)
                startActivity(intentNext)
            } else {
                val intentNext = Intent(this@SplashActivity, IntroductionActivity::class.java)
                startActivity(intentNext)
            }
            // finish removes the splash screen from the back stack, so Back from the next screen
            // does not return here.
            finish()
        }
    }

    /**
     * Copies every Remote Config flag into static Constants fields. toBoolean returns true only
     * for "true" in any letter case, so a missing or malformed value becomes false.
     */
    private fun getConfigValues() {
        Constants.SHOULD_LOAD_BANNER =
            FirebaseRemoteConfig.getInstance().getString(Constants.BANNER_LOAD_KEY).toBoolean()

        Constants.SHOULD_SHOW_SPLASH_BANNER =
            FirebaseRemoteConfig.getInstance().getString(Constants.SPLASH_BANNER_SHOW_KEY).toBoolean()

        Constants.SHOULD_SHOW_NEW_PREMIUM =
            FirebaseRemoteConfig.getInstance().getString(Constants.SHOW_NEW_PREMIUM_UI).toBoolean()

        Constants.SHOULD_SHOW_LANGUAGES_BANNER =
            FirebaseRemoteConfig.getInstance().getString(Constants.LANGUAGES_BANNER_SHOW_KEY).toBoolean()

        Constants.SHOULD_SHOW_LOGIN_BANNER =
            FirebaseRemoteConfig.getInstance().getString(Constants.LOGIN_BANNER_SHOW_KEY).toBoolean()

        Constants.SHOULD_SHOW_PROFILE_BANNER =
            FirebaseRemoteConfig.getInstance().getString(Constants.PROFILE_BANNER_SHOW_KEY).toBoolean()

        Constants.SHOULD_SHOW_PROFILE_AFTER_LOGIN_BANNER =
            FirebaseRemoteConfig.getInstance().getString(Constants.PROFILE_AFTER_LOGIN_BANNER_SHOW_KEY)
                .toBoolean()

        Constants.SHOULD_SHOW_DASHBOARD_BANNER =
            FirebaseRemoteConfig.getInstance().getString(Constants.DASHBOARD_BANNER_SHOW_KEY).toBoolean()

        Constants.SHOULD_SHOW_SETTINGS_BANNER =
            FirebaseRemoteConfig.getInstance().getString(Constants.SETTINGS_BANNER_SHOW_KEY).toBoolean()

        Constants.SHOULD_SHOW_SPACE_ANALYZER =
            FirebaseRemoteConfig.getInstance().getString(Constants.SPACE_ANALYZER_SHOW_KEY).toBoolean()

        Constants.SHOULD_SHOW_DUPLICATE_FEATURE =
            FirebaseRemoteConfig.getInstance().getString(Constants.DUPLICATES_FEATURE_SHOW_KEY).toBoolean()

        Constants.SHOULD_SHOW_DONE_AD_ON_DUPLICATE_DELETE =
            FirebaseRemoteConfig.getInstance().getString(Constants.DONE_AD_ON_DUPLICATE_DELETE_SHOW_KEY)
                .toBoolean()

        Constants.SHOULD_SHOW_INTRO_SKIP_AD = FirebaseRemoteConfig.getInstance().getString(
            Constants.INTRO_INTERSTITIAL_SHOW_KEY
        ).toBoolean()

        Constants.SHOULD_SHOW_UPLOAD_AD = FirebaseRemoteConfig.getInstance().getString(
            Constants.UPLOAD_INTERSTITIAL_SHOW_KEY
        ).toBoolean()

        Constants.SHOULD_SHOW_DONE_AD_UPLOAD = FirebaseRemoteConfig.getInstance().getString(
            Constants.UPLOAD_DONE_INTERSTITIAL_SHOW_KEY
        ).toBoolean()

        Constants.SHOULD_SHOW_DOWNLOAD_AD = FirebaseRemoteConfig.getInstance().getString(
            Constants.DOWNLOAD_DONE_INTERSTITIAL_SHOW_KEY
        ).toBoolean()

        Constants.SHOULD_SHOW_DELETE_AD = FirebaseRemoteConfig.getInstance().getString(
            Constants.DELETE_DOWNLOAD_DONE_INTERSTITIAL_SHOW_KEY
        ).toBoolean()

        Constants.SHOULD_SHOW_BACK_PRESS_AD = FirebaseRemoteConfig.getInstance().getString(
            Constants.BACK_PRESS_INTERSTITIAL_SHOW_KEY
        ).toBoolean()

        Constants.SHOW_EXPERIMENTAL_UI = FirebaseRemoteConfig.getInstance().getString(
            Constants.SHOW_EXPERIMENTAL_PREMIUM_UI
        ).toIntOrNull() ?: 0

        Constants.SHOULD_LOAD_LANGUAGE_NATIVE = FirebaseRemoteConfig.getInstance().getString(
            Constants.LOAD_LANGUAGE_NATIVE
        ).toBoolean()

        Constants.SHOULD_LOAD_LANGUAGE_INT = FirebaseRemoteConfig.getInstance().getString(
            Constants.LOAD_LANGUAGE_INT
        ).toBoolean()

        Constants.SHOULD_LOAD_AOPEN_RESUME = FirebaseRemoteConfig.getInstance().getString(
            Constants.LOAD_AOPEN_RESUME
        ).toBoolean()
    }

    /**
     * The receiver is registered when collection starts and unregistered in awaitClose when the
     * collector is cancelled. Each broadcast emits the current Locale.getDefault() rather than
     * anything read from the intent.
     */
    private fun getLocaleChangedFlow(context: Context): Flow<Locale> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // trySend does not suspend, so the broadcast callback never blocks waiting for the
                // collector.
                trySend(Locale.getDefault())
            }
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_LOCALE_CHANGED)
        context.registerReceiver(receiver, filter)
        awaitClose { context.unregisterReceiver(receiver) }
    }

    private fun setUpBilling() {
        val listOfProductsId = arrayListOf(
            "classic_subscription", "premium_subscription",
            "deluxe_subscription",
            "yearly_premium_subscription", "yearly_xclassic_subscription",
            "yearly_xpremium_subscription"
        )

        // The product IDs are handed to getIdsList before BillingManager is created and
        // billingSetup runs.
        getIdsList(this, listOfProductsId)
        billingManager = BillingManager(applicationContext as HiltApplication)
        billingManager?.billingSetup(this, premiumViewModel)

        // The observer is tied to this activity's lifecycle. Every status it receives goes to the
        // channel, whether or not the product list has loaded.
        premiumViewModel.isSubscribedUsed().observe(this) { isSubscribed ->
            // Send subscription status to the channel.
            subscriptionStatusChannel.trySend(isSubscribed)

            if (!isSubscribed) {
                val subList = PackagesList.listOfProducts
                // If the product list is still empty, billingSetup runs again and nothing is
                // copied into PurchaseConstants this time.
                if (!subList.value.isNullOrEmpty()) {
                    // Index 2 feeds firstPackage and index 1 feeds thirdPackage; a missing entry
                    // leaves its package as it was.
                    val classicPackage = PackagesList.listOfProducts.value?.getOrNull(2)
                    val premiumPackage = PackagesList.listOfProducts.value?.getOrNull(1)
                    if (classicPackage != null) {
                        // price takes priceAmountMicros from the first pricing phase of the first
                        // offer, so a price of 4.99 gives "4990000". A null anywhere in that chain
                        // turns it into the string "null". priceAmount holds the formatted price
                        // string.
                        PurchaseConstants.firstPackage = PremiumPlanModel(
                            title = classicPackage.title,
                            name = classicPackage.name,
                            productId = classicPackage.productId,
                            description = classicPackage.description,
                            price = classicPackage.subscriptionOfferDetails?.first()
                                ?.pricingPhases?.pricingPhaseList?.first()?.priceAmountMicros.toString(),
                            priceAmount = classicPackage.subscriptionOfferDetails?.first()
                                ?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice, currencyCode = classicPackage.subscriptionOfferDetails?.first()
                                ?.pricingPhases?.pricingPhaseList?.first()?.priceCurrencyCode,
                            productDetails = classicPackage.toString()
                        )
                    }

                    if (premiumPackage != null) {
                        // Built the same way as firstPackage, but from the product at index 1.
                        PurchaseConstants.thirdPackage = PremiumPlanModel(
                            title = premiumPackage.title,
                            name = premiumPackage.name,
                            productId = premiumPackage.productId,
                            description = premiumPackage.description,
                            price = premiumPackage.subscriptionOfferDetails?.first()
                                ?.pricingPhases?.pricingPhaseList?.first()?.priceAmountMicros.toString(),
                            priceAmount = premiumPackage.subscriptionOfferDetails?.first()
                                ?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice, currencyCode = premiumPackage.subscriptionOfferDetails?.first()
                                ?.pricingPhases?.pricingPhaseList?.first()?.priceCurrencyCode,
                            productDetails = premiumPackage.toString()
                        )
                    }
                } else {
                    billingManager?.billingSetup(this, premiumViewModel)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers are removed explicitly so no further status reaches the channel once it
        // closes.
        premiumViewModel.isSubscribedUsed().removeObservers(this)
        // After close, trySend from a late emission fails without throwing instead of queueing a
        // status.
        subscriptionStatusChannel.close()
        // These references are cleared so this activity's views and the animator are not kept
        // alive after destroy.
        billingManager = null
        animator = null
        scaleX = null
        scaleY = null
        binding = null
    }
}
