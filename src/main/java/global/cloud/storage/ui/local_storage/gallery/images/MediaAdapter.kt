/*
 * Builds a RecyclerView list of media files grouped under date headers, taken from the delimited
 * path strings of one FolderData. groupItemsByDate turns data.paths into a flat row list with the
 * newest date key first, and each group is led by a header showing its file count. submitList
 * rebuilds that list and lets DiffUtil dispatch the changes. Each file row shows a name, a size
 * and a thumbnail or icon chosen by mediaType, and its checkbox reflects the selection sets passed
 * in through update. A tap on a row or its checkbox reports the folder, path, size and in-group
 * index through onClick, then redraws every row.
 */
package global.cloud.storage.ui.local_storage.gallery.images

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import global.cloud.storage.R
import global.cloud.storage.databinding.DateHeaderBinding
import global.cloud.storage.databinding.ImagesCellBinding
import global.cloud.storage.models.FolderData
import global.cloud.storage.models.MediaItem
import global.cloud.storage.utils.Constants
import global.cloud.storage.utils.extensions.formatSizeToReadable
import global.cloud.storage.utils.extensions.hide
import global.cloud.storage.utils.extensions.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * mediaType is fixed for the adapter's life, so every file row takes the same branch in
 * ImageViewHolder.bind. data and the selection sets change only through submitList and update.
 */
