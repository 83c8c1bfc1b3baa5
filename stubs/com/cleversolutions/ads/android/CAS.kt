// Stand-in for the CAS mediation ads SDK (com.cleversolutions.ads.android), which no registry
// serves: settings, the manager builder and the banner view. Nothing is loaded from a network;
// the manager's initialisation completes without an error and every banner load reports no fill.
package com.cleversolutions.ads.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdSize
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.ConsentFlow
import com.cleversolutions.ads.MediationManager

object CAS {
    class AdsSettings {
        var isDebugMode = false
        var taggedAudience = 0
        var loadingMode = 0
    }

    @JvmStatic
    val settings = AdsSettings()

    /** What the completion listener is handed once the manager is set up; error null on success. */
    class InitialConfiguration(val error: String?)

    fun interface OnInitializationListener {
        fun onCASInitialized(config: InitialConfiguration)
    }

    class ManagerBuilder internal constructor() {
        private var listener: OnInitializationListener? = null

        /**
         * The manager ID, test mode, ad types and consent flow are all ignored here; the SDK sets
         * up the manager with them.
         */
        fun withManagerId(id: String) = this
        fun withTestAdMode(test: Boolean) = this
        fun withAdTypes(vararg types: AdType) = this
        fun withConsentFlow(flow: ConsentFlow) = this
        fun withCompletionListener(listener: OnInitializationListener) = apply { this.listener = listener }

        /** Returns the manager at once; its initialisation is reported afterwards on the main thread. */
        fun build(context: Context): MediationManager {
            val manager = MediationManager()
            listener?.let { Handler(Looper.getMainLooper()).post { it.onCASInitialized(InitialConfiguration(null)) } }
            return manager
        }
    }

    @JvmStatic
    fun buildManager() = ManagerBuilder()
}

/** A banner slot: a plain empty frame whose loads report no fill. */
class CASBannerView(context: Context, manager: MediationManager) : FrameLayout(context) {
    private var listener: AdViewListener? = null
    var isAutoloadEnabled = false

    /**
     * The size is ignored, so the frame keeps its layout size.
     */
    fun setSize(size: AdSize) = Unit

    fun setAdListener(listener: AdViewListener?) {
        this.listener = listener
    }

    fun loadNextAd() {
        listener?.onAdViewFailed(this, AdError.NO_FILL)
    }
}
