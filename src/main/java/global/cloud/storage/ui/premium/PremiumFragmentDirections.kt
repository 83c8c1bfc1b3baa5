/*
 * Builds navigation directions out of the premium screen: an action to home, and the shared
 * showCloudFragment action.
 */
package global.cloud.storage.ui.premium

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R

/**
 * The private constructor prevents instances, so only the companion functions are used.
 */
class PremiumFragmentDirections private constructor() {

    companion object {
        fun toHomeFromPremium(): NavDirections = ActionOnlyNavDirections(R.id.to_homeFromPremium)

        /**
         * Every argument defaults to an empty string and is passed unchanged to the shared action.
         */
        fun showCloudFragment(
            fileType: String = "",
            title: String = "",
            folderName: String = ""
        ): NavDirections = IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
    }
}
