// Stand-in for the Google Mobile Ads native ad (com.google.android.gms.ads.nativead.NativeAd);
// see ../Ads.kt. The stand-in loader never delivers one.
package com.google.android.gms.ads.nativead

/**
 * It has no asset getters, unlike the SDK's NativeAd.
 */
abstract class NativeAd {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
