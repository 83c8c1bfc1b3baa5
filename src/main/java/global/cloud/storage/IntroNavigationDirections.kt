/*
 * Builds the navigation action for show_cloud_fragment and packs its three string arguments into a
 * Bundle.
 */
package global.cloud.storage

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor means instances come only from the companion factory.
 */
class IntroNavigationDirections private constructor() {
  private data class ShowCloudFragment(
    val fileType: String = "",
    val title: String = "",
    val folderName: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.show_cloud_fragment

    /**
     * A new Bundle is built on every read, and defaults are put too, so all three keys are always
     * present.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fileType", this.fileType)
        result.putString("title", this.title)
        result.putString("folderName", this.folderName)
        return result
      }
  }

  companion object {
    public fun showCloudFragment(
      fileType: String = "",
      title: String = "",
      folderName: String = ""
    ): NavDirections = ShowCloudFragment(fileType, title, folderName)
  }
}
