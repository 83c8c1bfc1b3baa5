/*
 * Builds navigation directions to the cloud screen by handing off to the global action that the
 * shared intro navigation graph defines.
 */
package global.cloud.storage.ui.dialogs

import androidx.navigation.NavDirections

import global.cloud.storage.IntroNavigationDirections

/**
 * The constructor is private, so callers reach this route only through the companion function.
 */
class DownloadDialogFragmentDirections private constructor() {
  companion object {
    fun showCloudFragment(
      fileType: String = "",
      title: String = "",
      folderName: String = "",
    ): NavDirections = IntroNavigationDirections.showCloudFragment(
        fileType, title, folderName
    )
  }
}
