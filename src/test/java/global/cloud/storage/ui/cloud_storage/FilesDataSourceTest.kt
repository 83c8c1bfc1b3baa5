/*
 * Checks the two paging sources over the files API: FilesDataSource for a whole type and
 * FilesDataSourceForDirectories for one folder of a type. Each test queues JSON on the MockBackend
 * server, calls load directly with Refresh or Append params, and inspects the Page or Error it
 * gets back along with the request path. Keys are page numbers starting at 1, and totalPages in
 * paginationData decides where paging stops. A failure surfaces twice: as a LoadResult.Error and
 * as text on apiMessage.
 */
package global.cloud.storage.ui.cloud_storage

import android.app.Application
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import global.cloud.storage.R
import global.cloud.storage.di.NetworkModule
import global.cloud.storage.models.GroupedFileItem
import global.cloud.storage.network.fetch_files.FetchFilesService
import global.cloud.storage.ui.MockBackend
import global.cloud.storage.ui.await
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.data_source.FilesDataSource
import global.cloud.storage.ui.cloud_storage.cloud_file_gallery.data_source.FilesDataSourceForDirectories
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesDataSourceTest {
    @get:Rule
    val backend = MockBackend()
    private val server get() = backend.server

    private fun api() = NetworkModule.provideRetrofit(OkHttpClient()).create(FetchFilesService::class.java)

    /**
     * Builds a page holding one file. totalPages tells the source how many pages exist. The file
     * carries no fileType in the JSON.
     */
    private fun page(id: Int, totalPages: Int) = MockResponse().setBody(
        """{"response":{"files":[{"name":"f$id.jpg","fileId":"$id","createdAt":1700000000000}],"paginationData":{"totalPages":$totalPages}}}"""
    )

    /**
     * A Refresh with a null key makes the source start at page 1. The load size of 10 matches
     * limit=10 in the expected URLs.
     */
    private fun refresh() = PagingSource.LoadParams.Refresh<Int>(null, 10, false)
    private fun append(key: Int) = PagingSource.LoadParams.Append(key, 10, false)

    @Test
    fun pagesStartAtOneAndEndAtTotalPages() = runBlocking {
        server.enqueue(page(1, 2))
        server.enqueue(page(2, 2))
        val source = FilesDataSource(api(), "images", ApplicationProvider.getApplicationContext())

        // With totalPages 2, page 1 gives prevKey null and nextKey 2. Page 2 gives prevKey 1 and
        // nextKey null.
        val first = source.load(refresh()) as PagingSource.LoadResult.Page
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)
        // Items come grouped, with a Header before the file. The file's fileType is "images", the
        // source's own type, because the JSON has none.
        assertTrue(first.data[0] is GroupedFileItem.Header)
        assertEquals("images", (first.data[1] as GroupedFileItem.Item).file.fileType)
        assertEquals("/api/files?type=images&page=1&limit=10", server.takeRequest().path)

        val last = source.load(append(2)) as PagingSource.LoadResult.Page
        assertEquals(1, last.prevKey)
        assertNull(last.nextKey)
        assertEquals("/api/files?type=images&page=2&limit=10", server.takeRequest().path)
    }

    @Test
    fun emptyFolderIsOneLastPage() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"response":{"files":[],"paginationData":{"totalPages":0}}}"""))
        val source = FilesDataSourceForDirectories(api(), "videos", "Camera", ApplicationProvider.getApplicationContext())

        // totalPages 0 with no files still yields a Page, not an error. That page is empty and has
        // no next key.
        val only = source.load(refresh()) as PagingSource.LoadResult.Page
        assertTrue(only.data.isEmpty())
        assertNull(only.nextKey)
        // The folder endpoint puts limit before page, unlike the whole-type endpoint.
        assertEquals("/api/files/directory?type=videos&directory=Camera&limit=10&page=1", server.takeRequest().path)
    }

    @Test
    fun noPageTotalOrNoFilesEndsThePaging() = runBlocking {
        // This first body has no paginationData at all. Both this case and totalPages 0 must end
        // paging after the first page.
        server.enqueue(MockResponse().setBody("""{"response":{"files":[]}}"""))
        server.enqueue(MockResponse().setBody("""{"response":{"files":[],"paginationData":{"totalPages":0}}}"""))
        val context = ApplicationProvider.getApplicationContext<Application>()
        repeat(2) { assertNull((FilesDataSource(api(), "docs", context).load(refresh()) as PagingSource.LoadResult.Page).nextKey) }
        // A directory source with a null directory also ends paging after its first load.
        assertNull((FilesDataSourceForDirectories(api(), "images", null, context).load(refresh()) as PagingSource.LoadResult.Page).nextKey)
    }

    @Test
    fun serverErrorEndsInErrorResultAndMessage() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("Package is expired"))
        val source = FilesDataSource(api(), "docs", ApplicationProvider.getApplicationContext())

        assertTrue(source.load(refresh()) is PagingSource.LoadResult.Error)
        // After a failed call isApiCalled stays false. apiMessage carries the raw body of the
        // error response.
        assertEquals(false, source.isApiCalled)
        assertEquals("Package is expired", source.apiMessage.await())

        // With the server gone the folder's load tells that the network is unreachable.
        val api = api()
        // The service is built before the shutdown, so its request goes to an address that no
        // longer answers.
        server.shutdown()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val folder = FilesDataSourceForDirectories(api, "videos", "Camera", context)
        assertTrue(folder.load(refresh()) is PagingSource.LoadResult.Error)
        assertEquals(context.getString(R.string.network_is_unreachable_please_check_your_connection), folder.apiMessage.await())
    }
}
