package global.cloud.storage.ui.cloud_storage

import android.app.Application
import global.cloud.storage.di.NetworkModule
import global.cloud.storage.ui.await
import global.cloud.storage.ui.cloud_storage.dashboard.CloudDashboardViewModel
import global.cloud.storage.utils.NetworkUrls
import global.cloud.storage.utils.StorageUtils
import java.net.InetAddress
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudDashboardViewModelTest {
    private val server = MockWebServer()
    private val baseUrl = NetworkUrls.BASE_URL
    private val keysUrl = NetworkUrls.ENCRYPTION_URL

    @Before
    fun start() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        NetworkUrls.BASE_URL = server.url("/").toString()
    }

    @After
    fun stop() {
        server.shutdown()
        NetworkUrls.BASE_URL = baseUrl
        NetworkUrls.ENCRYPTION_URL = keysUrl
    }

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
