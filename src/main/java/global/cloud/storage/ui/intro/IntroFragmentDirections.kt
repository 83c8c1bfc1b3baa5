/*
 * Builds navigation directions for the intro screen. Three functions wrap one action id each in
 * ActionOnlyNavDirections and carry no arguments, while showCloudFragment hands its three strings
 * to IntroNavigationDirections.
 */
package global.cloud.storage.ui.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R

/**
 * The private constructor blocks instances, so callers reach every direction through the companion
 * functions.
 */
class IntroFragmentDirections private constructor() {
  companion object {
    fun toPremium(): NavDirections = ActionOnlyNavDirections(R.id.to_premium)

    fun toNewPremium(): NavDirections = ActionOnlyNavDirections(R.id.to_new_premium)

    fun navigateToHome(): NavDirections = ActionOnlyNavDirections(R.id.navigateToHome)

    /**
     * Each argument defaults to an empty string, so a bare showCloudFragment() passes three empty
     * strings on.
     */
    fun showCloudFragment(
      fileType: String = "",
      title: String = "",
      folderName: String = ""
    ): NavDirections = IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
  }
}
