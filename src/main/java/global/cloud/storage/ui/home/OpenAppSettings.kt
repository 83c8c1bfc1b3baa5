/*
 * Opens the system app-details settings page for this app. It is started for a result with
 * REQUEST_CODE_1001 so the fragment can react on return, and any exception is only printed.
 */
package global.cloud.storage.ui.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import global.cloud.storage.utils.Constants

object OpenAppSettings {

    fun openAppSettings(fragmentActivity: FragmentActivity, fragment: HomeFragment) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The scheme comes from Constants.PACKAGE and the scheme-specific part is this
                // app's package name.
                data = Uri.fromParts(Constants.PACKAGE, fragmentActivity.packageName, null)
            }
            fragment.startActivityForResult(intent, Constants.REQUEST_CODE_1001)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
