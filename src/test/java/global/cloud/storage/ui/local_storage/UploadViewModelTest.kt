/*
 * Tests UploadViewModel's scanning of local media and its packing of the results. Media rows come
 * from FakeMediaStore, registered as the MediaStore provider. photosLookUp groups them into
 * imageDirectories, whose paths are strings with fields joined by "$-&-&-$". Contacts set on
 * selectedContactFiles are written by getVcf into one .vcf file, and findBackUpSize then computes
 * totalFileLength. Every method of the RemoteRepository handed to the view model is empty.
 */
package global.cloud.storage.ui.local_storage

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.domain.UploadRepository
import global.cloud.storage.models.ContactModel
import global.cloud.storage.ui.FakeMediaStore
import global.cloud.storage.ui.dashboard.UploadViewModel
import global.cloud.storage.utils.PreferencesDataStoreManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadViewModelTest {
    private lateinit var app: Application
    private lateinit var viewModel: UploadViewModel

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        val repository = object : RemoteRepository {
            override suspend fun resetProfileData() {}
            override suspend fun resetStorageData() {}
            override suspend fun resetKeysData() {}
            override suspend fun resetProfilePicData() {}
        }
        viewModel = UploadViewModel(app, PreferencesDataStoreManager(app), repository, UploadRepository())
    }

    @Test
    fun imagesAreGroupedByFolderWithTheirPackedDetails() {
        fun image(path: String, bucket: String?, size: Long) = mapOf(
            MediaStore.Images.Media.DATA to path,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME to bucket,
            MediaStore.Images.Media.MIME_TYPE to "image/jpeg",
            MediaStore.Images.Media.SIZE to size,
            MediaStore.Images.Media.DATE_TAKEN to 1700000000000L,
            MediaStore.Images.Media.DATE_MODIFIED to 1700000000L
        )
        // rows is shared state inside FakeMediaStore, so it is cleared before it is filled. The
        // provider is registered only after the rows are in place.
        FakeMediaStore.rows.clear()
        FakeMediaStore.rows["images"] = listOf(
            image("/sdcard/DCIM/Camera/a.jpg", "Camera", 10),
            image("/sdcard/Pictures/b.jpg", "Pictures", 20),
            image("/sdcard/DCIM/Camera/c.jpg", "Camera", 30),
            image("/sdcard/DCIM/Camera/empty.jpg", "Camera", 0),
            image("/sdcard/Loose/d.jpg", null, 40)
        )
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)

        viewModel.photosLookUp(app)

        // Maps each folder to its file paths, which are the first field of each packed entry.
        val folders = viewModel.imageDirectories.associate { it.folder to it.paths.map { p -> p.split("$-&-&-$")[0] } }
        // Of the four Camera rows, empty.jpg has size 0 and is left out. Camera keeps a.jpg and
        // c.jpg in their row order.
        assertEquals(listOf("/sdcard/DCIM/Camera/a.jpg", "/sdcard/DCIM/Camera/c.jpg"), folders["Camera"])
        // d.jpg has no bucket name, so its folder key is its parent path, /sdcard/Loose. With
        // Camera and Pictures that makes 3 folders.
        assertEquals(listOf("/sdcard/Loose/d.jpg"), folders["/sdcard/Loose"])
        assertEquals(3, folders.size)
        val packed = viewModel.imageDirectories.first { it.folder == "Pictures" }.paths.single().split("$-&-&-$")
        // The packed fields begin with the path, the MIME type, the "images" kind and the size,
        // 20. Only these first four are checked.
        assertEquals(listOf("/sdcard/Pictures/b.jpg", "image/jpeg", "images", "20"), packed.take(4))
    }

    @Test
    fun selectedContactsAreWrittenAsOneVcf() {
        viewModel.selectedContactFiles = mutableListOf(
            ContactModel("1", "Ann", "12345", Uri.parse("content://contacts/1")),
            ContactModel("2", "Bob", null, Uri.parse("content://contacts/2"))
        )
        var written: File? = null
        // The assertions right after this call show that the callback has already run, with the
        // written file and a null error, by the time getVcf returns.
        viewModel.getVcf { file, error, _ ->
            assertEquals(null, error)
            written = file
        }

        assertTrue(written!!.name.endsWith(".vcf"))
        // One card a contact, side by side, none nested in another.
        assertEquals(
            "BEGIN:VCARD\nVERSION:3.0\nN:Ann;\nTEL;TYPE=CELL:12345\nEND:VCARD\n" +
                "BEGIN:VCARD\nVERSION:3.0\nN:Bob;\nEND:VCARD\n",
            written!!.readText()
        )
        // findBackUpSize runs after the vcf is written and must find a positive total.
        viewModel.findBackUpSize()
        assertTrue(viewModel.totalFileLength!! > 0)
    }
}
