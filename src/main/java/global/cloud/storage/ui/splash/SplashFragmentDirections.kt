/*
 * Builds the navigation actions for the splash screen. The private constructor leaves only the
 * companion functions to call, and two of them are actions with no arguments.
 */
package global.cloud.storage.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun toLanguageFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_languageFragment)

        fun navigateToHomeFromSplash(): NavDirections =
            ActionOnlyNavDirections(R.id.navigateToHomeFromSplash)

        /**
         * Each argument defaults to an empty string and is passed unchanged to the shared intro
         * graph builder.
         */
        fun showCloudFragment(
            fileType: String = "",
            title: String = "",
            folderName: String = ""
        ): NavDirections = IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
    }
}
