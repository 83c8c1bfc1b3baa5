/*
 * Rows of a dated file list, either a date header or one file; DiffCallback compares them.
 */
package global.cloud.storage.models

sealed class GroupedFileItem {
    data class Header(val displayDate: String) : GroupedFileItem()

    data class Item(val file: FilesResponse) : GroupedFileItem()
}
