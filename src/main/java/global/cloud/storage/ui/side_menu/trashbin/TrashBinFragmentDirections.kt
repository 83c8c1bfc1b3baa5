/*
 * Forwards showCloudFragment to IntroNavigationDirections with the same three arguments, each
 * defaulting to an empty string; the private constructor leaves only the companion usable.
 */
package global.cloud.storage.ui.side_menu.trashbin

import androidx.navigation.NavDirections

import global.cloud.storage.IntroNavigationDirections

class TrashBinFragmentDirections private constructor() {
  companion object {
    fun showCloudFragment(
      fileType: String = "",
      title: String = "",
      folderName: String = "",
    ): NavDirections = IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
  }
}
