package global.cloud.storage.ads.admob

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

import global.cloud.storage.utils.PurchaseConstants

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NativeAds {
    /**
     * This flag guards only mNativeMutable requests, so a main-screen request and a
     * languages-screen request can be in flight at once.
     */
    var isAdLoading = false
    var mNativeMutable = MutableLiveData<NativeAd?>(null)

    fun loadNativeAds(context: Context) {
        // The checks and flag updates run on the main thread, so calls made from different threads
        // are handled one at a time.
        CoroutineScope(Dispatchers.Main).launch {
            // Reuse an ad already loaded for the languages screen, if any
            if (mNativeMutableLanguages.value!=null&&mNativeMutable.value==null){
                mNativeMutable.value=mNativeMutableLanguages.value
                // A new instance is assigned rather than its value set to null, so existing
                // observers of the old instance get no null update.
                mNativeMutableLanguages=MutableLiveData(null)
            }else if (!PurchaseConstants.isSubscribed&&!isAdLoading&&mNativeMutable.value==null) {
                // The flag is set before the request so repeated calls start no second load. Both
                // success and failure clear it, so a later call can retry.
                isAdLoading = true
                val adLoader = AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000")
                    .forNativeAd {
                        isAdLoading = false
                        // postValue delivers later on the main thread, so value stays null until
                        // that happens.
                        mNativeMutable.postValue(it)
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            isAdLoading = false
                        }
                    })
                    .build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
    }

    var isLanguagesAdLoading = false
    var mNativeMutableLanguages = MutableLiveData<NativeAd?>(null)

    fun loadNativeAdLanguages(context: Context) {

        CoroutineScope(Dispatchers.Main).launch {
            // Reuse an ad already loaded for the main screen, if any
            if (mNativeMutable.value!=null&&mNativeMutableLanguages.value==null){
                mNativeMutableLanguages.value=mNativeMutable.value
                mNativeMutable=MutableLiveData(null)
            }else if (!PurchaseConstants.isSubscribed&&!isLanguagesAdLoading&&mNativeMutableLanguages.value==null){
                isLanguagesAdLoading = true
                val adLoaderLanguages = AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000")
                    .forNativeAd {
                        isLanguagesAdLoading = false
                        mNativeMutableLanguages.postValue(it)
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            isLanguagesAdLoading = false
                        }
                    })
                    .build()
                adLoaderLanguages.loadAd(AdRequest.Builder().build())
            }

        }
    }

}
