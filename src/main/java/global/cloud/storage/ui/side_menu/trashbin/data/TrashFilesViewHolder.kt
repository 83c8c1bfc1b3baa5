/*
 * Binds one trash bin file into a shared image cell. The icon is chosen by file type, the cloud
 * name label replaces the name and size labels, and the play overlay follows the type argument.
 * Clicks on the row or the checkbox report the item, its position and the inverted selection to
 * TrashBinItemCallback, while isSelected itself stays unchanged here.
 */
package global.cloud.storage.ui.side_menu.trashbin.data

import androidx.recyclerview.widget.RecyclerView

import global.cloud.storage.R
import global.cloud.storage.databinding.ImagesCellBinding
import global.cloud.storage.network.trash_bin.FetchBinResponse
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.isNullOrEmpty
import global.cloud.storage.utils.extensions.loadImage
import global.cloud.storage.utils.extensions.visible

class TrashFilesViewHolder(
    private val binding: ImagesCellBinding,
    private val callback: TrashBinItemCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bindFiles(item: FetchBinResponse.Response.File, type: String) {
        when (item.fileType) {
            Constants.TYPE_CONTACTS -> binding.ivImage.setImageResource(R.drawable.ic_contact)
            Constants.TYPE_AUDIOS -> binding.ivImage.setImageResource(R.drawable.ic_music)
            Constants.TYPE_DOCS -> binding.ivImage.setImageResource(R.drawable.ic_doc)
            else -> if (!isNullOrEmpty(item.thumbnailUrl))
                // All other types show the thumbnail when one exists and a generic image icon
                // otherwise.
                binding.ivImage.loadImage(item.thumbnailUrl) else binding.ivImage.setImageResource(R.drawable.ic_image_tab)
        }
        binding.tvSize.hide()
        binding.tvName.hide()
        binding.tvNameCloud.visible()
        binding.tvNameCloud.text = item.name

        if (type == Constants.TYPE_VIDEOS) binding.ivPlay.visible() else binding.ivPlay.hide()

        // This is set on every bind because holders are recycled.
        binding.cbSelect.isChecked = item.isSelected

        binding.root.setOnClickListener {
            // adapterPosition is read at click time, so it reflects the row's current position,
            // which can be NO_POSITION after removal.
            callback.onItemClicked(item, adapterPosition, !item.isSelected)
        }
        binding.cbSelect.setOnClickListener {
            callback.onItemClicked(item, adapterPosition, !item.isSelected)
        }

    }


}
