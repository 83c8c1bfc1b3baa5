/*
 * Application entry point that Hilt injects and that sets up app-wide services on startup.
 * onCreate creates the app-open manager, registers the notification channel, starts tracking
 * activities and builds the CAS mediation manager. The companion object holds the state shared
 * with the rest of the app: the activity list kept by the lifecycle callbacks, a cached banner
 * that is dropped with its activity, and the ad manager along with its initialization result.
 * WorkManager gets its configuration from this class, with the injected HiltWorkerFactory, so
 * workers are built through Hilt.
 */
package global.cloud.storage

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import com.android.premium.navigators.AcknowledgeResponseListener
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.CASAppOpen
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import com.cleversolutions.ads.android.CASBannerView
import dagger.hilt.android.HiltAndroidApp
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.ui.splash.SplashActivity
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.NotificationWorker
import global.cloud.storage.utils.PurchaseConstants
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import unnamed.AppOpenManager

@HiltAndroidApp
class HiltApplication : Hilt_HiltApplication(), AcknowledgeResponseListener,
    Application.ActivityLifecycleCallbacks, Configuration.Provider {
    var appOpenManager: AppOpenManager? = null // global app open manager
        private set

    override fun onCreate() {
        super.onCreate()
        appOpenManager =  AppOpenManager()
        NotificationWorker.createNotificationChannel(this)
        // After this call, the created and destroyed callbacks below keep the companion activities
        // list in step with this process's activities.
        registerActivityLifecycleCallbacks(this)
        setupCasAI()
    }

    private fun setupCasAI() {
        // These global CAS settings are assigned before buildManager so that they are in place
        // when the manager is built.
        CAS.settings.isDebugMode = false
        CAS.settings.taggedAudience = 2
        CAS.settings.loadingMode = 5
        adManager = CAS.buildManager()
            .withManagerId(CAS_ID)
            .withTestAdMode(false)
            .withAdTypes(AdType.Rewarded, AdType.Interstitial, AdType.AppOpen, AdType.Native, AdType.Banner)
            .withConsentFlow(ConsentFlow(true).withDismissListener { })
            .withCompletionListener {
                // Any error posts false, so observers get a simple true or false per build instead
                // of inspecting the error.
                if (it.error == null) {
                    isAdManagerInitialized.postValue(true)
                } else {
                    isAdManagerInitialized.postValue(false)
                }
            }
            .build(this)
    }


    /**
     * The event and restart happen only when counter is 1 on entry, but counter rises on every
     * call; for example, 1 restarts the app and becomes 2, and later calls only increment it.
     */
    override fun onAcknowledge() {
        if (PurchaseConstants.counter == 1) {
            runBlocking {
                FirebaseEventsHelper.postAnalytic(Constants.PURCHASED + Constants.SELECTED_PLAN)
                val intent = Intent(applicationContext, SplashActivity::class.java)
                // NEW_TASK is required when starting from the application context, and CLEAR_TASK
                // with it removes the existing task so the splash screen becomes its root.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }
        PurchaseConstants.counter++
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removing the activity here keeps the static list from holding destroyed activities.
        activities.remove(activity)
        // A banner built for this activity goes with it, so the next screen builds its own.
        if (bannerView?.context == activity) bannerView = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * This reads the injected workerFactory, so it can only run after Hilt has injected this
     * object during onCreate.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    companion object {
        /**
         * This is a plain process-wide list, changed only from lifecycle callbacks, which Android
         * delivers on the main thread.
         */
        val activities: MutableList<Activity> = ArrayList()
        var bannerView: CASBannerView? = null
        var appOpenAd: CASAppOpen? = null
        /**
         * It holds no value until the manager's completion listener posts a result.
         */
        var isAdManagerInitialized = MutableLiveData<Boolean>()
        val CAS_ID = "YOUR_CAS_MANAGER_ID"
        /**
         * Reading this before setupCasAI has run in onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adManager: MediationManager
    }
}
