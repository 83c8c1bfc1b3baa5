/*
 * Shows a paged, date-grouped gallery of cloud files in a RecyclerView. Each PagingData entry is a
 * GroupedFileItem, which is either a Header holding a display date or an Item wrapping a
 * FilesResponse. getItemViewType maps each entry to a header or cell view type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills it. Taps go to the
 * CloudFileItemCallback, and the type string picks the placeholder icon and the play overlay.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import global.cloud.storage.R
import global.cloud.storage.databinding.DateHeaderBinding
import global.cloud.storage.databinding.ImagesCellBinding
import global.cloud.storage.models.FilesResponse
import global.cloud.storage.models.GroupedFileItem
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.loadImage
import global.cloud.storage.utils.extensions.visible

class FilesAdapter(
    private val context: Context,
    private val callback: CloudFileItemCallback,
    private val type: String
) : PagingDataAdapter<GroupedFileItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * These are the two view type ids. getItemViewType and onCreateViewHolder must agree on them,
     * and any other id makes onCreateViewHolder throw.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = DateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HeaderViewHolder(binding)
            }
            VIEW_TYPE_ITEM -> {
                val binding = ImagesCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolder(binding, callback, context, type)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem also tells the paging library which position is being accessed, so it can load
        // further pages. With placeholders enabled it returns null, which is only logged and
        // leaves the holder unbound.
        when (val item = getItem(position)) {
            is GroupedFileItem.Header -> (holder as HeaderViewHolder).bind(item.displayDate)
            is GroupedFileItem.Item -> (holder as ItemViewHolder).bind(item.file)
            null -> Log.w("GroupedFilesAdapter", "Null item at position $position")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions at or past itemCount are reported as headers without calling getItem, so no
        // out-of-range lookup is made.
        if (position >= itemCount) return VIEW_TYPE_HEADER
        return when (val item = getItem(position)) {
            is GroupedFileItem.Header -> VIEW_TYPE_HEADER
            is GroupedFileItem.Item -> VIEW_TYPE_ITEM
            null -> throw IllegalStateException("Null item at position $position")
        }
    }

    // ViewHolders
    class HeaderViewHolder(
        private val binding: DateHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(date: String) {
            binding.tvDate.text = date
        }
    }

    class ItemViewHolder(
        private val binding: ImagesCellBinding,
        private val callback: CloudFileItemCallback,
        private val context: Context,
        private val type: String
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilesResponse) = with(binding) {
            // Load main image
            val thumbnailUrl = item.thumbnailUrl
            // A null or empty thumbnail URL falls back to a tab icon chosen by type. For any type
            // other than images or videos, a recycled view keeps whatever image it last showed.
            if (thumbnailUrl != null && !thumbnailUrl.isNullOrEmpty()) {
                item.thumbnailUrl?.let { ivImage.loadImage(it) }
            } else {
                if (type == Constants.TYPE_IMAGES) {
                    ivImage.setImageResource(R.drawable.ic_image_tab)
                } else if (type == Constants.TYPE_VIDEOS) {
                    ivImage.setImageResource(R.drawable.ic_video_tab)
                }
            }

            tvSize.hide()
            tvNameCloud.hide()
            tvName.hide()

            if (type == Constants.TYPE_VIDEOS) {
                ivPlay.visible()
            } else {
                ivPlay.hide()
            }

            cbSelect.isChecked = item.isSelected

            // The third argument is the requested new selection state, the inverse of the current
            // one. Both adapterPosition and item.isSelected are read at click time, not at bind
            // time, so they reflect any moves or changes since binding.
            root.setOnClickListener {
                callback.onItemClicked(item, adapterPosition, !item.isSelected)
            }

            cbSelect.setOnClickListener {
                callback.onItemClicked(item, adapterPosition, !item.isSelected)
            }
        }
    }
}
