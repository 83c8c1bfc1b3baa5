/*
 * Drives CloudFilesViewModel against the HTTP server held by the MockBackend rule, using a
 * Retrofit built by NetworkModule with a plain OkHttpClient. Each delete test queues a response
 * first, then calls deleteFiles, waits for the deleted value and reads back the recorded request.
 * The selection test uses no server: it polls flags and the list instead.
 */
package global.cloud.storage.ui.cloud_storage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import global.cloud.storage.di.NetworkModule
import global.cloud.storage.domain.DownloadRepository
import global.cloud.storage.models.FilesResponse
import global.cloud.storage.ui.MockBackend
import global.cloud.storage.ui.Screens.until
import global.cloud.storage.ui.await
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.CloudFilesViewModel
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudFilesViewModelTest {
    @get:Rule
    val backend = MockBackend()
    private val server get() = backend.server
    private lateinit var viewModel: CloudFilesViewModel

    @Before
    fun start() {
        viewModel = CloudFilesViewModel(
            ApplicationProvider.getApplicationContext(),
            NetworkModule.provideRetrofit(OkHttpClient()),
            DownloadRepository()
        )
    }

    @Test
    fun deletingSendsTheSelectedIdsToTheTrash() {
        server.enqueue(MockResponse().setBody("{}"))
        viewModel.deleteFiles(listOf("1", "2"))

        assertEquals(true, viewModel.deleted.await())
        val request = server.takeRequest()
        assertEquals("/api/files/delete", request.path)
        // The ids go out as a JSON array in the order they were given.
        assertEquals("[\"1\",\"2\"]", request.body.readUtf8())
    }

    @Test
    fun aServerErrorReportsTheDeleteAsFailed() {
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.deleteFiles(listOf("1"))
        // A 500 status makes deleted false instead of leaving it unset.
        assertEquals(false, viewModel.deleted.await())
    }

    @Test
    fun selectAllAndResetFinishWhileTheListStaysOpen() {
        // setFileType chooses the contacts kind before select-all runs.
        viewModel.setFileType("contacts", null, ApplicationProvider.getApplicationContext())
        var finished = false
        // setSelectAll reports completion only through its callback, so until polls the flag.
        viewModel.setSelectAll(true) { finished = true }
        until("select all to finish") { finished }

        // One entry is added by hand so that resetSelection has something to clear. An empty list
        // afterwards shows the reset ran.
        viewModel.allFileList.add(FilesResponse("a.vcf", "1", "vcf", null, null, null, null))
        viewModel.resetSelection()
        until("the reset to clear the list") { viewModel.allFileList.isEmpty() }
    }
}
