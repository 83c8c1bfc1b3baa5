/*
 * Robolectric tests for two pickers. InstalledAppsPicker has to list only the user package, out of
 * three installed ones, with its label, APK size, path and install time. MediaPicker's gallery
 * request has to be an image GET_CONTENT whose result Uri reaches the callback.
 */
package com.example.media

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import com.example.media.installed_apps_pickers.InstalledAppsPicker
import com.example.media.media_picker.MediaPicker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The pickers need no app start: they run on a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaPickersTest {

    @Test
    fun installedAppsPickerListsTheUserAppsWithTheirDetails() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A 1234-byte temp file serves as every package's APK, so the expected size is "1234", its
        // byte length as text.
        val apk = File.createTempFile("notes", ".apk").apply { writeBytes(ByteArray(1234)) }
        val packageManager = shadowOf(activity.packageManager)
        packageManager.installPackage(app("com.example.notes", "Notes", 0, apk.path, 1_700_000_000_000))
        // The FLAG_SYSTEM and FLAG_DEBUGGABLE packages are the two the picker has to leave out.
        packageManager.installPackage(app("com.android.phone", "Phone", ApplicationInfo.FLAG_SYSTEM, apk.path, 0))
        packageManager.installPackage(app("com.example.debug", "Debug", ApplicationInfo.FLAG_DEBUGGABLE, apk.path, 0))

        val picker = InstalledAppsPicker(activity)
        // Polls up to 200 times, 10 ms apart, draining the main looper each time (about two
        // seconds), because the list arrives asynchronously. Once the list is set, the remaining
        // passes do nothing.
        repeat(200) {
            if (picker.dataList.value == null) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        val apps = picker.getAllInstalledApps().value!!
        assertEquals(listOf("com.example.notes"), apps.map { it.packageName })
        with(apps[0]) {
            assertEquals("Notes", name)
            assertEquals("1234", size)
            assertEquals(apk.path, path)
            assertEquals(1_700_000_000_000, date)
        }
    }

    @Test
    fun mediaPickerHandsThePickedGalleryImageToTheCaller() {
        // The picker is built after create but before start, because activity-result launchers
        // have to be registered before the activity reaches STARTED.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val picker = MediaPicker(controller.get())
        val activity = controller.start().resume().get()
        var picked: Uri? = null

        picker.pickFromGallery { picked = it }
        // Robolectric records the launch instead of opening a gallery, and receiveResult answers
        // that same request with RESULT_OK and the chosen Uri.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("image/*", request.intent.type)
        val image = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(image))

        assertEquals(image, picked)
    }

    /**
     * Puts the APK path in both sourceDir and publicSourceDir, so the test passes whichever of the
     * two the picker reads.
     */
    private fun app(name: String, label: String, flags: Int, apk: String, installed: Long) =
        PackageInfo().apply {
            packageName = name
            firstInstallTime = installed
            applicationInfo = ApplicationInfo().apply {
                packageName = name
                nonLocalizedLabel = label
                this.flags = flags
                publicSourceDir = apk
                sourceDir = apk
            }
        }
}
