/*
 * Loads the folder list for a file type off the main thread and publishes either the list or an
 * error message through LiveData.
 */
package global.cloud.storage.ui.cloud_storage.cloud_folder_gallery

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import global.cloud.storage.R
import global.cloud.storage.domain.RemoteRepository
import global.cloud.storage.network.fetch_files.FetchFilesService
import global.cloud.storage.network.fetch_files.FoldersResponse
import global.cloud.storage.utils.PreferencesDataStoreManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * The folders the server holds for one file type.
 */
class ImageGalleryCloudViewModel @Inject constructor(
    val app: Application,
    val prefsUtils: PreferencesDataStoreManager,
    val repository: RemoteRepository
) : ViewModel() {

    /**
     * Filled after construction by ImageGalleryCloudViewModel_MembersInjector, so it cannot be
     * used from the constructor or an init block.
     */
    @Inject
    lateinit var retrofitBuilder: Retrofit

    private val _folders = MutableLiveData<List<FoldersResponse.Folder>>()
    val folders: LiveData<List<FoldersResponse.Folder>> = _folders

    /** The failure's message, or null after a successful load. */
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun fetchFolders(fileType: String) {
        // Runs on the IO dispatcher, which is why both results are sent with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = retrofitBuilder.create(FetchFilesService::class.java).fetchFolders(fileType)
                // The error is cleared before the list is posted, so a retry that succeeds hides
                // the failure layout.
                _error.postValue(null)
                // A null response body or a null folder list becomes an empty list.
                _folders.postValue(response.response?.folders.orEmpty())
            } catch (e: Exception) {
                // On failure only the error is posted, and folders keeps its previous value.
                // e.message may be null and is passed to the format either way.
                _error.postValue(app.getString(R.string.network_error_occurred, e.message))
            }
        }
    }
}
