/*
 * Builds the navigation actions for the user consent screen: an action to login with no arguments,
 * and a cloud screen action that passes its three strings, each empty by default, to the shared
 * intro graph builder.
 */
package global.cloud.storage.ui.userConsent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R

class UserConsentFragmentDirections private constructor() {
    companion object {

        fun toLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_loginFragment)

        fun showCloudFragment(
            fileType: String = "",
            title: String = "",
            folderName: String = ""
        ): NavDirections = IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
    }
}
