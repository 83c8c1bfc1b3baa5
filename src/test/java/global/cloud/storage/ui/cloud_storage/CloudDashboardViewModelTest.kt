package global.cloud.storage.ui.cloud_storage

import android.app.Application
import global.cloud.storage.di.NetworkModule
import global.cloud.storage.ui.MockBackend
import global.cloud.storage.ui.await
import global.cloud.storage.ui.cloud_storage.dashboard.CloudDashboardViewModel
import global.cloud.storage.utils.StorageUtils
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudDashboardViewModelTest {
    @get:Rule
    val backend = MockBackend()
    private val server get() = backend.server

    @Test
    fun eachTypeCountsItsFilesAndAFailedTypeIsLeftOut() {
        val counts = mapOf("images" to 12, "videos" to 1, "audios" to 0, "docs" to 3)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val type = request.requestUrl?.queryParameter("type")
                assertEquals("1", request.requestUrl?.queryParameter("limit"))
                val pages = counts[type] ?: return MockResponse().setResponseCode(500)
                return MockResponse().setBody("""{"response":{"files":[],"paginationData":{"totalPages":$pages}}}""")
            }
        }
        val viewModel = CloudDashboardViewModel(StorageUtils(), NetworkModule.provideRetrofit(OkHttpClient()))
        viewModel.fetchCounts()

        assertEquals(counts, viewModel.counts.await())
        assertEquals(true, viewModel.connectionError.value)
    }
}
