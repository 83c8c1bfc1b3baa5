/*
 * Tests DuplicateFinderViewModel's scan of media listed by FakeMediaStore. Each test writes real
 * files into a TemporaryFolder and lists them as provider rows. scan then registers the provider,
 * calls fetchData and waits until done leaves Waiting. Groups appear in duplicateImages, with
 * selection state in areAllSelected and getSelectedFileDetails. done ends True when copies were
 * found and False when there were none.
 */
package global.cloud.storage.ui.side_menu

import android.app.Application
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import global.cloud.storage.ui.FakeMediaStore
import global.cloud.storage.ui.await
import global.cloud.storage.ui.side_menu.space_analyzer.duplicate_finder.DuplicateFinderViewModel
import global.cloud.storage.utils.FileUtils
import global.cloud.storage.utils.enums.Enums
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DuplicateFinderViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Writes each name with its text under the temporary root. The row it returns holds the file's
     * path, name and byte length, so the row's size always matches the file.
     */
    private fun media(vararg files: Pair<String, String>) = files.map { (name, text) ->
        val file = File(folder.root, name).apply { writeText(text) }
        mapOf(
            MediaStore.MediaColumns.DATA to file.path,
            MediaStore.MediaColumns.DISPLAY_NAME to name,
            MediaStore.MediaColumns.SIZE to file.length()
        )
    }

    private fun scan(): DuplicateFinderViewModel {
        // The provider is registered on each scan, after the rows are set, so it serves the rows
        // of the current test.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val app = ApplicationProvider.getApplicationContext<Application>()
        return DuplicateFinderViewModel(FileUtils(app)).apply {
            fetchData(app)
            // This returns once done is no longer Waiting, whatever duplicateImages holds at that
            // point.
            duplicateImages.await { done.value != Enums.State.Waiting.value }
        }
    }

    @Test
    fun filesWithEqualContentAreGroupedAndAllButOneCopyChecked() {
        FakeMediaStore.rows.clear()
        // c.jpg has a.jpg's size but other bytes; d.jpg is alone. Copies are looked for within
        // each kind of media.
        FakeMediaStore.rows["images"] = media("a.jpg" to "AAAA", "a_copy.jpg" to "AAAA", "c.jpg" to "CCCC", "d.jpg" to "D")
        // The video rows make a second group: three copies of six bytes each.
        FakeMediaStore.rows["video"] = media("b.mp4" to "BBBBBB", "b_copy.mp4" to "BBBBBB", "b_copy2.mp4" to "BBBBBB")
        val viewModel = scan()

        val groups = viewModel.duplicateImages.value!!.map { group -> group.duplicateFiles.map { it.file.name }.toSet() }.toSet()
        // Comparing sets keeps the check free of group and file order. c.jpg matches a.jpg's
        // 4-byte size but not its bytes, and d.jpg is unique, so neither is grouped.
        assertEquals(setOf(setOf("a.jpg", "a_copy.jpg"), setOf("b.mp4", "b_copy.mp4", "b_copy2.mp4")), groups)
        val checked = viewModel.getSelectedFileDetails(viewModel.duplicateImages)
        // All copies but one per group are checked: (2 − 1) + (3 − 1) = 3.
        assertEquals(3, checked.size)
        assertEquals(Enums.State.True.value, viewModel.done.value)
    }

    @Test
    fun uncheckingACopyClearsSelectAll() {
        FakeMediaStore.rows.clear()
        FakeMediaStore.rows["images"] = media("a.jpg" to "AAAA", "a_copy.jpg" to "AAAA")
        val viewModel = scan()
        // With every extra copy checked after the scan, areAllSelected is true.
        assertEquals(true, viewModel.areAllSelected.value)

        // Toggling child 1 of group 0 once is enough to turn areAllSelected false.
        viewModel.toggleChildItemChecked(0, 1)
        assertEquals(false, viewModel.areAllSelected.value)
    }

    @Test
    fun noMediaGivesNoGroups() {
        FakeMediaStore.rows.clear()
        val viewModel = scan()
        // With no rows, the group list is empty but still set, not null.
        assertTrue(viewModel.duplicateImages.value!!.isEmpty())
        assertEquals(Enums.State.False.value, viewModel.done.value)
    }
}
