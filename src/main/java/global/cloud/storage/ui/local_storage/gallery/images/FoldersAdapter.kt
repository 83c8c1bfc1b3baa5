/*
 * Shows media folders in a RecyclerView, each cell with a thumbnail or type icon, the folder name,
 * its item count and a selection checkbox. The caller replaces the folder list through submitList,
 * which diffs old against new and animates only the changed rows. The caller replaces the
 * selection through update, which redraws every row. The adapter never edits the selection itself:
 * checkbox clicks and long presses only report the folder through onFolderSelected, and the caller
 * must then pass the new selection to update.
 */
package global.cloud.storage.ui.local_storage.gallery.images

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import global.cloud.storage.R
import global.cloud.storage.databinding.ImagesCellBinding
import global.cloud.storage.models.FolderData
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.visible

/**
 * mediaType is fixed for the adapter's life and picks one cell style for all rows; a row counts as
 * selected when selectedFolders contains an element equal to it.
 */
class FoldersAdapter(
    private val mediaType: String,
    private var foldersList: List<FolderData>,
    private var selectedFolders: List<FolderData>,
    private val context: Context,
    private val onFolderSelected: (FolderData) -> Unit,
    private val onClick: (FolderData) -> Unit
) : RecyclerView.Adapter<FoldersAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding =
            ImagesCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image = foldersList[position]
        holder.bind(image)
    }

    override fun getItemCount(): Int {
        return foldersList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(selectedFolders: List<FolderData>) {
        this.selectedFolders = selectedFolders
        notifyDataSetChanged()
    }

    fun submitList(newList: List<FolderData>) {
        // The diff is computed while foldersList still holds the old data. Dispatch runs only
        // after the swap, so rows rebound by it read the new list. For example, old [A, B] and new
        // [B, C] gives one removal and one insertion, and B is rebound only if its contents
        // differ.
        val diffCallback = FolderItemDiffCallback(foldersList, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        foldersList = newList
        diffResult.dispatchUpdatesTo(this)
    }

    private class FolderItemDiffCallback(
        private val oldList: List<FolderData>,
        private val newList: List<FolderData>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by the folder value alone, so two entries with the same folder
            // value count as the same item.
            return oldList[oldItemPosition].folder == newList[newItemPosition].folder
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are compared with FolderData's equals; any inequality rebinds that row in
            // place.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }


    inner class ImageViewHolder(
        private val binding: ImagesCellBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FolderData) {

            // A mediaType matching none of these branches leaves the icons as the recycled view had
            // them; only the name, count and checkbox below are set.
            when(mediaType){
                Constants.TYPE_IMAGES -> {
                    binding.ivPlay.hide()
                    // An image folder uses its first stored path as the thumbnail.
                    if (item.paths.isNotEmpty()) {
                        val imagePath = item.paths.first()
                        // Stored paths carry extra data after the delimiter; only the path part is loaded
                        val parts = imagePath.split(Constants.CUSTOM_DELIMITER)
                        if (parts.isNotEmpty()) {
                            Glide.with(context)
                                .load(parts[0])
                                .placeholder(R.drawable.ic_image_tab)
                                .centerCrop()
                                .into(binding.ivImage)
                        } else {
                            binding.ivImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_image_tab
                                )
                            )
                        }
                    } else {
                        // An empty folder shows the image tab icon instead of a thumbnail.
                        binding.ivImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_image_tab
                            )
                        )
                    }
                }

                Constants.TYPE_AUDIOS -> {
                    // Audio folders get no thumbnail; the extra image view shows a fixed audio
                    // icon.
                    binding.ivImage.hide()
                    binding.ivImageExtra.visible()
                    binding.ivImageExtra.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_audio_tab)
                    )
                }

                Constants.TYPE_VIDEOS -> {
                    // Video folders load a thumbnail the same way as images and also show the play
                    // overlay.
                    binding.ivPlay.visible()
                    if (item.paths.isNotEmpty()) {
                        val imagePath = item.paths.first()
                        val parts = imagePath.split(Constants.CUSTOM_DELIMITER)
                        if (parts.isNotEmpty()) {
                            Glide.with(context)
                                .load(parts[0])
                                .placeholder(R.drawable.ic_image_tab)
                                .centerCrop()
                                .into(binding.ivImage)
                        } else {
                            binding.ivImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_image_tab))
                        }
                    } else {
                        binding.ivImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_image_tab))
                    }
                }

                Constants.TYPE_DOCS -> {
                    binding.ivImage.hide()
                    binding.ivImageExtra.visible()
                    binding.ivImageExtra.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_doc_tab)
                    )
                }
            }

            binding.tvName.text = item.folder
            // The count is the number of stored paths, so 12 paths shows "(12)".
            binding.tvSize.text = "(${item.paths.size})"
            // Setting the check on each bind clears any state left from the row this view showed
            // before recycling.
            binding.cbSelect.isChecked = selectedFolders.contains(item)
            // Listeners are set again on every bind, so a recycled view reports its current item
            // and not an earlier one.
            binding.root.setOnClickListener {
                onClick(item)
            }
            binding.cbSelect.setOnClickListener {
                onFolderSelected(item)
            }
            // Returning true consumes the long press, so the plain click callback does not also
            // fire.
            binding.root.setOnLongClickListener {
                onFolderSelected(item)
                true
            }
        }
    }

}
