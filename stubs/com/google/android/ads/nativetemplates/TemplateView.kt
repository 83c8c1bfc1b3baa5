// Stand-in for Google's native-ad templates (com.google.android.ads.nativetemplates), a library
// that no registry serves. The template is a plain frame that takes the style's background; the
// ads stand-in never delivers a native ad, so there is no ad content to lay out.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

class TemplateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun setStyles(styles: NativeTemplateStyle) {
        background = styles.mainBackgroundColor
    }

    /**
     * The ad is dropped here; the library lays the ad's assets into the template's views.
     */
    fun setNativeAd(nativeAd: NativeAd) = Unit
}

class NativeTemplateStyle private constructor(val mainBackgroundColor: ColorDrawable?) {
    class Builder {
        private var mainBackgroundColor: ColorDrawable? = null

        fun withMainBackgroundColor(color: ColorDrawable) = apply { mainBackgroundColor = color }

        fun build() = NativeTemplateStyle(mainBackgroundColor)
    }
}
