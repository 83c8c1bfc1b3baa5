/*
 * Builds NavDirections for the actions that leave the upload screen: a route home with no
 * arguments, and showCloudFragment, which passes its three strings, each defaulting to empty, to
 * IntroNavigationDirections.
 */
package global.cloud.storage.ui.local_storage.gallery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R

class UploadFragmentDirections private constructor() {
  public companion object {
    public fun goToHomeFromUpload(): NavDirections =
        ActionOnlyNavDirections(R.id.goToHomeFromUpload)

    public fun showCloudFragment(
      fileType: String = "",
      title: String = "",
      folderName: String = "",
    ): NavDirections = IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
  }
}
