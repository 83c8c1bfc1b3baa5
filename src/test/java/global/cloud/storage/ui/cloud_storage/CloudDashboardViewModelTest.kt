/*
 * Tests the cloud dashboard and dashboard view models directly against MockBackend, with a plain
 * Application so the app's own application class is not built. One test checks per-type file
 * counts when one type's request fails. Another checks that loading the encryption keys twice
 * publishes each key only once. The last checks that a key download cut off mid-body is not
 * reported as downloaded. Results are read with await, either at the first value or once a
 * condition holds.
 */
package global.cloud.storage.ui.cloud_storage

import android.app.Application
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import global.cloud.storage.db.AppDatabase
import global.cloud.storage.di.NetworkModule
import global.cloud.storage.ui.MockBackend
import global.cloud.storage.ui.await
import global.cloud.storage.ui.cloud_storage.dashboard.CloudDashboardViewModel
import global.cloud.storage.ui.dashboard.DashboardViewModel
import global.cloud.storage.utils.NetworkUrls
import global.cloud.storage.utils.PreferencesDataStoreManager
import global.cloud.storage.utils.StorageUtils
import global.cloud.storage.utils.TokenManager
import global.cloud.storage.utils.corouteins.DownLoadEncryptionFileFiles
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudDashboardViewModelTest {
    @get:Rule
    val backend = MockBackend()
    /**
     * A getter, so every use reads the rule's current server.
     */
    private val server get() = backend.server

    @Test
    fun eachTypeCountsItsFilesAndAFailedTypeIsLeftOut() {
        // A zero count must still appear in the result, unlike a type whose request failed.
        val counts = mapOf("images" to 12, "videos" to 1, "audios" to 0, "docs" to 3)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val type = request.requestUrl?.queryParameter("type")
                // Each request asks for one file per page, so totalPages equals the file count: 12
                // pages mean 12 images.
                assertEquals("1", request.requestUrl?.queryParameter("limit"))
                // Any type not in the map gets a 500; the result must still equal the map, so the
                // failed type is left out and the connection error flag is set.
                val pages = counts[type] ?: return MockResponse().setResponseCode(500)
                return MockResponse().setBody("""{"response":{"files":[],"paginationData":{"totalPages":$pages}}}""")
            }
        }
        val viewModel = CloudDashboardViewModel(StorageUtils(), NetworkModule.provideRetrofit(OkHttpClient()))
        viewModel.fetchCounts()

        assertEquals(counts, viewModel.counts.await())
        assertEquals(true, viewModel.connectionError.value)
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Builds one key entry with the given date and fixed key values.
     */
    private val key = { date: Long -> """{"Date":$date,"spaceKey":"fedcba9876543210","ivKey":"0123456789abcdef"}""" }

    @Test
    fun aSecondKeyLoadPublishesEachKeyOnce() {
        // The first load returns key 1, and the second returns keys 1 and 2.
        server.enqueue(MockResponse().setBody("""{"keys":[${key(1)}]}"""))
        server.enqueue(MockResponse().setBody("""{"keys":[${key(1)},${key(2)}]}"""))
        NetworkUrls.ENCRYPTION_URL = server.url("/keys").toString()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val viewModel = DashboardViewModel(app, TokenManager(PreferencesDataStoreManager(app)), db)

        viewModel.downLoadEncryptionFile()
        // Waits for the first load to publish before starting the second, so the second runs
        // against the first's result.
        viewModel.encryptionRequestModel.await { it.isNotEmpty() }
        viewModel.downLoadEncryptionFile()

        // After both loads, the list must hold dates 1 and 2 once each; key 1 must not appear a
        // second time.
        assertEquals(listOf(1L, 2L), viewModel.encryptionRequestModel.await { it.size > 1 }.map { it.date })
    }

    @Test
    fun aKeyFileCutOffAfterItsStatusIsNotReportedDownloaded() {
        // The status line and headers arrive, but the connection drops partway through the 16-byte
        // body chunks.
        server.enqueue(MockResponse().setChunkedBody("""{"keys":[${key(1)},${key(2)}]}""", 16)
            .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        val result = MutableLiveData<Boolean>()
        DownLoadEncryptionFileFiles(app, object : DownLoadEncryptionFileFiles.ContactFileDownloadCallback {
            // Either callback is turned into a single boolean: success passes its flag on, and
            // failure gives false.
            override fun onSuccessFetched(isFileDownloaded: Boolean) = result.postValue(isFileDownloaded)
            override fun onFetchFailed(status: Boolean) = result.postValue(false)
        }, server.url("/keys").toString(), "enc", TokenManager(PreferencesDataStoreManager(app))).execute()

        // A cut-off body must end as false, whether through failure or through success without a
        // download.
        assertEquals(false, result.await())
    }
}
