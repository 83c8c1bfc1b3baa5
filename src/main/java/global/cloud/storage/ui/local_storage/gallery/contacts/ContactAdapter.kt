/*
 * Shows a selectable contact list in a RecyclerView, reusing the audio cell layout with a contact
 * icon, the contact's name and its number. Rows are drawn from the list submitted to the
 * ListAdapter, but setSelectAll walks the separate contactList given to the constructor.
 * Select-all therefore shows only on rows whose ContactModel objects are also in contactList.
 * Tapping a row or its checkbox flips the model's isSelected in place, reports the item and its
 * position to onItemClick, then redraws every row.
 */
package global.cloud.storage.ui.local_storage.gallery.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import global.cloud.storage.R
import global.cloud.storage.databinding.AudioCellBinding
import global.cloud.storage.models.ContactModel
import global.cloud.storage.utils.extensions.setSafeOnClickListener

class ContactAdapter(
    private var contactList: ArrayList<ContactModel>,
    private val onItemClick: (Pair<ContactModel, Int>) -> Unit) : ListAdapter<ContactModel, ContactAdapter.ContactViewHolder>(DiffContactCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(AudioCellBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class ContactViewHolder(private val binding: AudioCellBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContactModel, position: Int) = with(binding) {

            ivAudio.setImageResource(R.drawable.ic_contact_tab)
            tvAudio.text = item.name ?: ""
            tvAudioSize.text = item.mobileNumber ?: ""
            cbSelect.isChecked = item.isSelected

            mainCOns.setSafeOnClickListener {
                item.isSelected = !item.isSelected
                onItemClick.invoke(Pair(item, position))
                // The model is changed in place, so no list diff would see the change; a full
                // redraw is used instead.
                this@ContactAdapter.notifyDataSetChanged()
            }
            cbSelect.setOnClickListener {
                item.isSelected = !item.isSelected
                onItemClick.invoke(Pair(item, position))
                this@ContactAdapter.notifyDataSetChanged()
            }
        }
    }

    object DiffContactCallback : DiffUtil.ItemCallback<ContactModel>() {
        override fun areItemsTheSame(oldItem: ContactModel, newItem: ContactModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ContactModel, newItem: ContactModel): Boolean {
            // Selection state counts as content, so a changed isSelected rebinds the row.
            return oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected && oldItem.mobileNumber == newItem.mobileNumber
        }
    }

    fun setSelectAll(isSelect: Boolean) {
        contactList.forEach {
            it.isSelected = isSelect
        }
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int) = position.toLong()
    /**
     * Each position gets its own view type, so a recycled holder is only reused for the same
     * position.
     */
    override fun getItemViewType(position: Int) = position
}
