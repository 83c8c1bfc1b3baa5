/*
 * Every level is nullable, so the caller must handle a missing response, file list or page count.
 */
package global.cloud.storage.models

/** One page of files: {response:{files:[...], paginationData:{totalPages}}}. */
data class FilesForDirectoryModel(val response: Response?) {
    data class Response(val files: List<FilesResponse>?, val paginationData: PaginationData?)

    data class PaginationData(val totalPages: Int?)
}