class MediaAdapter(
    private val mediaType: String,
    private var data: FolderData,
    private var selectedFolders: List<FolderData>,
    private var selectedFiles: HashSet<String>,
    private val context: Context,
    private val onClick: (Triple<FolderData, Pair<String, Long>, Int>) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * Positions in this flat list are the adapter positions, headers included, for
     * getItemViewType, onBindViewHolder and getItemCount.
     */
    private val groupedItems = mutableListOf<MediaItem>()

    init {
        groupItemsByDate()
    }

    private fun groupItemsByDate() {
        groupedItems.clear()
        // The group key is the last delimited field of each path. A path without the delimiter is
        // keyed by its whole string, which fails date parsing and is shown raw in its header.
        val groupedByDate = data.paths.groupBy { it.split(Constants.CUSTOM_DELIMITER).lastOrNull() ?: "" }
        // Keys sort as strings in descending order, which puts the newest day first for yyyy-MM-dd
        // keys; an empty key sorts last.
        val sortedGroups = groupedByDate.toSortedMap(compareByDescending { it })

        // A group with an empty key gets no header, so its files follow the previous group's rows
        // directly.
        sortedGroups.forEach { (dateStr, paths) ->
            if (dateStr.isNotEmpty()) {
                val formattedDate = formatDateHeader(dateStr)
                groupedItems.add(MediaItem.DateHeader(formattedDate, paths.size))
            }
            // index restarts at zero in every group, so MainItem.position is the place within its
            // date, not the adapter position.
            paths.forEachIndexed { index, path ->
                val parts = path.split(Constants.CUSTOM_DELIMITER)
                // A missing or non-numeric fourth field gives a size of 0.
                val size = if (parts.size >= 4) parts[3].toLongOrNull() ?: 0L else 0L
                groupedItems.add(
                    MediaItem.MainItem(
                        path,
                        size,
                        position = index
                    )
                )
            }
        }
    }

    private fun formatDateHeader(dateString: String): String {
        return try {
            // A parse failure throws, and the catch returns the key unchanged; for example, the
            // key abc is shown as abc.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = sdf.parse(dateString)
            val calendar = Calendar.getInstance()

            // Sets the calendar to midnight today in the default time zone. sdf.parse also yields
            // midnight in that zone, so the Date equality in the when matches a same-day key
            // exactly.
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val today = calendar.time

            // Moves the same calendar back one day to get yesterday's midnight; today was already
            // copied out into its own Date.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val yesterday = calendar.time

            when (date) {
                today -> "Today"
                yesterday -> "Yesterday"
                else -> {
                    val outputSdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
                    outputSdf.format(date)
                }
            }
        } catch (e: Exception) {
            dateString
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (groupedItems[position]) {
            is MediaItem.DateHeader -> TYPE_HEADER
            is MediaItem.MainItem -> TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = DateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DateHeaderViewHolder(binding)
        } else {
            val binding = ImagesCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ImageViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = groupedItems[position]) {
            is MediaItem.DateHeader -> {
                (holder as DateHeaderViewHolder).bind(item.date, item.count)
            }
            is MediaItem.MainItem -> {
                (holder as ImageViewHolder).bind(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return groupedItems.size
    }

    fun submitList(newList: FolderData) {
        // The diff runs over the adapter's rows, date headers included, so the old rows are kept
        // before data is replaced.
        val oldItems = groupedItems.toList()
        data = newList
        groupItemsByDate()
        val diffCallback = ItemDiffCallback(oldItems, groupedItems)
        // calculateDiff runs on the calling thread. dispatchUpdatesTo then sends only the inserts,
        // removes and moves it found.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }

    fun update(selectedFolders: List<FolderData>, selectedFiles: HashSet<String>) {
        this.selectedFolders = selectedFolders
        this.selectedFiles = selectedFiles
        // Redraws every row so each checkbox rereads the new sets.
        notifyDataSetChanged()
    }

    /**
     * position is an adapter row index with headers counted, which differs from the in-group index
     * sent to onClick.
     */
    fun update(selectedFolders: List<FolderData>, selectedFiles: HashSet<String>, position: Int) {
        this.selectedFolders = selectedFolders
        this.selectedFiles = selectedFiles
        notifyItemChanged(position)
    }

    inner class DateHeaderViewHolder(private val binding: DateHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(date: String, size: Int) {
            // Two spaces separate the label from the count, for example Today  (3).
            binding.tvDate.text = "$date  ($size)"
        }
    }

    inner class ImageViewHolder(private val binding: ImagesCellBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MediaItem.MainItem) {
            var path = ""
            // Views are recycled, so the size label is reset to hidden and shown again only when
            // this row has a size field.
            binding.tvSize.hide()
            if (item.path.isNotEmpty()) {
                val parts = item.path.split(Constants.CUSTOM_DELIMITER)
                if (parts.isNotEmpty()) {
                    path = parts[0]
                }
                // The size label shows only when the size (the fourth field) is present; the
                // lookups add the date as a fifth.
                if (parts.size >= 4) {
                    binding.tvSize.visible()
                    try {
                        binding.tvSize.text = item.size.formatSizeToReadable()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            try {
                if (path.isNotEmpty()) {
                    // With no slash, lastIndexOf gives -1 and the substring starts at 0, keeping
                    // the whole path.
                    val fullName = path.substring(path.lastIndexOf("/") + 1)

                    binding.tvName.visible()
                    binding.tvName.text = fullName
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            // Images and videos load path through Glide with a placeholder, and videos add the
            // play overlay. Documents and audio hide the thumbnail and show a fixed icon. Any
            // other mediaType leaves the views as they were last bound.
            when (mediaType) {
                Constants.TYPE_IMAGES -> {
                    binding.ivPlay.hide()
                    Glide.with(context)
                        .load(path)
                        .placeholder(R.drawable.ic_image_tab)
                        .centerCrop()
                        .into(binding.ivImage)
                }

                Constants.TYPE_VIDEOS -> {
                    binding.ivPlay.visible()
                    Glide.with(context)
                        .load(path)
                        .placeholder(R.drawable.ic_image_tab)
                        .centerCrop()
                        .into(binding.ivImage)
                }

                Constants.TYPE_DOCS -> {
                    binding.ivImage.hide()
                    binding.ivImageExtra.visible()
                    binding.ivImageExtra.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_doc_tab))
                }

                Constants.TYPE_AUDIOS -> {
                    binding.ivImage.hide()
                    binding.ivImageExtra.visible()
                    binding.ivImageExtra.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_audio_tab))
                }
            }

            // A row is checked when its whole folder is selected or its own path is in
            // selectedFiles.
            binding.cbSelect.isChecked = (selectedFolders.contains(data) || (selectedFiles.contains(item.path)))

            binding.root.setOnClickListener {
                // The callback gets the folder, the path with its size, and the in-group index.
                // The full redraw that follows rebinds every checkbox from the sets held at that
                // moment.
                onClick(Triple(data, Pair(item.path, item.size), item.position))
                notifyDataSetChanged()
            }

            binding.cbSelect.setOnClickListener {
                // The checkbox forwards to the row's listener so both run the same handler; its
                // own toggle is overwritten at the next bind.
                binding.root.performClick()
            }
        }
    }

    private class ItemDiffCallback(
        private val oldList: List<MediaItem>,
        private val newList: List<MediaItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        /**
         * Identity and content use the same == check, so DiffUtil never reports a row changed in
         * place. A row that differs by == is dispatched as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]

        /**
         * A row carries all its fields (a file's whole path string), so matching rows mean
         * matching contents.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}
