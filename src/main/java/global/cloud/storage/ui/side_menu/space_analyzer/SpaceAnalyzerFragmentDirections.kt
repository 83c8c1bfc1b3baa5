/*
 * Builds navigation actions for the space analyzer screen through companion factories. Most return
 * argument-free directions for a fixed action id, while showCloudFragment forwards its three
 * strings to the shared IntroNavigationDirections factory.
 */
package global.cloud.storage.ui.side_menu.space_analyzer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SpaceAnalyzerFragmentDirections private constructor() {
  companion object {
    fun actionFragmentSpaceAnalyzerToFragmentLargeFile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentSpaceAnalyzer_to_fragment_large_file)

    fun actionFragmentSpaceAnalyzerToFragmentDuplicate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentSpaceAnalyzer_to_fragment_duplicate)

    fun toPremiumFromSpaceAnalyzer(): NavDirections =
        ActionOnlyNavDirections(R.id.to_premiumFromSpaceAnalyzer)

    fun toNewPremiumFromSpaceAnalyzer(): NavDirections =
        ActionOnlyNavDirections(R.id.to_new_premiumFromSpaceAnalyzer)

    /**
     * Each argument passes through unchanged, including its default when omitted.
     */
    fun showCloudFragment(
      fileType: String = "",
      title: String = "",
      folderName: String = ""
    ): NavDirections = IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
  }
}
