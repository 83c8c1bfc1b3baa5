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
        val act = activity
        val packageName:String = act.packageName
        // Subscribers get no ad object and no callbacks; only premium() runs.
        if (!PurchaseConstants.isSubscribed) {
            HiltApplication.appOpenAd = CASAppOpen.create(packageName)
            HiltApplication.appOpenAd?.setContentCallback(object : AdCallback {
                override fun onShown(ad: AdStatusHandler) {
                    FirebaseEventsHelper.postAnalytic("a_o_splashshown")
                    Constants.isAppOpenDisplaying = true
                    isAppOpenAdLoading=false

                }

                override fun onShowFailed(message: String) {
                    FirebaseEventsHelper.postAnalytic("a_o_splashshowfailed")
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
                    (act.application as HiltApplication).appOpenManager?.fetchAd(act)
                    adDismissedFullScreenContent()
                    isAppOpenAdLoading=false

                }
            })

            HiltApplication.appOpenAd?.loadAd(act, object : LoadAdCallback {
                override fun onAdLoaded() {
                    // The languages native ad is requested whether this ad loads or fails.
                    NativeAds.loadNativeAdLanguages(act)
                    FirebaseEventsHelper.postAnalytic("a_o_spalshloaded")
                    appOpenAdLoaded()
                    // The ad is shown on load only while resources are still loading and no
                    // interstitial is on screen. Otherwise only appOpenAdLoaded() runs and the ad
                    // stays loaded.
                    if (isLoadingAppResources&&!Constants.isInterstitialDisplaying) {
                        // The flag is set before show() so other code sees a display in progress
                        // at once.
                        Constants.isAppOpenDisplaying = true
                        HiltApplication.appOpenAd?.show(act)
                    }
                }

                override fun onAdFailedToLoad(error: AdError) {
                    NativeAds.loadNativeAdLanguages(act)
                    (act.application as HiltApplication).appOpenManager?.fetchAd(act)
                    FirebaseEventsHelper.postAnalytic("a_o_splashloadfailed")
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
