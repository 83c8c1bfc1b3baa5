/*
 * Keeps at most one preloaded CASAppOpen ad and shows it from the process lifecycle's onStart,
 * which fires when the app as a whole comes back to the foreground. The init block registers with
 * ProcessLifecycleOwner, and the first fetchAd also registers activity callbacks, so
 * currentActivity follows the latest started activity. The Constants display flags are shared with
 * the other full-screen ad code: onStart checks them, and the content callback sets and clears the
 * app-open flag. Closing an ad starts the next fetch.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.CASAppOpen
import com.cleversolutions.ads.LoadAdCallback
import global.cloud.storage.utils.Constants

/**
 * The app-wide app-open ad for returns to the app: once the splash's own app-open ad is done,
 * fetchAd loads one (when Constants.SHOULD_LOAD_AOPEN_RESUME allows), and it is shown the next
 * time the app comes to the foreground, unless another full-screen ad is on screen. Callers only
 * fetch for users who are not subscribed.
 */
class AppOpenManager : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set only from onAdLoaded and cleared before showing, so each loaded ad is shown at most
     * once.
     */
    private var loadedAd: CASAppOpen? = null
    private var isLoading = false
    /**
     * Guards the one-time registerActivityLifecycleCallbacks, so repeated fetchAd calls never add
     * the callbacks twice.
     */
    private var isTracking = false
    private var currentActivity: Activity? = null

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun fetchAd(activity: Activity) {
        if (!isTracking) {
            isTracking = true
            currentActivity = activity
            activity.application.registerActivityLifecycleCallbacks(this)
        }
        // Tracking starts even when loading is skipped, so the foreground activity is already
        // known when a later ad is shown.
        if (!Constants.SHOULD_LOAD_AOPEN_RESUME || isLoading || loadedAd != null) return
        isLoading = true
        val ad = CASAppOpen.create(activity.packageName)
        ad.loadAd(activity, object : LoadAdCallback {
            override fun onAdLoaded() {
                isLoading = false
                loadedAd = ad
            }

            override fun onAdFailedToLoad(error: AdError) {
                isLoading = false
            }
        })
    }

    override fun onStart(owner: LifecycleOwner) {
        val activity = currentActivity ?: return
        val ad = loadedAd ?: return
        if (Constants.isAppOpenDisplaying || Constants.isInterstitialDisplaying) return
        // Cleared before show, so a later onStart cannot show this ad again; onClosed loads the
        // replacement.
        loadedAd = null
        ad.setContentCallback(object : AdCallback {
            override fun onShown(ad: AdStatusHandler) {
                Constants.isAppOpenDisplaying = true
            }

            override fun onShowFailed(message: String) {
                Constants.isAppOpenDisplaying = false
            }

            override fun onClicked() {
            }

            override fun onClosed() {
                Constants.isAppOpenDisplaying = false
                fetchAd(activity)
            }
        })
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference only when the destroyed activity is the tracked one, so destroying
        // an older activity keeps the newer reference.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
