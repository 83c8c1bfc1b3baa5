/*
 * Connects the file adapters to their host and tells DiffUtil how to compare rows of the grouped
 * file list.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery

import androidx.recyclerview.widget.DiffUtil
import global.cloud.storage.models.FilesResponse
import global.cloud.storage.models.GroupedFileItem

/**
 * A cell of FilesAdapter or FilesAdapterVertical was tapped; isSelected is the state asked for.
 */
interface CloudFileItemCallback {
    fun onItemClicked(item: FilesResponse, position: Int, isSelected: Boolean)
}

/**
 * Headers match by date, files by id; a file's contents include its selection.
 */
object DiffCallback : DiffUtil.ItemCallback<GroupedFileItem>() {
    /**
     * Rows of different kinds never match, so a header is never taken for a moved file row.
     */
    override fun areItemsTheSame(oldItem: GroupedFileItem, newItem: GroupedFileItem): Boolean = when {
        oldItem is GroupedFileItem.Header && newItem is GroupedFileItem.Header -> oldItem.displayDate == newItem.displayDate
        oldItem is GroupedFileItem.Item && newItem is GroupedFileItem.Item -> oldItem.file.fileId == newItem.file.fileId
        else -> false
    }

    /**
     * Equality covers every FilesResponse field, so toggling only isSelected makes DiffUtil rebind
     * that cell.
     */
    override fun areContentsTheSame(oldItem: GroupedFileItem, newItem: GroupedFileItem): Boolean = oldItem == newItem
}
