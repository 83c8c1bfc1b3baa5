/*
 * Checks whether the app holds storage access, as a Hilt singleton built on the application
 * context.
 */
package global.cloud.storage.utils

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment

import androidx.core.content.ContextCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionUtils @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * True only when the given runtime permission is currently granted to the app.
     */
    fun checkForPermissions(permission: String) = ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_GRANTED


    fun checkStoragePermissions(isPermissionAllowed: (Boolean) -> Unit) {
        // From Android 11 the check is all-files access through isExternalStorageManager; earlier
        // versions check the READ_EXTERNAL_STORAGE grant. The callback runs once, synchronously,
        // with the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) isPermissionAllowed(false)
            else isPermissionAllowed(true)
        } else if (!checkForPermissions(READ_EXTERNAL_STORAGE)) isPermissionAllowed(false)
        else isPermissionAllowed(true)
    }
}
