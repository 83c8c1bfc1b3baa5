/*
 * Supplies the login screen's navigation actions as NavDirections for a navigation controller. The
 * first two wrap a fixed action ID. showCloudFragment passes its three arguments, each defaulting
 * to an empty string, to the shared IntroNavigationDirections action.
 */
package global.cloud.storage.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun navigateToProfile(): NavDirections = ActionOnlyNavDirections(R.id.navigateToProfile)

        fun navigateToHomeFromProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.navigateToHomeFromProfile)

        fun showCloudFragment(
            fileType: String = "", title: String = "", folderName: String = ""
        ): NavDirections =
            IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
    }
}
