/*
 * Exercises file transfer end to end under Robolectric, mostly against a local BackendServer run
 * in a temporary folder. One test selects a local image on the home screen, lets the upload worker
 * send it, and then downloads it from the cloud gallery. That image must come back byte for byte,
 * even though the server holds different bytes. Other tests cancel an upload, rotate during a
 * download, and start a new download while an older one is still running, checking WorkManager
 * states and the worker id kept in the preferences. NetworkUrls, CloudSingleton keys, the
 * preferences store and the notification title lists are process-wide, so tests set what they use
 * and stop() restores the URLs.
 */
package global.cloud.storage.ui

import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.BackendServer
import global.cloud.storage.HiltApplication
import global.cloud.storage.R
import global.cloud.storage.models.FilesResponse
import global.cloud.storage.ui.Screens.nav
import global.cloud.storage.ui.Screens.prefs
import global.cloud.storage.ui.Screens.settle
import global.cloud.storage.ui.Screens.until
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesViewModel
import global.cloud.storage.ui.dashboard.UploadViewModel
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.NetworkUrls
import global.cloud.storage.utils.PurchaseConstants
import global.cloud.storage.utils.singleton.CloudSingleton
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNotificationManager

/** A local image goes up through the upload screen and comes back from the cloud images screen unchanged. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TransferTest.PostedNotifications::class])
class TransferTest {
    /** Notes each notification posted under the upload's id: one may show and go between two looks. */
    @Implements(NotificationManager::class)
    class PostedNotifications : ShadowNotificationManager() {
        /**
         * Records the title of each notification under the two watched ids before posting it as
         * usual.
         */
        @Implementation
        override fun notify(tag: String?, id: Int, notification: Notification) {
            // Id 1004 is recorded as an upload title; a missing title is recorded as the text
            // "null", because the nullable string goes through toString().
            if (id == 1004) uploadTitles += notification.extras.getString(Notification.EXTRA_TITLE).toString()
            if (id == 1001) downloadTitles += notification.extras.getString(Notification.EXTRA_TITLE).toString()
            // Calling super keeps the shadow's own record, so allNotifications and getNotification
            // still see every post.
            super.notify(tag, id, notification)
        }

        companion object {
            /**
             * Companion lists, so test code can read what the shadow instance wrote.
             */
            val uploadTitles = mutableListOf<String>()
            val downloadTitles = mutableListOf<String>()
        }
    }

    /**
     * Backend storage; the upload test looks for the stored file in its "content" subfolder.
     */
    private val folder = Files.createTempDirectory("backend").toFile()
    /**
     * Port 0 lets the system choose a free port, which is read back for the server URL.
     */
    private val backend = BackendServer.start(0, folder)
    private val server = "http://127.0.0.1:${backend.port()}/"
    /**
     * Captured when the test object is built, before any test rewrites the globals, so stop() can
     * put them back.
     */
    private val urls = NetworkUrls.BASE_URL to NetworkUrls.ENCRYPTION_URL

    @After
    fun stop() {
        // Stops the backend and restores both URLs so later tests see the original endpoints.
        backend.stop()
        NetworkUrls.BASE_URL = urls.first
        NetworkUrls.ENCRYPTION_URL = urls.second
    }

    /**
     * Sends a JSON POST straight to the backend and returns the response body as text; an error
     * status makes reading the input stream throw.
     */
    private fun post(path: String, body: String, token: String? = null) = (URL(server + path).openConnection() as HttpURLConnection).run {
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        // The bearer header is added only when a token is given, as for the login call.
        token?.let { setRequestProperty("Authorization", "Bearer $it") }
        outputStream.write(body.toByteArray())
        inputStream.reader().readText()
    }

    /** WorkManager of this application, in the app's process (as FirebaseMessageReceiverTest). */
    private fun ownWorkManager(app: HiltApplication) {
        // The process name is set to the package name to match the app's default process.
        app.applicationInfo.processName = app.packageName
        val configuration = app.workManagerConfiguration
        // Replaces the WorkManager singleton, so every later WorkManager.getInstance(app) returns
        // this instance built from the app's own configuration.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    }

    /** [ownWorkManager] on a validated network; the shared storage folder. */
    private fun online(app: HiltApplication): Path {
        ownWorkManager(app)
        // Marks the active network as having validated internet access, so checks for a usable
        // connection pass.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Creates a fresh temporary directory to act as external storage; uploads are read from it
        // and downloads are written into it.
        return Files.createTempDirectory("storage").also {
            ShadowEnvironment.setExternalStorageDirectory(it)
            ShadowEnvironment.addExternalDir("storage")
        }
    }

    @Test
    fun imageUploadedFromTheLocalPageDownloadsFromTheCloudUnchanged() {
        // Points the app's API and encryption-key endpoints at the local backend.
        NetworkUrls.BASE_URL = server
        NetworkUrls.ENCRYPTION_URL = server + "api/encryption-keys"
        // Cleared so that the wait for the encryption key below passes only once the app has
        // loaded one.
        CloudSingleton.CURRENT_SPACE_KEY = ""
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val storage = online(app)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Grants all-files access so the app may read the image outside its own folders.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        // A seeded generator gives the same 5000 bytes on every run.
        val original = Random(7).nextBytes(5000)
        val image = File(storage.toFile(), "DCIM/Camera/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(original) }
        // Leaves exactly one images row, pointing at the file just written and giving its
        // 5000-byte size, so the home screen shows one folder.
        FakeMediaStore.rows.clear()
        FakeMediaStore.rows["images"] = listOf(mapOf(
            MediaStore.Images.Media.DATA to image.path, MediaStore.Images.Media.BUCKET_DISPLAY_NAME to "Camera",
            MediaStore.Images.Media.MIME_TYPE to "image/jpeg", MediaStore.Images.Media.SIZE to original.size.toLong(),
            MediaStore.Images.Media.DATE_TAKEN to 1700000000000L, MediaStore.Images.Media.DATE_MODIFIED to 1700000000L
        ))
        // Registered under the MediaStore authority so the app's media queries reach these rows.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // Signed in: the backend's token for the account, kept as the login screen keeps it (AccountTest drives that screen).
        val token = JSONObject(post("api/auth/login", """{"code":"Ann Lee <ann@example.org>"}"""))
            .getJSONObject("response").getString("token")
        // The store is cleared first, so only the login flag and this token remain from setup.
        runBlocking { prefs.clearAll(); prefs.saveBoolean(Constants.IS_LOGIN, true); prefs.saveString(Constants.USER_TOKEN, token) }

        val activity = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        activity.nav.navigate(R.id.homeFragment)
        // Home loads the encryption key; the upload cannot start until one is present.
        until("the encryption key") { CloudSingleton.CURRENT_SPACE_KEY.isNotEmpty() }
        val folders = activity.findViewById<RecyclerView>(R.id.rv_folders)!!
        // A single bucket, Camera, gives exactly one folder item.
        until("the local image folder") { folders.adapter?.itemCount == 1 }
        settle(1500) // a click counts once a second has passed (SafeClickListener)
        // The folder's checkbox is selected, and the include button then starts the upload.
        folders.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cbSelect)!!.performClick()
        activity.findViewById<View>(R.id.include_button)!!.performClick()

        // A lambda, so each call reads the current state of the unique upload work.
        val upload = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(Constants.UPLOAD_WORKER_TAG).get() }
        // The worker's progress notification shows while the file goes up; once done, it gives way to the success one.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The expected success text, formatted for a count of one file.
        val done = app.getString(R.string.files_upload_success, "1")
        until("the success notification") { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == done } }
        // At least one title recorded under the upload's id must begin with the uploading text;
        // this proves the progress notification was shown.
        assertTrue(PostedNotifications.uploadTitles.any { it.startsWith(app.getString(R.string.uploading)) })
        // The progress notification is gone once the success one has replaced it.
        assertNull(notifications.getNotification(1004))
        assertEquals(WorkInfo.State.SUCCEEDED, upload().single().state)
        // The one stored file, not counting the thumbnail the backend keeps beside it.
        val stored = File(folder, "content").listFiles { f -> !f.name.endsWith(".thumb") }!!.single()
        // The server's copy differs from the original bytes, so the download must turn it back
        // into the original before it can match.
        assertFalse(original.contentEquals(stored.readBytes()))

        activity.nav.navigate(R.id.imageGalleryCloudFragment, bundleOf("fileType" to Constants.TYPE_IMAGES))
        // In the cloud gallery the folder list is the rv_videos view.
        val cloudFolder = { activity.findViewById<RecyclerView>(R.id.rv_videos)?.findViewHolderForAdapterPosition(0) }
        until("the cloud image folder") { cloudFolder() != null }
        cloudFolder()!!.itemView.performClick()
        // The image is taken at adapter position 1 of the file list.
        val files = { activity.findViewById<RecyclerView>(R.id.rv_images)?.findViewHolderForAdapterPosition(1) }
        until("the cloud image") { files() != null }
        files()!!.itemView.performClick()
        // Waits out the click interval again before the download button can be clicked.
        settle(1500)
        activity.findViewById<View>(R.id.btn_download)!!.performClick()

        val downloads = File(storage.toFile(), Constants.STORAGE_DIRECTORY)
        // Waits for a file of the full original size, so a file still being written is not
        // compared.
        until("the download") { downloads.walk().any { it.isFile && it.length() == original.size.toLong() } }
        // Exactly one file may sit under the download folder, and it must equal the original.
        assertArrayEquals(original, downloads.walk().single { it.isFile }.readBytes())
    }

    /* Upload screen: cancelling. */

    @Test
    fun uploadCancelledFromItsScreenStopsTheWorkAndGoesBackOnce() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        ownWorkManager(app)
        val activity = Screens.open(R.id.homeFragment)
        // The activity-scoped view model is given one entry and a total length of 1, so the upload
        // screen has work to start.
        ViewModelProvider(activity)[UploadViewModel::class.java].apply { dataToUpload = hashSetOf("a"); totalFileLength = 1 }
        activity.nav.navigate(R.id.fragment_upload)
        // The screen stores its worker's id under "workerId"; once that id is non-empty, the
        // upload has been enqueued.
        until("the upload's worker id") { runBlocking { prefs.getString("workerId").first() }.isNotEmpty() }
        settle(1500) // a click counts once a second has passed (SafeClickListener)

        activity.findViewById<View>(R.id.ivClose)!!.performClick()
        // Confirms the cancel dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val upload = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(Constants.UPLOAD_WORKER_TAG).get().map { it.state } }
        // Exactly one work item may exist for the unique name, and it must be cancelled.
        until("the upload cancelled") { upload() == listOf(WorkInfo.State.CANCELLED) }
        settle(1000)

        // After the cancel, the app must go back exactly one screen, landing on home rather than
        // popping further.
        assertEquals(R.id.homeFragment, activity.nav.currentDestination?.id)
    }

    @Test
    fun aRunningDownloadGoesOnAcrossRotationAndStopsOnceWhenThePlansAreDeclined() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        online(app)
        // An unpaid user is offered the plans when cancelling.
        PurchaseConstants.isSubscribed = false // an unpaid user, who is offered the plans
        // Cleared, so the failure-title check at the end sees only this test's posts.
        PostedNotifications.downloadTitles.clear()
        // Preset key values the download works with.
        CloudSingleton.CURRENT_DATE = "1700000000000"
        CloudSingleton.CURRENT_IV_KEY = "0123456789abcdef"
        CloudSingleton.CURRENT_SPACE_KEY = "fedcba9876543210"
        runBlocking { prefs.clearAll() }
        // The file comes slowly enough to be still on its way while the screen turns.
        val files = MockWebServer().apply { enqueue(MockResponse().setBody(Buffer().write(Random(7).nextBytes(5008))).throttleBody(16, 1, TimeUnit.SECONDS)) }
        val controller = Robolectric.buildActivity(IntroductionActivity::class.java).setup()
        controller.get().nav.navigate(R.id.homeFragment)
        // The selected file points at the mock server, and the download screen picks it up.
        ViewModelProvider(controller.get())[CloudFilesViewModel::class.java].selectedFiles +=
            FilesResponse("a.jpg", "1", "jpg", 1700000000000L, files.url("/content/1").toString(), null, 1L, fileType = "images", size = 5008L)
        controller.get().nav.navigate(R.id.fragment_download)
        val workerId = { runBlocking { prefs.getString("workerId").first() } }
        val state = { WorkManager.getInstance(app).getWorkInfoById(UUID.fromString(workerId())).get()!!.state }
        // Passes only once the worker is running and has made its single request.
        until("the download") { workerId().isNotEmpty() && state() == WorkInfo.State.RUNNING && files.requestCount == 1 }
        val download = workerId()

        // Recreation stands in for a rotation; the same worker id and a running state afterwards
        // show the download was neither restarted nor stopped.
        controller.recreate()
        val activity = controller.get()
        settle(1500)
        assertEquals(download, workerId())
        assertEquals(WorkInfo.State.RUNNING, state())

        activity.findViewById<View>(R.id.ivClose)!!.performClick()
        // The first dialog's cancel button leads to the plans dialog for this unpaid user, and
        // closing that dialog must cancel the download.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel)!!.performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivClose)!!.performClick()
        until("the cancelled download") { WorkManager.getInstance(app).getWorkInfoById(UUID.fromString(download)).get()!!.state == WorkInfo.State.CANCELLED }
        settle(1500)
        assertEquals(R.id.homeFragment, activity.nav.currentDestination?.id)
        // A cancelled download must not post a failure notification.
        assertFalse(PostedNotifications.downloadTitles.contains(app.getString(R.string.download_failure)))
        files.shutdown()
    }

    @Test
    fun aNewDownloadReplacingOneStillRunningComesThrough() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        online(app)
        CloudSingleton.CURRENT_DATE = "1700000000000"
        CloudSingleton.CURRENT_IV_KEY = "0123456789abcdef"
        CloudSingleton.CURRENT_SPACE_KEY = "fedcba9876543210"
        runBlocking { prefs.clearAll() }
        val files = MockWebServer().apply {
            // The first file is throttled so it is still running when replaced; the second comes
            // at full speed with different content.
            enqueue(MockResponse().setBody(Buffer().write(Random(7).nextBytes(5008))).throttleBody(16, 1, TimeUnit.SECONDS))
            enqueue(MockResponse().setBody(Buffer().write(Random(8).nextBytes(5008))))
        }
        val activity = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        activity.nav.navigate(R.id.homeFragment)
        val workerId = { runBlocking { prefs.getString("workerId").first() } }
        val state = { id: String -> WorkManager.getInstance(app).getWorkInfoById(UUID.fromString(id)).get()!!.state }
        val download = { name: String ->
            ViewModelProvider(activity)[CloudFilesViewModel::class.java].selectedFiles =
                arrayListOf(FilesResponse(name, name, "jpg", 1700000000000L, files.url("/content/$name").toString(), null, 1L, fileType = "images", size = 5008L))
            activity.nav.navigate(R.id.fragment_download)
        }
        download("a.jpg")
        // The first download is under way once its worker id is stored and the server has seen one
        // request.
        until("the first download") { workerId().isNotEmpty() && files.requestCount == 1 }
        val first = workerId()
        // Leaves the download screen while the first transfer is still arriving.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()

        download("b.jpg")
        // A new screen writes a new worker id, so the wait is for an id different from the first.
        until("the second download") { workerId().let { it.isNotEmpty() && it != first } }
        val second = workerId()
        until("the end of the second download") { state(second).isFinished }
        // The replacing download must finish as succeeded, not cancelled or failed along with the
        // old one.
        assertEquals(WorkInfo.State.SUCCEEDED, state(second))
        files.shutdown()
    }
}
