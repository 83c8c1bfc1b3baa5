/*
 * Loads the apps installed on the device, minus system, debuggable and host apps, on a background
 * thread and publishes them as LiveData. Constructing the picker launches loadInstalledApps on the
 * activity's lifecycleScope with Dispatchers.IO. That method filters the package manager's list
 * and passes it to getAllUserApps, which turns each app into a FileDetailsModel and posts the
 * list. Observers of getAllInstalledApps see null first and then the finished list, and the load
 * is cancelled if the activity's lifecycle ends before it completes.
 */
package com.example.media.installed_apps_pickers

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.example.media.file_details.FileDetailsModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InstalledAppsPicker(private val mContext: ComponentActivity) {
    /**
     * Holds null until the background load posts its list, and getAllInstalledApps returns this
     * same object typed as read-only LiveData.
     */
    var dataList = MutableLiveData<ArrayList<FileDetailsModel>>(null)

    init {
        mContext.lifecycleScope.launch(Dispatchers.IO) {
            loadInstalledApps()
        }
    }

    private fun loadInstalledApps() {
        val userAppList: MutableList<PackageInfo> = ArrayList()
        // Passing 0 asks for no optional package details, and the filter drops every package whose
        // flags mark it as system or debuggable.
        userAppList.addAll(mContext.packageManager.getInstalledPackages(0)
            .filter { !isSystemApp(it) && !isDebuggable(it) })
        getAllUserApps(userAppList)
    }

    fun getAllInstalledApps(): LiveData<ArrayList<FileDetailsModel>> {
        return dataList
    }



    private fun getAllUserApps(userApps: List<PackageInfo>) {
        val appArrayList = ArrayList<FileDetailsModel>()
        for (packageInfo in userApps) {
            if (packageInfo != null) {
                val appName = packageInfo.applicationInfo!!.loadLabel(mContext.packageManager)
                    .toString()
                val packageName = packageInfo.packageName
                val date = packageInfo.firstInstallTime
                val f = File(packageInfo.applicationInfo!!.publicSourceDir)
                // This is the size in bytes of the app's public APK path, and File.length returns
                // 0 if that file is missing or unreadable.
                val fileSize = f.length()
                // Skip this app itself
                if (mContext.packageName != packageName) {
                    // The size is stored as a decimal string and the install time as epoch
                    // milliseconds; the null arguments leave the other model fields unset.
                    appArrayList.add(
                        FileDetailsModel(
                            appName,
                            fileSize.toString(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            date,
                            f.path,
                            packageName
                        )
                    )
                }
            }
        }
        // postValue is used because this runs on an IO thread, and setting the value directly from
        // there would throw.
        dataList.postValue(appArrayList)
    }

    private fun isSystemApp(packageInfo: PackageInfo): Boolean {
        // Infix and binds tighter than !=, so this reads (flags and FLAG_SYSTEM) != 0; for
        // example, flags 0x81 masked with 0x1 gives 1, which is true.
        return packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }

    private fun isDebuggable(packageInfo: PackageInfo): Boolean {
        return packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

}
