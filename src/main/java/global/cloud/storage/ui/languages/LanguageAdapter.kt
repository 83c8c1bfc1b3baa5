/*
 * Shows languages in a RecyclerView whose list is held by an AsyncListDiffer. Callers submit new
 * lists to differ, and the diff runs off the main thread. The chosen locale is kept in the
 * adapter: a tap on a new row updates it, redraws every row, then reports the locale through
 * onSelect.
 */
package global.cloud.storage.ui.languages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import global.cloud.storage.databinding.LanguageItemBinding
import global.cloud.storage.models.Language

/**
 * Lists the languages; the row of [selectedLocale] is marked selected. A tap on another row hands its
 * locale to [onSelect], which applies it and moves on; a tap on the selected row calls [onMoveOn].
 */
class LanguageAdapter(
    private var selectedLocale: String,
    private val onSelect: (String) -> Unit,
    private val onMoveOn: () -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Language>() {
        // Rows are matched by locale, so two entries with the same locale count as one item.
        override fun areItemsTheSame(oldItem: Language, newItem: Language) =
            oldItem.locale == newItem.locale

        // Contents are compared with equals, so a change to any field rebinds the row.
        override fun areContentsTheSame(oldItem: Language, newItem: Language) = oldItem == newItem
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageViewHolder(
        LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int = differ.currentList.size

    inner class LanguageViewHolder(private val binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(language: Language) {
            binding.tvAudio.text = language.language
            // The selected state is set on every bind, so recycled rows never keep an old
            // highlight.
            binding.mainCOns.isSelected = language.locale == selectedLocale
            binding.root.setOnClickListener {
                if (language.locale == selectedLocale) return@setOnClickListener onMoveOn()
                // selectedLocale changes before the redraw so that only the new row comes back
                // selected. notifyDataSetChanged rebinds every row, not just the two that changed,
                // and onSelect runs only after that.
                selectedLocale = language.locale
                notifyDataSetChanged()
                onSelect(language.locale)
            }
        }
    }
}
