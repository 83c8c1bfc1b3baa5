package global.cloud.storage.ads.cas_ai

import android.app.Activity

import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.CASAppOpen
import com.cleversolutions.ads.LoadAdCallback

import global.cloud.storage.HiltApplication
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.ads.admob.NativeAds
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PurchaseConstants

object CasAppOpen {
    /**
     * Starts true and is cleared only by the shown, show-failed, closed or load-failed callbacks.
     * A successful load alone leaves it true.
     */
    var isAppOpenAdLoading=true
    fun createCasAppOpenAd(activity: Activity,appOpenAdLoaded:()->Unit,adDismissedFullScreenContent:()->Unit,adFailedToLoad:()->Unit,adFailedToShow:()->Unit,premium:()->Unit={}){
        // Subscribers get no ad object and no callbacks; only premium() runs.
        if (!PurchaseConstants.isSubscribed) {
            HiltApplication.appOpenAd = CASAppOpen.create(activity.packageName)
            HiltApplication.appOpenAd?.setContentCallback(object : AdCallback {
                override fun onShown(ad: AdStatusHandler) {
                    FirebaseEventsHelper.postAnalytic(Constants.app_open_splash)
                    Constants.isAppOpenDisplaying = true
                    isAppOpenAdLoading=false

                }

                override fun onShowFailed(message: String) {
                    FirebaseEventsHelper.postAnalytic(Constants.app_open_splash_show_failed)
                    Constants.isAppOpenDisplaying = false
                    adFailedToShow()
                    isAppOpenAdLoading=false

                }

                override fun onClicked() {

                }

                override fun onClosed() {
                    Constants.isAppOpenDisplaying = false
                    // The closed ad is dropped before appOpenManager fetches, so this instance is
                    // not reused.
                    HiltApplication.appOpenAd = null
                    (activity.application as HiltApplication).appOpenManager?.fetchAd(activity)
                    adDismissedFullScreenContent()
                    isAppOpenAdLoading=false

                }
            })

            HiltApplication.appOpenAd?.loadAd(activity, object : LoadAdCallback {
                override fun onAdLoaded() {
                    // The languages native ad is requested whether this ad loads or fails.
                    NativeAds.loadNativeAdLanguages(activity)
                    FirebaseEventsHelper.postAnalytic(Constants.app_open_splash_loaded)
                    appOpenAdLoaded()
                    // The ad is shown on load only while resources are still loading and no
                    // interstitial is on screen. Otherwise only appOpenAdLoaded() runs and the ad
                    // stays loaded.
                    if (isLoadingAppResources&&!Constants.isInterstitialDisplaying) {
                        // The flag is set before show() so other code sees a display in progress
                        // at once.
                        Constants.isAppOpenDisplaying = true
                        HiltApplication.appOpenAd?.show(activity)
                    }
                }

                override fun onAdFailedToLoad(error: AdError) {
                    NativeAds.loadNativeAdLanguages(activity)
                    (activity.application as HiltApplication).appOpenManager?.fetchAd(activity)
                    FirebaseEventsHelper.postAnalytic(Constants.app_open_splash_load_failed)
                    Constants.isAppOpenDisplaying = false
                    adFailedToLoad()
                    isAppOpenAdLoading=false

                }

            })
        }else{
            premium()

        }
    }
    var isLoadingAppResources=true


}
