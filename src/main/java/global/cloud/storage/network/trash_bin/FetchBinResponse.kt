/*
 * One page of the trash. Each file carries its own mutable isSelected flag for selection in the
 * list, and totalPages bounds the page numbers.
 */
package global.cloud.storage.network.trash_bin

/** One page of the trash: {response:{files:[...], paginationData:{totalPages}}}. */
data class FetchBinResponse(val response: Response) {
    data class Response(val files: List<File>?, val paginationData: PaginationData?) {
        data class File(
            val fileId: String?,
            val name: String?,
            val fileType: String?,
            val thumbnailUrl: String?,
            val size: Long?,
            var isSelected: Boolean = false
        )

        data class PaginationData(val totalPages: Int?)
    }
}
