/*
 * Tests the trash bin against the MockBackend server. TrashFilesPagination loads pages directly
 * through TrashBinService. TrashBinViewModel sends restore, delete and empty requests for the ids
 * gathered by select. Responses are queued before the calls and consumed in order, and
 * actionResult reports true or false for each action. A successful action clears selectedFiles,
 * while a failed one leaves it as it was.
 */
package global.cloud.storage.ui.side_menu

import android.app.Application
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import global.cloud.storage.di.NetworkModule
import global.cloud.storage.network.trash_bin.TrashBinService
import global.cloud.storage.ui.MockBackend
import global.cloud.storage.ui.await
import global.cloud.storage.ui.side_menu.trashbin.TrashBinViewModel
import global.cloud.storage.ui.side_menu.trashbin.data.TrashFilesPagination
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrashBinViewModelTest {
    @get:Rule
    val backend = MockBackend()
    private val server get() = backend.server
    private lateinit var viewModel: TrashBinViewModel

    @Before
    fun start() {
        viewModel = TrashBinViewModel(NetworkModule.provideRetrofit(OkHttpClient()), ApplicationProvider.getApplicationContext())
    }

    @Test
    fun trashIsListedPageByPageUpToTheLast() = runBlocking {
        // One file on a single page. With totalPages 1, the first page is also the last.
        server.enqueue(MockResponse().setBody(
            """{"response":{"files":[{"fileId":"a","name":"a.jpg","fileType":"images"}],"paginationData":{"totalPages":1}}}"""
        ))
        val service = NetworkModule.provideRetrofit(OkHttpClient()).create(TrashBinService::class.java)
        val page = TrashFilesPagination(service, ApplicationProvider.getApplicationContext())
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals("a", page.data.single().fileId)
        assertNull(page.nextKey)
        // The Refresh with a null key asks for page 1.
        assertEquals("/api/trash?page=1&limit=10", server.takeRequest().path)

        // An empty trash has no pages: its one page is the last.
        server.enqueue(MockResponse().setBody("""{"response":{"files":[],"paginationData":{"totalPages":0}}}"""))
        // A new source is built for this load, so the first load's state plays no part in this
        // check.
        val empty = TrashFilesPagination(service, ApplicationProvider.getApplicationContext())
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertNull(empty.nextKey)
    }

    @Test
    fun restoreDeleteAndEmptySendTheSelectedIds() {
        // Three empty bodies are queued up front. Restore, delete and empty each take the next
        // one.
        repeat(3) { server.enqueue(MockResponse().setBody("{}")) }
        viewModel.select("a", true)
        viewModel.select("b", true)
        // Selecting "b" with false removes it again, so only "a" is sent.
        viewModel.select("b", false)
        viewModel.restoreSelected()
        // This waits for a non-null actionResult. true follows the server's 200 answer.
        assertEquals(true, viewModel.actionResult.await { it != null })
        server.takeRequest().let {
            assertEquals("/api/trash/restore", it.path)
            assertEquals("[\"a\"]", it.body.readUtf8())
        }
        // A successful restore empties the selection, so the next select starts from nothing.
        assertTrue(viewModel.selectedFiles.isEmpty())

        viewModel.select("c", true)
        viewModel.deleteSelected()
        assertEquals(true, viewModel.actionResult.await { it != null })
        server.takeRequest().let {
            assertEquals("/api/trash/delete", it.path)
            assertEquals("[\"c\"]", it.body.readUtf8())
        }

        // Emptying needs no selection and sends no ids, only a DELETE to /api/trash.
        viewModel.emptyTrash()
        assertEquals(true, viewModel.actionResult.await { it != null })
        server.takeRequest().let {
            assertEquals("DELETE", it.method)
            assertEquals("/api/trash", it.path)
        }
    }

    @Test
    fun serverErrorKeepsTheSelection() {
        server.enqueue(MockResponse().setResponseCode(500))
        viewModel.select("a", true)
        viewModel.deleteSelected()
        // The 500 makes actionResult false, and "a" stays selected.
        assertEquals(false, viewModel.actionResult.await { it != null })
        assertEquals(setOf("a"), viewModel.selectedFiles)
    }
}
