/*
 * Builds navigation directions from the premium screen: one fixed action to home, and one that
 * forwards to IntroNavigationDirections.showCloudFragment, with empty-string defaults for file
 * type, title and folder name.
 */
package global.cloud.storage.ui.premium

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R

class NewPremiumFragmentDirections private constructor() {
    companion object {
        fun toHomeFromPremium(): NavDirections = ActionOnlyNavDirections(R.id.to_homeFromPremium)
        fun showCloudFragment(
            fileType: String = "",
            title: String = "",
            folderName: String = ""
        ): NavDirections = IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
    }
}
