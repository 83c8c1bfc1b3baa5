/*
 * Sets the home toolbar for a login state and stores that state on the fragment before refreshing
 * the menu. A logged-in user sees the profile picture from the local database when a row exists.
 * Otherwise, if the network is available, the picture is downloaded with the auth token and the
 * bitmap is passed to saveProfilePic.
 */
package global.cloud.storage.ui.home

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.extensions.invisible
import global.cloud.storage.utils.extensions.isNetworkAvailable
import global.cloud.storage.utils.extensions.loadImageWithListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun observeLoginState(fragment: HomeFragment, fragmentActivity: FragmentActivity, loggedIn:Boolean) {
    fragment.isLoggedIn = loggedIn
    fragment.updateMenuVisibility(fragmentActivity)
    // collectLatest suspends for as long as the flow stays active, so this call does not return
    // while it is observing. If getPic() returns null, nothing is shown.
    if(fragment.isLoggedIn){
        // --- If user logged in ---
        fragment.settingViewModel.database.profilePicDao.getPic()?.collectLatest { dto ->
            if (dto != null) {
                // --- Already in DB, just show directly ---
                withContext(Dispatchers.Main) {
                    // Glide's into() must run on the main thread, hence the switch from the
                    // collecting context.
                    ShowProfileImage.showProfileImage(fragment, fragmentActivity, dto)
                }
            } else if (fragmentActivity.isNetworkAvailable()) {
                // --- Not in DB, check network ---
                fragment.binding?.lyTb?.pbProgileImage?.let { progressBar ->
                    val imageUrl = fragment.getBaseUrl() + Constants.DOWNLOAD_PROFILE_PICTURE
                    // The download starts only when the binding, progress bar and image view are
                    // all non-null.
                    fragment.binding?.lyTb?.profileImage?.let { imageView ->
                        imageView.loadImageWithListener(
                            imageUrl = imageUrl,
                            token = fragment.getFormattedToken(),
                            progressBar = progressBar
                        ) { resultBitmap ->
                            // --- Save the loaded bitmap ---
                            fragment.lifecycleScope.launch {
                                // The image listener is not a suspend context, so saving is
                                // launched in the fragment's lifecycleScope.
                                saveProfilePic(fragment, resultBitmap)
                            }
                        }
                    }
                }
            }
        }
    } else {
        // --- User not logged in  ---
        fragment.binding?.lyTb?.profileImage?.invisible()
        // When logged out, both the image and its spinner are made invisible.
        fragment.binding?.lyTb?.pbProgileImage?.invisible()
    }
}
