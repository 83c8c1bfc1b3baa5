/*
 * Builds NavDirections for the actions that leave the gallery selection screen. Most actions take
 * no arguments and wrap a resource id in ActionOnlyNavDirections. goToUpload packs one boolean
 * into a Bundle. showCloudFragment hands its three strings to IntroNavigationDirections.
 */
package global.cloud.storage.ui.local_storage.gallery

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R

class GallerySelectionFragmentDirections private constructor() {
  private data class GoToUpload(
    public val shouldStartUpload: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.goToUpload

    /**
     * A new Bundle is built on each read. The key must match the one UploadFragmentArgs reads, or
     * the receiver falls back to true.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("shouldStartUpload", this.shouldStartUpload)
        return result
      }
  }

  public companion object {
    public fun toPremium(): NavDirections = ActionOnlyNavDirections(R.id.to_premium)

    public fun toNewPremium(): NavDirections = ActionOnlyNavDirections(R.id.to_new_premium)

    public fun goToHome(): NavDirections = ActionOnlyNavDirections(R.id.goToHome)

    public
        fun goToUpload(shouldStartUpload: Boolean = true): NavDirections = GoToUpload(shouldStartUpload)

    public fun showCloudFragment(
      fileType: String = "",
      title: String = "",
      folderName: String = "",
    ): NavDirections = IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
  }
}
