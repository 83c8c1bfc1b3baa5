/*
 * The file list lives in one LiveData whose list is replaced, never changed in place. scan() fills
 * it off the main thread. toggle() and checkAll() swap in copies on the main thread.
 * deleteChecked() removes the deleted entries and reports a count through deleted.
 */
package global.cloud.storage.ui.side_menu.space_analyzer.large_file.presentation

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.domain.UploadRepository
import global.cloud.storage.ui.side_menu.space_analyzer.large_file.data.FileDetails
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.PreferencesDataStoreManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Finds the files on the device's storage larger than Constants.SIZE_10_MB, largest first, and
 * deletes the checked ones from disk.
 */
class LargeFileViewModel @Inject constructor(
    val app: Application,
    val prefs: PreferencesDataStoreManager,
    val repository: RemoteRepository,
    val uploadRepository: UploadRepository,
    val context: Context
) : ViewModel() {

    /**
     * Null until the first scan posts; the fragment uses that to decide whether to scan.
     */
    private val _largeFiles = MutableLiveData<List<FileDetails>>()
    val largeFiles: LiveData<List<FileDetails>> = _largeFiles

    /** Number of files deleted by the last delete, or null while one runs. */
    private val _deleted = MutableLiveData<Int?>()
    val deleted: LiveData<Int?> = _deleted

    fun scan(root: File = Environment.getExternalStorageDirectory()) {
        viewModelScope.launch(Dispatchers.IO) {
            _largeFiles.postValue(findLargeFiles(root))
        }
    }

    /**
     * onEnter skips only directories whose names start with a dot, together with everything under
     * them; hidden files in other directories still count. A file's size must be strictly above
     * Constants.SIZE_10_MB, and sorting reads the whole walk before returning.
     */
    fun findLargeFiles(root: File): List<FileDetails> =
        root.walkTopDown()
            .onEnter { !it.name.startsWith(".") }
            .filter { it.isFile && it.length() > Constants.SIZE_10_MB }
            .map { FileDetails(it.name, it.absolutePath, it.length()) }
            .sortedByDescending { it.size }
            .toList()

    fun toggle(position: Int) {
        val list = _largeFiles.value ?: return
        // Copies rather than flipping the flag, so every change is a new list. A position outside
        // the list, such as -1, emits the same items again.
        _largeFiles.value = list.mapIndexed { index, file ->
            if (index == position) file.copy(isChecked = !file.isChecked) else file
        }
    }

    fun checkAll(checked: Boolean) {
        _largeFiles.value = _largeFiles.value?.map { it.copy(isChecked = checked) }
    }

    fun deleteChecked() {
        val list = _largeFiles.value ?: return
        _deleted.value = null
        viewModelScope.launch(Dispatchers.IO) {
            // Files whose delete() returns false stay in the list, still checked. Example: with
            // three files checked and one failing, that file remains and 2 is posted. The list
            // posted is built from the snapshot taken at the call.
            val removed = list.filter { it.isChecked && File(it.path).delete() }
            _largeFiles.postValue(list - removed.toSet())
            _deleted.postValue(removed.size)
        }
    }
}
