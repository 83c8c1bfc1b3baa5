/*
 * Counts the server's files of each type and publishes the counts, plus a failure flag, as
 * LiveData for the cloud page. It asks the fetch-files API for one file per page and reads the
 * page total from the reply. fetchCounts runs the requests one after another on an IO coroutine
 * tied to the view model, so they stop when the view model is cleared. Both LiveData values are
 * posted together after the loop ends, never partway through it.
 */
package global.cloud.storage.ui.cloud_storage.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import global.cloud.storage.network.fetch_files.FetchFilesService
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.StorageUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * The cloud page's figures: how many files of each type the server holds.
 */
class CloudDashboardViewModel @Inject constructor(
    val storageUtils: StorageUtils,
    val retrofit: Retrofit
) : ViewModel() {

    /**
     * Built once per view model from the injected Retrofit instance.
     */
    private val api: FetchFilesService = retrofit.create(FetchFilesService::class.java)

    /**
     * The counts map keeps this order, because the loop fills a LinkedHashMap in list order.
     */
    val types = listOf(
        Constants.TYPE_IMAGES, Constants.TYPE_VIDEOS, Constants.TYPE_AUDIOS, Constants.TYPE_DOCS, Constants.TYPE_CONTACTS
    )

    private val _counts = MutableLiveData<Map<String, Int>>()
    val counts: LiveData<Map<String, Int>> = _counts

    private val _connectionError = MutableLiveData(false)
    val connectionError: LiveData<Boolean> = _connectionError

    /**
     * Asks each type for pages of one file, so the page count is the file count. A type whose call
     * fails is left out and connectionError is set.
     */
    fun fetchCounts() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = LinkedHashMap<String, Int>()
            var failed = false
            for (type in types) {
                try {
                    // A null response or missing pagination data gives 0. With one file per page,
                    // 37 images give totalPages 37.
                    result[type] = api.fetchFiles(type, 1, 1).response?.paginationData?.totalPages ?: 0
                } catch (e: Exception) {
                    // The loop moves on to the next type, so one failure leaves the other counts
                    // in place.
                    failed = true
                }
            }
            // postValue is needed because this runs off the main thread; the flag goes back to
            // false when every call succeeds.
            _connectionError.postValue(failed)
            _counts.postValue(result)
        }
    }
}
