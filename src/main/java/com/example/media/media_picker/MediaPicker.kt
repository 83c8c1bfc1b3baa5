package com.example.media.media_picker

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/**
 * Picks one image for the profile, from the gallery or the camera, and hands its Uri to the
 * caller. One per activity (ActivityModule); it registers with the activity when created, which
 * happens while the activity is injected, before it starts.
 */
class MediaPicker(private val activity: Activity) {
    private var onPicked: ((Uri) -> Unit)? = null

    private val gallery = (activity as ComponentActivity)
        .registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { onPicked?.invoke(it) }
        }

    // The camera's preview photo is saved to the cache, so both sources end in a Uri.
    private val camera = (activity as ComponentActivity)
        .registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            bitmap?.let {
                val file = File(activity.cacheDir, "profile_photo.jpg")
                file.outputStream().use { out -> it.compress(Bitmap.CompressFormat.JPEG, 90, out) }
                onPicked?.invoke(Uri.fromFile(file))
            }
        }

    fun pickFromGallery(onPicked: (Uri) -> Unit) {
        this.onPicked = onPicked
        gallery.launch("image/*")
    }

    fun takePhoto(onPicked: (Uri) -> Unit) {
        this.onPicked = onPicked
        camera.launch(null)
    }
}
