/*
 * Builds the progress screen's directions to the cloud screen by reusing the intro graph's global
 * action with the same three arguments.
 */
package global.cloud.storage.ui.dialogs

import androidx.navigation.NavDirections

import global.cloud.storage.IntroNavigationDirections

class ProgressBarFragmentDirections private constructor() {
  companion object {
    /**
     * Any argument left out is passed on as an empty string, never null.
     */
    fun showCloudFragment(
      fileType: String = "",
      title: String = "",
      folderName: String = "",
    ): NavDirections = IntroNavigationDirections.showCloudFragment(
        fileType, title, folderName
    )
  }
}
