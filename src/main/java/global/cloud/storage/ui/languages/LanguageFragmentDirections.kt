/*
 * Builds navigation directions for the language screen. Six functions wrap one action id each in
 * ActionOnlyNavDirections and carry no arguments, while showCloudFragment forwards its three
 * strings to IntroNavigationDirections.
 */
package global.cloud.storage.ui.languages

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R

class LanguageFragmentDirections private constructor() {
  companion object {
    fun toLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_loginFragment)

    fun toIntroFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_introFragment)

    fun navigateToConsent(): NavDirections = ActionOnlyNavDirections(R.id.navigateToConsent)

    fun navigateToHomeFromLanguage(): NavDirections =
      ActionOnlyNavDirections(R.id.navigateToHomeFromLanguage)

    /**
     * These ids match the ones in IntroFragmentDirections, so both screens start the same premium
     * actions.
     */
    fun toPremium(): NavDirections = ActionOnlyNavDirections(R.id.to_premium)

    fun toNewPremium(): NavDirections = ActionOnlyNavDirections(R.id.to_new_premium)

    /**
     * Empty-string defaults let callers leave out any of the three values, and the call goes
     * through IntroNavigationDirections.
     */
    fun showCloudFragment(
      fileType: String = "",
      title: String = "",
      folderName: String = ""
    ): NavDirections = IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
  }
}
