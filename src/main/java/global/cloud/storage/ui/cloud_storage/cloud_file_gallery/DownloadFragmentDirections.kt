/*
 * Builds the navigation requests that leave the download screen. Each companion function returns a
 * NavDirections that pairs an action id with an argument Bundle, ready to hand to a NavController.
 * Actions without arguments use ActionOnlyNavDirections, the cloud-files action carries three
 * strings, and showCloudFragment forwards to IntroNavigationDirections.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import global.cloud.storage.IntroNavigationDirections
import global.cloud.storage.R

class DownloadFragmentDirections private constructor() {
    private data class GoToCloudFilesFromDownload(
        val fileType: String = "",
        val title: String = "",
        val folderName: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.goToCloudFilesFromDownload

        /**
         * A fresh Bundle is built on every read. The keys fileType, title and folderName must
         * match the argument names the destination reads, and empty-string defaults are passed
         * through unchanged.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("fileType", this.fileType)
                result.putString("title", this.title)
                result.putString("folderName", this.folderName)
                return result
            }
    }

    companion object {
        fun goToHomeFromDownload(): NavDirections = ActionOnlyNavDirections(R.id.goToHomeFromDownload)

        fun goToCloudFilesFromDownload(
            fileType: String = "",
            title: String = "",
            folderName: String = ""
        ): NavDirections = GoToCloudFilesFromDownload(fileType, title, folderName)

        fun toPremiumFromDownload(): NavDirections = ActionOnlyNavDirections(R.id.to_premiumFromDownload)

        fun toNewPremiumFromDownload(): NavDirections = ActionOnlyNavDirections(R.id.to_new_premiumFromDownload)

        fun showCloudFragment(
            fileType: String = "",
            title: String = "",
            folderName: String = ""
        ): NavDirections = IntroNavigationDirections.showCloudFragment(fileType, title, folderName)
    }
}
