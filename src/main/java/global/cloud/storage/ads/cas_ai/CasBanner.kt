package global.cloud.storage.ads.cas_ai

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.MediationManager
import com.cleversolutions.ads.android.CASBannerView
import global.cloud.storage.HiltApplication
import global.cloud.storage.ads.FirebaseEventsHelper
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PurchaseConstants

object CasBanner {

    fun loadCasBanner(
        activity: Activity,
        manager: MediationManager = HiltApplication.adManager,
        loaded: () -> Unit,
        premium: () -> Unit
    ) {
        if (!PurchaseConstants.isSubscribed && Constants.SHOULD_LOAD_BANNER) {
            if (HiltApplication.bannerView == null) {
                val newBannerAd = CASBannerView(activity, manager)
                newBannerAd.setSize(AdSize.getAdaptiveBannerInScreen(activity))
                newBannerAd.isAutoloadEnabled = true
                newBannerAd.setAdListener(object : AdViewListener {
                    override fun onAdViewLoaded(adView: CASBannerView) {
                        FirebaseEventsHelper.postAnalytic(
                            Constants.banner_ad_loaded
                        )
                        loaded()
                    }

                    override fun onAdViewFailed(adView: CASBannerView, error: AdError) {
                        FirebaseEventsHelper.postAnalytic(
                            Constants.banner_ad_failed
                        )
                    }

                    override fun onAdViewPresented(adView: CASBannerView, status: AdStatusHandler) {
                        FirebaseEventsHelper.postAnalytic(
                            Constants.banner_ad_displayed
                        )
                    }

                    override fun onAdViewClicked(adView: CASBannerView) {
                    }
                })

                newBannerAd.loadNextAd()
                HiltApplication.bannerView = newBannerAd
            } else {
                loaded()
            }
        } else {
            premium()
        }
    }

    fun showAd(container: FrameLayout, displayed: () -> Unit) {
        HiltApplication.bannerView?.apply {
            isAutoloadEnabled = true
            loadNextAd()
        }
        val readyBanner = HiltApplication.bannerView
        if (readyBanner != null) {
            ((HiltApplication.bannerView?.parent) as? ViewGroup)?.run {
                if (childCount != 0) {
                    removeAllViews()
                }
            }

            if (container.childCount != 0) {
                container.removeAllViews()
            }
            container.addView(readyBanner)
            displayed()
        }
    }
}
