package global.cloud.storage.ui.local_storage.gallery.images

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import global.cloud.storage.models.FolderData
import javax.inject.Inject

/**
 * Shared by the selection tabs and GallerySelectionFragment: which folder each tab has open, and a
 * signal that the selection changed, so the gallery can show the selected size.
 */
class DataViewModel @Inject constructor() : ViewModel() {

    private val _selectionChanged = MutableLiveData<Unit>()
    val selectionChanged: LiveData<Unit> = _selectionChanged

    /** Open folder per media type ("images", "videos", "audios", "docs"); absent when the folder list shows. */
    val openFolders = HashMap<String, FolderData>()

    fun notifySelectionChanged() {
        _selectionChanged.postValue(Unit)
    }
}
