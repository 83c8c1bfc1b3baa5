/*
 * Tests LargeFileViewModel.scan on a tree inside a TemporaryFolder and reads the result from
 * largeFiles. Files get their size without any content being written. The expectations show that
 * the scan descends into subfolders, keeps only files larger than Constants.SIZE_10_MB, and orders
 * them by size, largest first.
 */
package global.cloud.storage.ui.side_menu

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.domain.UploadRepository
import global.cloud.storage.ui.await
import global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation.LargeFileViewModel
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PreferencesDataStoreManager
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LargeFileViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var viewModel: LargeFileViewModel

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val repository = object : RemoteRepository {
            override suspend fun resetProfileData() {}
            override suspend fun resetStorageData() {}
            override suspend fun resetKeysData() {}
            override suspend fun resetProfilePicData() {}
        }
        viewModel = LargeFileViewModel(app, PreferencesDataStoreManager(app), repository, UploadRepository(), app)
    }

    /**
     * mkdirs runs first so that paths with a folder part work. setLength then gives the file its
     * size without writing its bytes.
     */
    private fun file(path: String, size: Long) = File(folder.root, path).apply {
        parentFile?.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(size) }
    }

    @Test
    fun onlyFilesOverTheThresholdAreListedLargestFirst() {
        val mb = 1024L * 1024
        file("small.txt", 1024)
        // edge.bin is exactly SIZE_10_MB and is not expected in the result, so the bound is
        // exclusive.
        file("edge.bin", Constants.SIZE_10_MB.toLong())
        file("Movies/big.mp4", 12 * mb)
        file("Download/bigger.zip", 30 * mb)

        viewModel.scan(folder.root)
        val found = viewModel.largeFiles.await()
        // small.txt at 1 KB and edge.bin drop out. bigger.zip at 30 MB comes before big.mp4 at 12
        // MB, and its reported size is the byte length, 31457280.
        assertEquals(listOf("bigger.zip", "big.mp4"), found.map { it.name })
        assertEquals(30 * mb, found[0].size)
    }

    @Test
    fun emptyFolderGivesNoFiles() {
        viewModel.scan(folder.root)
        // An empty root gives an empty list, not a missing value.
        assertTrue(viewModel.largeFiles.await().isEmpty())
    }
}
