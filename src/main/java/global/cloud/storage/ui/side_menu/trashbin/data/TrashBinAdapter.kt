/*
 * Shows paged trash bin files, with PagingDataAdapter using DiffTrashBinFilesCallback to compare
 * pages; each created row inflates an ImagesCellBinding into a TrashFilesViewHolder sharing the
 * one callback.
 */
package global.cloud.storage.ui.side_menu.trashbin.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import global.cloud.storage.databinding.ImagesCellBinding
import global.cloud.storage.network.trash_bin.FetchBinResponse

class TrashBinAdapter(
    private val callback: TrashBinItemCallback
) : PagingDataAdapter<FetchBinResponse.Response.File, TrashFilesViewHolder>(DiffTrashBinFilesCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrashFilesViewHolder {
        val binding = ImagesCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrashFilesViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: TrashFilesViewHolder, position: Int) {
        // Null items, which are placeholders not yet loaded, are not bound; loaded items are bound
        // with an empty type string.
        getItem(position)?.let { holder.bindFiles(it, "") }
    }


}
