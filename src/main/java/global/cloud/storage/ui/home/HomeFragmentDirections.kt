/*
 * Creates the navigation actions used from the home screen as NavDirections values. Most are
 * action-only directions that carry an action id and no arguments. The gallery action wraps its
 * single Int in a Bundle. The cloud-screen action forwards to the builder in
 * IntroNavigationDirections.
 */
package global.cloud.storage.ui.home

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class HomeFragmentDirections private constructor() {
    private data class DashboardToSelectionGallery(
        val StringSelection: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.dashboardToSelectionGallery

        /**
         * Builds a new Bundle on each read and stores the Int under the literal key shown, so the
         * destination must read it with that same key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("@string/selection", this.StringSelection)
                return result
            }
    }

    companion object {
        fun toPremium(): NavDirections = ActionOnlyNavDirections(R.id.to_premium)

        fun navigateToLanguagesFromSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.navigateToLanguagesFromSettings)

        fun toNewPremium(): NavDirections = ActionOnlyNavDirections(R.id.to_new_premium)

        fun navigateToLoginFromHome(): NavDirections = ActionOnlyNavDirections(R.id.navigateToLoginFromHome)

        fun dashboardToSelectionGallery(stringSelection: Int): NavDirections = DashboardToSelectionGallery(stringSelection)

        fun actionCloudDashboardFragmentToNavigationTrashBin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cloudDashboardFragment_to_navigationTrashBin)

        fun actionCloudDashboardFragmentToNavigationSpaceAnalyzer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cloudDashboardFragment_to_navigationSpaceAnalyzer)

        fun showCloudFragment(
            fileType: String = "",
            title: String = "",
            folderName: String = "",
        ): NavDirections = IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
    }
}
