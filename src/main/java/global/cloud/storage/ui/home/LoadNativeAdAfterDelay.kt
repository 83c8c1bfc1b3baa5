/*
 * Waits briefly on the caller's coroutine, then asks NativeAds to load native ads for the given
 * activity.
 */
package global.cloud.storage.ui.home

import androidx.fragment.app.FragmentActivity
import global.cloud.storage.ads.admob.NativeAds
import kotlinx.coroutines.delay

suspend fun loadNativeAdAfterDelay(
    fragmentActivity: FragmentActivity,
) {
    // Suspends 300 ms before the ad request; cancelling the caller's coroutine skips the load.
    delay(300L)
    NativeAds.loadNativeAds(fragmentActivity)
}
