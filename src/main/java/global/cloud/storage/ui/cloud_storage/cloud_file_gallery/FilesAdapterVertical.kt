/*
 * Shows a paged, date-grouped list of cloud files as vertical rows for the audio, document and
 * contact tabs. GroupedFileItem headers become date rows, and items become rows with an icon, the
 * file name and a checkbox. getItemViewType picks the view type, onCreateViewHolder inflates the
 * binding for it, and onBindViewHolder fills it. Row and checkbox taps go to the
 * CloudFileItemCallback along with the requested selection state.
 */
package global.cloud.storage.ui.cloud_storage.cloud_file_gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import global.cloud.storage.R
import global.cloud.storage.databinding.AudioCellBinding
import global.cloud.storage.databinding.DateHeaderBinding
import global.cloud.storage.models.FilesResponse
import global.cloud.storage.models.GroupedFileItem
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.extensions.hide

class FilesAdapterVertical(
    private val context: Context,
    private val callback: CloudFileItemCallback,
    private val type: String
) : PagingDataAdapter<GroupedFileItem, RecyclerView.ViewHolder>(DiffCallback) {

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
                val binding = AudioCellBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolder(binding, callback, context, type)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null entries, which the paging library returns for placeholder positions, are not bound
        // and keep their prior content.
        when (val item = getItem(position)) {
            is GroupedFileItem.Header -> (holder as HeaderViewHolder).bind(item.displayDate)
            is GroupedFileItem.Item -> (holder as ItemViewHolder).bind(item.file)
            // Null items are left unbound
            null -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For out-of-range positions the base RecyclerView.Adapter value is used. That value is 0,
        // the same as VIEW_TYPE_HEADER.
        if (position >= itemCount) return super.getItemViewType(position)

        return when (getItem(position)) {
            is GroupedFileItem.Header -> VIEW_TYPE_HEADER
            is GroupedFileItem.Item -> VIEW_TYPE_ITEM
            null -> throw IllegalStateException("Null item at position $position")
        }
    }

    class HeaderViewHolder(private val binding: DateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(date: String) {
            binding.tvDate.text = date
        }
    }

    class ItemViewHolder(
        private val binding: AudioCellBinding,
        private val callback: CloudFileItemCallback,
        private val context: Context,
        private val type: String
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilesResponse) = with(binding) {
            // Set placeholder based on type
            when (type) {
                Constants.TYPE_AUDIOS -> ivAudio.setImageResource(R.drawable.ic_audio_tab)
                Constants.TYPE_DOCS -> ivAudio.setImageResource(R.drawable.ic_doc_tab)
                Constants.TYPE_CONTACTS -> ivAudio.setImageResource(R.drawable.ic_contact_tab)
            }

            // The name always comes from the file, while the size view is hidden rather than
            // filled.
            tvAudio.text = item.name
            tvAudioSize.hide()

            cbSelect.isChecked = item.isSelected

            // Both listeners send the inverse of item.isSelected as read at click time, with
            // adapterPosition also taken then, so the callback decides whether the state actually
            // changes. cbSelect.isChecked above only mirrors the bound value.
            cbSelect.setOnClickListener {
                callback.onItemClicked(item, adapterPosition, !item.isSelected)
            }

            root.setOnClickListener {
                callback.onItemClicked(item, adapterPosition, !item.isSelected)
            }
        }
    }
}
