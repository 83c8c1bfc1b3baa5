/*
 * Wraps one GetContent launcher limited to images. The callback is stored just before launching,
 * and the launcher's result hands the chosen Uri to it. A cancelled pick returns null, and then
 * nothing is called.
 */
package com.example.media.media_picker

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks one image for the profile from the gallery and hands its Uri to the caller. One per
 * activity (ActivityModule); it registers with the activity when created, which happens while the
 * activity is injected, before it starts.
 */
class MediaPicker(activity: Activity) {
    /**
     * Only the latest callback is kept, so a second pick started before the first returns replaces
     * the first caller's callback.
     */
    private var onPicked: ((Uri) -> Unit)? = null

    /**
     * The cast throws ClassCastException if the activity is not a ComponentActivity.
     */
    private val gallery = (activity as ComponentActivity)
        .registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { onPicked?.invoke(it) }
        }

    fun pickFromGallery(onPicked: (Uri) -> Unit) {
        this.onPicked = onPicked
        gallery.launch("image/*")
    }
}
