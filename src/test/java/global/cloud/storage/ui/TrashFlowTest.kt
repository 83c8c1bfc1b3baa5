/*
 * Walks contacts files through the trash against a local BackendServer: delete to trash, restore,
 * delete for good, and empty. Files are uploaded through the backend's API with the signed-in
 * token, while every selection and deletion goes through the contacts screen, the trash screen and
 * their confirm dialogs. After each step the test checks the visible list, and it checks the
 * backend through its trash API and the number of files in its content folder. BASE_URL is
 * redirected when the test object is built, so signIn and every screen already use the local
 * server, and the teardown restores it.
 */
package global.cloud.storage.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.navigation.NavigationView
import global.cloud.storage.R
import global.cloud.storage.ui.Screens.nav
import global.cloud.storage.ui.Screens.prefs
import global.cloud.storage.ui.Screens.settle
import global.cloud.storage.ui.Screens.signIn
import global.cloud.storage.ui.Screens.until
import global.cloud.storage.ui.intro.IntroductionActivity
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.NetworkUrls
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Deleting cloud files to the trash, then restoring, deleting for good and emptying it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TrashFlowTest {
    private val data = Files.createTempDirectory("backend").toFile()
    /**
     * Port 0 lets the system choose a free port.
     */
    private val backend = BackendServer.start(0, data)
    private val server = "http://127.0.0.1:${backend.port()}/"
    /**
     * Keeps the original URL for the teardown and redirects the app to the backend in the same
     * step.
     */
    private val baseUrl = NetworkUrls.BASE_URL.also { NetworkUrls.BASE_URL = server }
    private val http = OkHttpClient()

    /** Signed out again, and the delete progress's endless animation stopped: both outlive the test in this sandbox. */
    @After
    fun stopBackend() {
        runBlocking { prefs.clearAll() }
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        backend.stop()
        NetworkUrls.BASE_URL = baseUrl
    }

    /**
     * Sends a request with the token stored at call time, so it only works after signIn; the
     * response body is returned as text.
     */
    private fun call(request: Request.Builder) = http.newCall(
        request.header("Authorization", "Bearer " + runBlocking { prefs.getString(Constants.USER_TOKEN).first() }).build()
    ).execute().body!!.string()

    /**
     * Uploads a contacts file under the given name, with a short vCard text as its content.
     */
    private fun upload(name: String) = call(Request.Builder().url(server + "api/upload/v1").post(
        MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "contacts")
            .addFormDataPart("name", name).addFormDataPart("files", name, "BEGIN:VCARD $name".toRequestBody()).build()
    ))

    /**
     * Collects the file names shown across the list's current children.
     */
    private fun names(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }

    /**
     * Walks the view tree and keeps only shown TextViews whose text ends in ".vcf", so other
     * labels and hidden views are ignored.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.endsWith(".vcf") && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Clicks the first row showing the name; if no row shows it, first throws.
     */
    private fun click(list: RecyclerView, name: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { name in texts(it) }.performClick()

    /**
     * Waits until the shown names match the expected ones in any order; with no names given, it
     * waits for an empty list.
     */
    private fun IntroductionActivity.list(id: Int, vararg expected: String): RecyclerView {
        val list = requireViewById<RecyclerView>(id)
        until("${expected.toList()} listed") { names(list).sorted() == expected.sorted() }
        return list
    }

    /**
     * Clicks the given button and then the delete button of the dialog it opens.
     */
    private fun IntroductionActivity.confirm(button: Int) {
        requireViewById<View>(button).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_delete).performClick()
        settle()
    }

    private fun IntroductionActivity.openContacts() {
        // Opens the cloud file list filtered to contacts.
        nav.navigate(R.id.cloudImageFragment, bundleOf("fileType" to "contacts", "title" to "Contacts"))
        settle()
    }

    /** The side menu's trash item, from home. */
    private fun IntroductionActivity.openTrash() {
        // Pops back to home while keeping home itself, because the side menu is reached from
        // there.
        nav.popBackStack(R.id.homeFragment, false)
        settle()
        requireViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.nav_trash_bin, 0)
        settle()
    }

    /**
     * The number of entries in the backend's content folder.
     */
    private fun stored() = File(data, "content").list()!!.size

    @Test
    fun deletedFilesGoToTheTrashWhichRestoresDeletesAndEmpties() {
        val activity = signIn()
        activity.nav.navigate(R.id.homeFragment)
        // The three files are uploaded through the API, not the UI.
        listOf("a.vcf", "b.vcf", "c.vcf").forEach { upload(it) }

        activity.openContacts()
        // Selects two of the three before deleting.
        activity.list(R.id.rv_images, "a.vcf", "b.vcf", "c.vcf").let { click(it, "a.vcf"); click(it, "b.vcf") }
        activity.confirm(R.id.btn_delete)
        activity.list(R.id.rv_images, "c.vcf")
        val trash = call(Request.Builder().url(server + "api/trash?page=1&limit=10"))
        // The backend's trash must now hold a and b but not c; the trash response is the failure
        // message.
        assertTrue(trash, "a.vcf" in trash && "b.vcf" in trash && "c.vcf" !in trash)

        activity.openTrash()
        // Selecting a and pressing restore must leave only b in the trash.
        click(activity.list(R.id.rv_trash_bin, "a.vcf", "b.vcf"), "a.vcf")
        activity.requireViewById<View>(R.id.btn_restore).performClick()
        click(activity.list(R.id.rv_trash_bin, "b.vcf"), "b.vcf")
        activity.confirm(R.id.btn_delete)
        // Deleting b for good leaves the trash list empty.
        activity.list(R.id.rv_trash_bin)
        // Two files are left on disk, a and c, so deleting for good removed b's file.
        assertEquals(2, stored())

        activity.nav.popBackStack()
        activity.openContacts()
        // The restored a is back in contacts beside c.
        click(activity.list(R.id.rv_images, "a.vcf", "c.vcf"), "a.vcf")
        activity.confirm(R.id.btn_delete)
        activity.list(R.id.rv_images, "c.vcf")
        activity.openTrash()
        activity.list(R.id.rv_trash_bin, "a.vcf")
        // This button empties the whole trash once its dialog is confirmed.
        activity.requireViewById<View>(R.id.txtDone).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_delete).performClick()
        activity.list(R.id.rv_trash_bin)
        until("the empty state") { activity.requireViewById<View>(R.id.tv_no_data).isShown }
        // Only c's file remains once the trash has been emptied.
        assertEquals(1, stored())
        assertTrue(call(Request.Builder().url(server + "api/trash?page=1&limit=10")).let { "a.vcf" !in it && "b.vcf" !in it })
    }
}
