/*
 * Loads trash bin files page by page from TrashBinService for Paging, using 1-based page numbers
 * and a fixed page size of 10. Any failure becomes LoadResult.Error so the pager can surface or
 * retry it. Some failures also post a user-facing message to apiMessage through postValue, because
 * load runs in a coroutine off the main thread.
 */
package global.cloud.storage.ui.side_menu.trashbin.data

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import global.cloud.storage.R
import global.cloud.storage.network.trash_bin.FetchBinResponse
import global.cloud.storage.network.trash_bin.TrashBinService

import java.io.IOException
import java.net.ConnectException

import retrofit2.HttpException

class TrashFilesPagination(
  private val apiService: TrashBinService, private val context: Context
) : PagingSource<Int, FetchBinResponse.Response.File>() {

  val apiMessage: MutableLiveData<String> = MutableLiveData()

  /**
   * Finds the page nearest the last visible position and recovers that page's own key, so prevKey
   * 2 gives 3 and nextKey 4 gives 3; a null anchor makes load start again from page 1.
   */
  override fun getRefreshKey(state: PagingState<Int, FetchBinResponse.Response.File>): Int? =
    state.anchorPosition?.let { anchorPosition ->
      state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

  override suspend fun load(
    params: LoadParams<Int>
  ): LoadResult<Int, FetchBinResponse.Response.File> =
    try {
      val page = params.key ?: 1
      val response = apiService.fetchBinData(page, 10)
      val data = response.response
      // A null file list becomes an empty page rather than an error.
      val files = data.files ?: ArrayList()
      val prevKey = if (page == 1) null else page - 1
      // With no pagination data, totalPages falls back to page and paging stops; with 5 pages,
      // page 3 gives nextKey 4 and page 5 gives null.
      val nextKey = if (page >= (data.paginationData?.totalPages ?: page)) null else page + 1
      LoadResult.Page(files, prevKey, nextKey)
    } catch (e: Exception) {
      // Each branch may post to apiMessage; every exception ends as LoadResult.Error(e).
      when (e) {
        is HttpException -> {
          val response = e.response()
          val errorBody = response?.errorBody()?.string()
          // Expiry is found by a substring match on the raw error body; other HTTP errors post
          // nothing.
          if (errorBody?.contains("Package is expired") == true) {
            apiMessage.postValue("Package is expired")
          }
          context.getString(R.string.network_error_occurred, e.message())
        }

        is ConnectException -> {
          // ConnectException is a subclass of IOException, so it must be matched first; both
          // branches post the same unreachable-network text.
          apiMessage.postValue(context.getString(R.string.network_is_unreachable_please_check_your_connection))
          context.getString(R.string.network_error_occurred, e.message)
        }

        is IOException -> {
          apiMessage.postValue(context.getString(R.string.network_is_unreachable_please_check_your_connection))
          context.getString(R.string.network_error_occurred, e.message)
        }

        else -> context.getString(R.string.network_error_occurred, e.message)
      }
      LoadResult.Error(e)
    }
}
