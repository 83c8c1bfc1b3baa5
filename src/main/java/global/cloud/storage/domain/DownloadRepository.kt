/*
 * Keeps the download selection in one app-wide instance, so the picker and the worker read the
 * same list and total.
 */
package global.cloud.storage.domain

import global.cloud.storage.models.FilesResponse

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands the files chosen for download (FilesResponse JSON) and their byte total to
 * DownloadFilesWorker.
 */
@Singleton
class DownloadRepository @Inject constructor() {
    private var dataList: Array<String> = emptyArray()
    private var size: Long = 0

    /** The total becomes the sum of the listed files' sizes. */
    fun setDataList(data: Array<String>) {
        dataList = data
        // A file with no size counts as 0; for example, entries with sizes 100, null and 50 give
        // 150.
        size = data.sumOf { FilesResponse.fromJson(it).size ?: 0L }
    }

    fun getDataList(): Array<String> = dataList

    fun setDataSize(size: Long) {
        this.size = size
    }

    fun getSize(): Long = size

    /**
     * Leaves size as it was; clearSize resets it separately.
     */
    fun clearData() {
        dataList = emptyArray()
    }

    fun clearSize() {
        size = 0
    }
}
