// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): the registry serves
// play-services-ads 25.x without its API part (play-services-ads-api) and older versions lack the
// native-ad API the app uses. No ad is requested from a network: every load reports no fill.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

open class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

class LoadAdError(val code: Int, val message: String) {
    override fun toString() = message
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdLoader private constructor(private val listener: AdListener) {
    /** No ad unit is reached, so the listener hears "no fill" (code 3) for every request. */
    fun loadAd(request: AdRequest) {
        listener.onAdFailedToLoad(LoadAdError(3, "No fill."))
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener = AdListener()

        /**
         * The loaded-ad listener is dropped here; the SDK calls it with each native ad it loads.
         */
        fun forNativeAd(onLoaded: NativeAd.OnNativeAdLoadedListener) = this

        fun withAdListener(listener: AdListener) = apply { this.listener = listener }

        fun build() = AdLoader(listener)
    }
}
