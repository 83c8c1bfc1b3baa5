/*
 * Holds an icon drawable together with a main text and a secondary text.
 */
package global.cloud.storage.models

import android.graphics.drawable.Drawable

data class IntroItem(val icon: Drawable, val text: String, val subText: String)
