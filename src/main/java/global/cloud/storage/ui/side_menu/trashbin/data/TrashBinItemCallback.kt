/*
 * Declares the tap callback for trash cells and the DiffUtil rules that compare two lists of
 * trashed files.
 */
package global.cloud.storage.ui.side_menu.trashbin.data

import androidx.recyclerview.widget.DiffUtil
import global.cloud.storage.network.trash_bin.FetchBinResponse

/**
 * A trash cell was tapped; isSelected is the state asked for.
 */
interface TrashBinItemCallback {
    fun onItemClicked(item: FetchBinResponse.Response.File, position: Int, isSelected: Boolean)
}

/**
 * A File with the same fileId but an unequal equals result counts as the same item with changed
 * contents, so its cell is rebound in place rather than removed and inserted.
 */
object DiffTrashBinFilesCallback : DiffUtil.ItemCallback<FetchBinResponse.Response.File>() {
    override fun areItemsTheSame(oldItem: FetchBinResponse.Response.File, newItem: FetchBinResponse.Response.File) =
        oldItem.fileId == newItem.fileId

    override fun areContentsTheSame(oldItem: FetchBinResponse.Response.File, newItem: FetchBinResponse.Response.File) =
        oldItem == newItem
}
