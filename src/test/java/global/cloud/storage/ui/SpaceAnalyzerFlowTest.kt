/*
 * Follows the launch path on storage filled per test: splash, then IntroductionActivity, then home
 * and the drawer's space-analyzer item. The storage holds files of chosen size or content, indexed
 * in FakeMediaStore. ShadowStatFs supplies the totals and app ops grant or refuse all-files
 * access. Each test opens an analyzer card and checks the rows, the delete dialog and what is left
 * on disk.
 */
package global.cloud.storage.ui

import android.app.AppOpsManager
import android.app.Application
import android.os.Environment
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import global.cloud.storage.R
import global.cloud.storage.ui.Screens.nav
import global.cloud.storage.ui.Screens.screen
import global.cloud.storage.ui.Screens.settle
import global.cloud.storage.ui.Screens.until
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.ui.side_menu.space_analyzer.SpaceAnalyzerFragment
import global.cloud.storage.ui.splash.SplashActivity
import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs

/**
 * The side menu's space analyzer from the app's start, on a device whose storage holds small and
 * large files and two sets of identical media files.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceAnalyzerFlowTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds an instance per test, so each test gets its own empty directory.
     */
    private val storage = Files.createTempDirectory("storage").toFile()
    private val mb = 1024L * 1024

    @After
    fun clear() {
        // Dialogs and media rows are process-wide; left over, they would let the next test's
        // getLatestDialog or query see this one's.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        FakeMediaStore.rows.clear()
    }

    private fun file(path: String, size: Long = 0, text: String? = null) = File(storage, path).apply {
        parentFile!!.mkdirs()
        // Text gives real content; otherwise setLength gives the file its size without writing its
        // bytes.
        if (text != null) writeText(text) else RandomAccessFile(this, "rw").use { it.setLength(size) }
    }

    private fun media(vararg files: File) = files.map {
        mapOf(MediaStore.MediaColumns.DATA to it.path, MediaStore.MediaColumns.DISPLAY_NAME to it.name, MediaStore.MediaColumns.SIZE to it.length())
    }

    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)

    /** The launcher's splash (Remote Config flags), the introduction it opens, home, its side menu. */
    private fun analyzer(): IntroductionActivity {
        Screens.device()
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // With 4096-byte blocks, 16M blocks make 64 GB total and 12M free leave 16 GB used, the
        // 25% the first test expects.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * 1024 * 1024, 12 * 1024 * 1024, 12 * 1024 * 1024)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash does not start the introduction during setup, so the test waits for the
        // intent and builds the activity from it, extras included.
        until("the introduction") { shadowOf(splash).peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(IntroductionActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        activity.nav.navigate(R.id.homeFragment)
        settle(1100)
        activity.requireViewById<View>(R.id.menuIconBg).performClick()
        val menu = activity.requireViewById<NavigationView>(R.id.navigation_view).menu
        assertTrue(menu.findItem(R.id.nav_space_analyzer).isVisible)
        menu.performIdentifierAction(R.id.nav_space_analyzer, 0)
        until("the space analyzer") { activity.screen is SpaceAnalyzerFragment }
        return activity
    }

    private fun IntroductionActivity.open(card: Int) {
        settle(1100)
        requireViewById<View>(card).performClick()
        settle()
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<TextView>(R.id.txtName) != null }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun IntroductionActivity.delete() {
        // The first button only asks; the dialog's delete button removes the files.
        requireViewById<View>(R.id.btnDelete).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_delete).performClick()
        settle()
    }

    @Test
    fun analyzerShowsTheUsedSpaceAndAsksForAllFilesAccess() {
        // With access refused, the large-file card keeps the analyzer shown and opens a dialog
        // whose OK leads to the all-files access settings.
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val activity = analyzer()
        assertEquals("16.0 GB", activity.requireViewById<TextView>(R.id.textUsed).text)
        assertEquals("64.0 GB", activity.requireViewById<TextView>(R.id.textTotal).text)
        assertEquals("25%", activity.requireViewById<TextView>(R.id.textUsedStoragePercent).text)

        activity.open(R.id.cardLargeFile)
        assertTrue(activity.screen is SpaceAnalyzerFragment)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_ok).performClick()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun largeFilesAreListedLargestFirstAndTheCheckedOneIsDeletedFromDisk() {
        // Of 1 KB, 3 MB, 12 MB and 30 MB, only the 12 and 30 MB files are expected, largest first,
        // with two decimals.
        file("notes.txt", 1024)
        val big = file("Movies/big.mp4", 12 * mb)
        file("Download/bigger.zip", 30 * mb)
        file("Music/song.mp3", 3 * mb)
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val activity = analyzer()
        activity.open(R.id.cardLargeFile)

        val list = activity.requireViewById<RecyclerView>(R.id.rvLargeFiles)
        until("the large files") { rows(list).isNotEmpty() }
        assertEquals(listOf("bigger.zip" to "30.00 MB", "big.mp4" to "12.00 MB"), rows(list).map { it.text(R.id.txtName) to it.text(R.id.txtSize) })
        // Row 1 is big.mp4; once it is checked, delete must remove it from disk and leave
        // bigger.zip alone.
        rows(list)[1].performClick()
        activity.delete()
        until("the remaining file") { rows(list).size == 1 }
        assertFalse(big.exists())
        assertEquals("bigger.zip", rows(list)[0].text(R.id.txtName))
    }

    /** A screen tall enough for both groups. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun duplicateGroupsAreShownAndTheirCopiesDeletedLeavingOneOfEach() {
        // c.jpg has the same 4-byte length as the matching pair but other content, so equal size
        // alone must not group files.
        val photos = listOf(file("DCIM/a.jpg", text = "AAAA"), file("Pictures/a_copy.jpg", text = "AAAA"), file("DCIM/c.jpg", text = "CCCC"))
        val songs = listOf(file("Music/b.mp3", text = "BBBBBB"), file("Download/b.mp3", text = "BBBBBB"), file("Music/b2.mp3", text = "BBBBBB"))
        FakeMediaStore.rows["images"] = media(*photos.toTypedArray())
        FakeMediaStore.rows["audio"] = media(*songs.toTypedArray())
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val activity = analyzer()
        activity.open(R.id.cardDuplicate)

        val groups = activity.requireViewById<RecyclerView>(R.id.rvImagesParent)
        // Only visible rows are laid out, hence the tall screen; the wait needs both groups with a
        // child row each.
        until("the two groups") { groups.childCount == 2 && (0 until 2).all { rows(groups.getChildAt(it).requireViewById(R.id.rvChild)).isNotEmpty() } }
        val shown = (0 until 2).map { rows(groups.getChildAt(it).requireViewById(R.id.rvChild)).map { row -> row.text(R.id.txtPath) }.toSet() }.toSet()
        // Sets compare paths without order: one group of the two matching photos and one of the
        // three songs.
        assertEquals(setOf(photos.take(2), songs).map { it.map(File::getPath).toSet() }.toSet(), shown)
        // With nothing checked, delete must keep one file per group, while c.jpg, in no group,
        // stays.
        activity.delete()
        until("no groups") { groups.childCount == 0 }
        assertEquals(1, photos.take(2).count(File::exists))
        assertEquals(1, songs.count(File::exists))
        assertTrue(photos[2].exists())
    }
}
