package global.cloud.storage.ui.home

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

object OpenAppSettings {

    fun openAppSettings(fragmentActivity: FragmentActivity, fragment: HomeFragment) {
        // Any failure to open the settings screen is only logged, never rethrown.
        try {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                data = Uri.fromParts("package", fragmentActivity.packageName, null)
            }
            // Request code 1001 identifies this return in the fragment's result callback.
            fragment.startActivityForResult(intent, 1001)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
