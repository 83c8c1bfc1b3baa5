/*
 * Runs home against a MockWebServer. Each test sets a dispatcher for the endpoints, builds a
 * temporary external storage and a FakeMediaStore index, marks the user logged in, then navigates
 * IntroductionActivity to home and checks the pages, CloudSingleton and the upload view model. The
 * second test drives MediaAdapter directly, with no activity.
 */
package global.cloud.storage.ui

import android.app.AppOpsManager
import android.app.Application
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.progressindicator.LinearProgressIndicator
import global.cloud.storage.R
import global.cloud.storage.models.FolderData
import global.cloud.storage.ui.dashboard.UploadViewModel
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.ui.local_storage.gallery.UploadFragment
import global.cloud.storage.ui.local_storage.gallery.images.MediaAdapter
import global.cloud.storage.utils.NetworkUrls
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.singleton.CloudSingleton
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * Home as a signed-in user opens it: the local page lists the device's image folders, a selected
 * folder goes to the upload screen, and the cloud page shows the profile's used space, fetches the
 * encryption keys and hands the newest to CloudSingleton.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {
    @get:Rule
    val backend = MockBackend()
    private val server get() = backend.server

    @Test
    fun localFolderIsSelectedAndHandedToTheUploadWithTheServedKey() {
        server.dispatcher = object : Dispatcher() {
            // Routes by path prefix; any other path is answered with 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // The key with the larger Date, 1700000000000 against 1600000000000, is the one
                // expected in CloudSingleton.
                request.path!!.startsWith("/api/encryption-keys") -> MockResponse().setBody(
                    """{"keys":[{"Date":1600000000000,"spaceKey":"old","ivKey":"old"},{"Date":1700000000000,"spaceKey":"abcdefghijklmnop","ivKey":"0123456789abcdef"}]}"""
                )
                // 0.250 GB used of 1.000 GB total gives the 25 the progress bar must show.
                request.path!!.startsWith("/api/profile") -> MockResponse().setBody(
                    """{"success":true,"response":{"usedVolume":"0.250GB","totalVolume":"1.000GB"}}"""
                )
                request.path!!.startsWith("/api/files") ->
                    MockResponse().setBody("""{"response":{"files":[],"paginationData":{"totalPages":0}}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // MockBackend points only BASE_URL at the server, so the key endpoint is set here; its
        // after step restores the old value.
        NetworkUrls.ENCRYPTION_URL = server.url("/api/encryption-keys").toString()

        val app = ApplicationProvider.getApplicationContext<Application>()
        // The temporary directory becomes mounted external storage, and all-files access is
        // granted through app ops so the app may list it.
        val storage = Files.createTempDirectory("storage")
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.addExternalDir("storage")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        // 100 bytes, matching the SIZE column and the total upload length expected below.
        val image = File(storage.toFile(), "DCIM/Camera/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        // rows is shared static state, so entries left by earlier tests are removed first.
        FakeMediaStore.rows.clear()
        FakeMediaStore.rows["images"] = listOf(
            mapOf(
                MediaStore.Images.Media.DATA to image.path, MediaStore.Images.Media.BUCKET_DISPLAY_NAME to "Camera",
                MediaStore.Images.Media.MIME_TYPE to "image/jpeg", MediaStore.Images.Media.SIZE to 100L,
                MediaStore.Images.Media.DATE_TAKEN to 1700000000000L, MediaStore.Images.Media.DATE_MODIFIED to 1700000000L
            )
        )
        // Registering under MediaStore.AUTHORITY sends the app's media queries to FakeMediaStore;
        // columns not set above come back null.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // The login flag is written under its literal key before the activity starts, so home
        // opens signed in.
        runBlocking { PreferencesDataStoreManager(app).saveBoolean("is_login", true) }

        val activity = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.intro_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.homeFragment)
        // This file's own settle, giving three seconds of looper time for the network calls and
        // the media scan.
        settle()

        assertEquals("abcdefghijklmnop", CloudSingleton.CURRENT_SPACE_KEY)
        assertEquals("1700000000000", CloudSingleton.CURRENT_DATE)
        assertEquals(25, activity.findViewById<LinearProgressIndicator>(R.id.progressStorage)!!.progress)
        val folders = activity.findViewById<RecyclerView>(R.id.rv_folders)!!
        assertEquals(1, folders.adapter!!.itemCount)
        // Checking the folder's box selects it, and the include button sends the selection to the
        // upload screen.
        folders.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cbSelect)!!.performClick()
        activity.findViewById<View>(R.id.include_button)!!.performClick()
        settle()

        assertTrue(host.childFragmentManager.primaryNavigationFragment is UploadFragment)
        // The activity-scoped view model, which the assertions expect the upload flow to have
        // filled.
        val upload = ViewModelProvider(activity)[UploadViewModel::class.java]
        // Entries join their fields with the separator, and the first field is the file path.
        assertEquals(listOf(image.path), upload.dataToUpload.map { it.split("$-&-&-$")[0] })
        assertEquals(100L, upload.totalFileLength)
    }

    @Test
    fun anOpenFolderShowsANewFileUnderItsOwnDateHeaderWithItsSize() {
        // Fields in the order the adapter reads them: path, MIME type, kind, size in bytes and
        // date.
        fun entry(name: String, date: String) = "/DCIM/$name\$-&-&-\$image/jpeg\$-&-&-\$images\$-&-&-\$100\$-&-&-\$$date"
        val before = FolderData("Camera", listOf(entry("a.jpg", "2024-01-02")))
        val adapter = MediaAdapter("images", before, emptyList(), hashSetOf(), ApplicationProvider.getApplicationContext()) {}
        var rows = adapter.itemCount
        // Counts only insert and remove notifications, so rows equals itemCount only if submitList
        // reports ranges rather than a full refresh.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })

        // b.jpg is dated a day before a.jpg, so it gets its own header: two headers and two files
        // make 4 items.
        adapter.submitList(FolderData("Camera", before.paths + entry("b.jpg", "2024-01-01")))
        assertEquals(4, adapter.itemCount)
        assertEquals(adapter.itemCount, rows)
        // Position 3 is the last item, the new file, and binding it shows the entry's 100 as 100
        // B.
        val cell = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), adapter.getItemViewType(3))
        adapter.onBindViewHolder(cell, 3)
        assertEquals("100 B", cell.itemView.requireViewById<TextView>(R.id.tv_size).text.toString())
    }

    private fun settle() {
        // 60 steps of 50 ms give three seconds of looper time, with a 5 ms real sleep per step for
        // background threads.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }
}
