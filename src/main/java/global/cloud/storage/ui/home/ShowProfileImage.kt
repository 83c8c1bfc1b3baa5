/*
 * Shows a stored profile picture in the toolbar. The DTO's url field is turned back into a bitmap
 * and handed to Glide, and the spinner is hidden first.
 */
package global.cloud.storage.ui.home

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import global.cloud.storage.db.ProfilePicDto
import global.cloud.storage.utils.BitmapConverter
import global.cloud.storage.utils.extensions.hide

object ShowProfileImage {

    fun showProfileImage(
        fragment: HomeFragment,
        fragmentActivity: FragmentActivity,
        dto: ProfilePicDto
    ) {
        // If the binding or image view is null, nothing changes and the spinner keeps its current
        // state.
        fragment.binding?.lyTb?.profileImage?.let { imageView ->
            // --- Show image and hide progress ---
            fragment.binding?.lyTb?.pbProgileImage?.hide()

            Glide.with(fragmentActivity)
                .load(BitmapConverter().toBitmap(dto.url))
                .into(imageView)
        }
    }
}
