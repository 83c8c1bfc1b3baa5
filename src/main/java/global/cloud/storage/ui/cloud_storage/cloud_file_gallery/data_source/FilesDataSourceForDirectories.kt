/*
 * Pages through the files of one type inside a single directory and emits them as date headers,
 * each followed by the files of that date, for the Paging library. A null directory skips the
 * request and yields one empty last page. Each load clears allFilesList, then publishes only that
 * page's files and sets isApiCalled once the response is handled. Errors are mapped to a message
 * in apiMessage and returned as a load error, and getRefreshKey chooses the page to reload around
 * the last viewed position.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery.data_source

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import global.cloud.storage.R
import global.cloud.storage.models.FilesForDirectoryModel
import global.cloud.storage.models.FilesResponse
import global.cloud.storage.models.GroupedFileItem
import global.cloud.storage.network.fetch_files.FetchFilesService
import global.cloud.storage.utils.extensions.parseKeyCreationDate
import java.io.IOException
import java.net.ConnectException
import retrofit2.HttpException

class FilesDataSourceForDirectories(
    private val api: FetchFilesService,
    private val fileType: String,
    private val directory: String?,
    private val context: Context
) :
    PagingSource<Int, GroupedFileItem>() {

    /**
     * Null before any load. Set false when a load begins and true after a response, or after a
     * null directory, has been handled; an exception leaves it false.
     */
    var isApiCalled: Boolean? = null
    /**
     * Replaced on every load with that load's files, so observers never see files accumulated
     * across pages.
     */
    private val _allFilesList = MutableLiveData<List<FilesResponse>>()
    val allFilesList: LiveData<List<FilesResponse>> = _allFilesList
    val apiMessage = MutableLiveData<String>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GroupedFileItem> {
        return try {
            isApiCalled = false
            // The empty list is posted from the loading coroutine, so observers see it cleared
            // while the request is in flight.
            _allFilesList.postValue(emptyList<FilesResponse>())
            // A null key is the initial load and maps to page 1.
            val page = params.key ?: 1
            // With a null directory no request is made. The load then returns an empty last page.
            // This call takes the page size of 10 before the page number.
            val response: FilesForDirectoryModel? =
                directory?.let { api.fetchFilesAgainstDirectories(fileType, it, 10, page) }
            val groupedFiles = mutableListOf<GroupedFileItem>()
            val allFiles = mutableListOf<FilesResponse>()
            // A null response, from a null directory, and a response without files both take the
            // run branch below.
            response?.response?.files?.let { files ->
                // Group items

                val groupedItems = files.groupBy { item ->
                    item.createdAt?.let { parseKeyCreationDate(it) } ?: "Unknown"
                }.toSortedMap(compareByDescending { it })

                // For each date key, taken in descending string order, one Header is added and
                // then its Items, so 4 files on one date give 5 entries.
                for ((date, items) in groupedItems) {
                    // Add header
                    groupedFiles.add(GroupedFileItem.Header(date))
                    // Add items

                    for (item in items) {
                        // The size from the directory response is converted to Long before it is
                        // stored, unlike the plain file listing, which passes it through as it is.
                        val finalItem = FilesResponse(
                            item.name,
                            item.fileId,
                            item.originalFileExt,
                            item.keyCreationDate,
                            item.originalUrl,
                            item.thumbnailUrl,
                            item.createdAt,
                            false,
                            fileType = fileType,
                            size = item.size?.toLong()
                        )
                        groupedFiles.add(GroupedFileItem.Item(finalItem))
                        // allFiles holds the same objects as the Items in the page, without the
                        // headers.
                        allFiles.add(finalItem)
                    }
                }

                isApiCalled = true
                _allFilesList.postValue(allFiles)

            } ?: run {
                // With no file list, the page is empty but the load still counts as handled.
                isApiCalled = true
                _allFilesList.postValue(emptyList())
            }


            // For example, page 1 of 3 gives prevKey null and nextKey 2, and page 3 gives nextKey
            // null. With no pages (0) or no totalPages, the page is the last.
            LoadResult.Page(
                data = groupedFiles,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (page >= (response?.response?.paginationData?.totalPages ?: page)) null else page + 1
            )
        } catch (ex: Exception) {

            // Handle specific error types
            when (ex) {
                is HttpException -> {
                    // The text of the error body decides between the literal expiry message and
                    // the generic network error built from the HTTP status message.
                    val errorBody = ex.response()?.errorBody()?.string()

                    if (errorBody?.contains("Package is expired") == true) "Package is expired"
                    else context.getString(R.string.network_error_occurred, ex.message())
                }

                is ConnectException -> {
                    // ConnectException comes before the broader IOException; both give the same
                    // unreachable-network text.
                    context.getString(R.string.network_is_unreachable_please_check_your_connection)
                }

                is IOException -> {
                    context.getString(R.string.network_is_unreachable_please_check_your_connection)
                }

                else -> context.getString(R.string.network_error_occurred, ex.message)

            }.also {
                // The one message each branch yields is posted here: postValue keeps only the
                // last value posted before the main thread takes it, so a second post would hide it.
                apiMessage.postValue(it)
            }
            // Returning the error instead of throwing lets the Paging library show the failure and
            // retry the same key.
            LoadResult.Error(ex)
        }
    }

    /**
     * A page with prevKey 4 gives 5, a first page with nextKey 2 gives 1, and an unknown anchor
     * gives null, which restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, GroupedFileItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
