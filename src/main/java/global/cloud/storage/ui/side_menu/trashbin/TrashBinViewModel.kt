/*
 * Holds the trash screen's state: a cached paged flow of trashed files, the ids the user picked,
 * and a nullable result flag. Restore, delete and empty all go through send. Send resets the flag,
 * runs the request on the IO dispatcher, and clears the selection only when the request finished
 * without an exception.
 */
package global.cloud.storage.ui.side_menu.trashbin

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import global.cloud.storage.network.trash_bin.FetchBinResponse
import global.cloud.storage.network.trash_bin.TrashBinService
import global.cloud.storage.ui.side_menu.trashbin.data.TrashFilesPagination
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * The server's trash, page by page, the files selected in it, and the restore, delete and empty
 * calls; each call reports through actionResult (true on success).
 */
class TrashBinViewModel @Inject constructor(
    val retrofit: Retrofit,
    val context: Context
) : ViewModel() {

    /**
     * retrofit.create builds the TrashBinService proxy once per view model, and both the pager and
     * send use it.
     */
    private val service: TrashBinService = retrofit.create(TrashBinService::class.java)

    /**
     * Pages hold 10 items with a prefetch distance of 1. cachedIn keeps loaded pages in
     * viewModelScope, so a collector after a configuration change reuses them instead of
     * reloading.
     */
    val files: Flow<PagingData<FetchBinResponse.Response.File>> =
        Pager(PagingConfig(10, 1, enablePlaceholders = false)) {
            TrashFilesPagination(service, context)
        }.flow.cachedIn(viewModelScope)

    /**
     * Insertion order is kept and a repeated id is stored once, so requests list ids in the order
     * they were first picked.
     */
    val selectedFiles = LinkedHashSet<String>()

    private val _actionResult = MutableLiveData<Boolean?>()
    val actionResult: LiveData<Boolean?> = _actionResult

    fun select(fileId: String, isSelected: Boolean) {
        if (isSelected) selectedFiles.add(fileId) else selectedFiles.remove(fileId)
    }

    /**
     * selectedFiles.toList() runs inside the lambda, so the list of ids is copied on the IO thread
     * when the request starts.
     */
    fun restoreSelected() = send { service.restoreFiles(selectedFiles.toList()) }

    fun deleteSelected() = send { service.deleteFiles(selectedFiles.toList()) }

    /**
     * When emptying succeeds, send also clears the selection, as it does for every call.
     */
    fun emptyTrash() = send { service.emptyBin() }

    private fun send(call: suspend () -> Unit) {
        // setValue runs on the caller's thread, so observers see null before the request starts.
        // The true or false outcome arrives later through postValue.
        _actionResult.value = null
        viewModelScope.launch(Dispatchers.IO) {
            val success = try {
                call()
                true
            } catch (e: Exception) {
                false
            }
            // A failed request keeps the selection, so the same ids can be sent again.
            if (success) selectedFiles.clear()
            _actionResult.postValue(success)
        }
    }
}
