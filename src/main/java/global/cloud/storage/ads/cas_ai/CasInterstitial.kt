package global.cloud.storage.ads.cas_ai

import android.app.Activity
import com.cleversolutions.ads.AdLoadCallback
import com.cleversolutions.ads.AdPaidCallback
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CAS
import global.cloud.storage.HiltApplication
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PurchaseConstants
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CasInterstitial {

    internal var isLoading = false
    private var isCallbackRegistered = false
    /** The activity of the latest load, weakly held so the callback registered once keeps none alive. */
    private var lastActivity = WeakReference<Activity>(null)
    private const val RETRY_DELAY_MS = 500L

    fun loadCasInterstitial(
        manager: MediationManager = HiltApplication.adManager,
        activity: Activity
    ) {
        if (PurchaseConstants.isSubscribed || manager.isInterstitialReady || isLoading) return
        isLoading = true
        lastActivity = WeakReference(activity)

        // Register callback only once
        if (!isCallbackRegistered) {
            isCallbackRegistered = true
            manager.onAdLoadEvent.add(object : AdLoadCallback {
                override fun onAdLoaded(format: AdType) {
                    isLoading = false
                    FirebaseEventsHelper.postAnalytic(Constants.ad_loaded)
                }

                override fun onAdFailedToLoad(format: AdType, value: String?) {
                    isLoading = false
                    FirebaseEventsHelper.postAnalytic(Constants.ad_failed)
                    lastActivity.get()?.let { retryLoadWithDelay(it) }
                }
            })
        }

        // Load explicitly only in loading mode 5
        if (CAS.settings.loadingMode == 5 && !manager.isInterstitialReady) {
            manager.loadInterstitial()
        }
    }

    private fun retryLoadWithDelay(activity: Activity) {
        CoroutineScope(Dispatchers.IO).launch {
            delay(RETRY_DELAY_MS)
            isLoading = false
            loadCasInterstitial(activity = activity)
        }
    }

    fun showCasInterstitial(
        activity: Activity,
        manager: MediationManager = HiltApplication.adManager,
        goForward: (String) -> Unit,
    ) {
        // Avoid showing during App Open or if subscribed
        if (Constants.isAppOpenDisplaying || PurchaseConstants.isSubscribed) {
            goForward("Premium")
            return
        }

        val callback = object : AdPaidCallback {
            override fun onShown(status: AdStatusHandler) {
                Constants.isInterstitialDisplaying = true
                FirebaseEventsHelper.postAnalytic(Constants.ad_displayed)
            }

            override fun onShowFailed(error: String) {
                Constants.isInterstitialDisplaying = false
                FirebaseEventsHelper.postAnalytic(Constants.ad_display_failed)
                if (!manager.isInterstitialReady) retryLoadWithDelay(activity)
                goForward(error)
            }

            override fun onClosed() {
                CoroutineScope(Dispatchers.IO).launch {
                    delay(100)
                    Constants.isInterstitialDisplaying = false
                }
                retryLoadWithDelay(activity)
                goForward(Constants.CLOSED)
            }

            override fun onAdRevenuePaid(adView: AdStatusHandler) {}

            override fun onClicked() {}
        }

        if (manager.isInterstitialReady) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(300)
                manager.showInterstitial(activity, callback)
            }
        } else {
            retryLoadWithDelay(activity)
            goForward("Not Ready")
        }
    }

}
