// Stand-in for the CAS mediation ads SDK (com.cleversolutions.ads), which no registry serves.
// It loads nothing from a network: every load reports no fill, nothing is ever ready, and a show
// reports a failure, so the app's own ad code goes on as it does without an ad.
package com.cleversolutions.ads

import android.app.Activity
import android.content.Context

enum class AdType { Banner, Interstitial, Rewarded, AppOpen, Native }

class AdError(val code: Int, val message: String) {
    override fun toString() = message

    companion object {
        internal val NO_FILL = AdError(3, "No Fill")
    }
}

/** The status of an impression; no stand-in ad is ever shown, so none is ever handed out. */
interface AdStatusHandler

interface AdCallback {
    fun onShown(ad: AdStatusHandler)
    fun onShowFailed(message: String)
    fun onClicked()
    fun onClosed()
}

interface AdPaidCallback : AdCallback {
    fun onAdRevenuePaid(adView: AdStatusHandler)
}

interface AdLoadCallback {
    fun onAdLoaded(format: AdType)
    fun onAdFailedToLoad(format: AdType, value: String?)
}

interface LoadAdCallback {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: AdError)
}

/** No consent form is shown here, so the dismiss listener is never called. */
class ConsentFlow(isEnabled: Boolean) {
    fun interface OnDismissListener {
        fun onConsentFlowDismissed(status: Int)
    }

    fun withDismissListener(listener: OnDismissListener) = this
}

class AdSize private constructor(val width: Int, val height: Int) {
    companion object {
        /** A banner as wide as the screen, 50 dp high. */
        @JvmStatic
        fun getAdaptiveBannerInScreen(context: Context): AdSize {
            val metrics = context.resources.displayMetrics
            return AdSize((metrics.widthPixels / metrics.density).toInt(), 50)
        }
    }
}

/** The manager that CAS.buildManager() builds: it holds no ad, so a load fails with no fill. */
class MediationManager internal constructor() {
    val onAdLoadEvent: MutableList<AdLoadCallback> = ArrayList()

    val isInterstitialReady: Boolean
        get() = false

    fun loadInterstitial() {
        onAdLoadEvent.toList().forEach { it.onAdFailedToLoad(AdType.Interstitial, AdError.NO_FILL.message) }
    }

    fun showInterstitial(activity: Activity, callback: AdCallback?) {
        // Every show fails here, even after loadInterstitial, because no ad is ever held; the SDK
        // shows a loaded interstitial and reports onShown.
        callback?.onShowFailed("Ad not ready")
    }
}

/** An app-open ad: loading reports no fill, so show() has nothing to show. */
class CASAppOpen private constructor() {
    private var contentCallback: AdCallback? = null

    fun setContentCallback(callback: AdCallback?) {
        contentCallback = callback
    }

    fun loadAd(context: Context, callback: LoadAdCallback?) {
        callback?.onAdFailedToLoad(AdError.NO_FILL)
    }

    fun show(activity: Activity) {
        contentCallback?.onShowFailed("Ad not ready")
    }

    companion object {
        @JvmStatic
        fun create(managerId: String) = CASAppOpen()
    }
}

interface AdViewListener {
    fun onAdViewLoaded(adView: com.cleversolutions.ads.android.CASBannerView)
    fun onAdViewFailed(adView: com.cleversolutions.ads.android.CASBannerView, error: AdError)
    fun onAdViewPresented(adView: com.cleversolutions.ads.android.CASBannerView, status: AdStatusHandler)
    fun onAdViewClicked(adView: com.cleversolutions.ads.android.CASBannerView)
}
