/*
 * Feeds a RecyclerView pager from the IntroItem list given at construction. onCreateViewHolder
 * inflates one page layout per holder, and onBindViewHolder fills that holder with the item at its
 * position. The item count is read from the same list, so the pages match its size and order.
 */
package global.cloud.storage.ui.intro

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import global.cloud.storage.databinding.ItemIntroPageBinding
import global.cloud.storage.models.IntroItem

class IntroPagerAdapter(private val items: List<IntroItem>) :
  RecyclerView.Adapter<IntroPagerAdapter.IntroViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewHolder {
    // The parent is passed so the root gets its layout params, and attachToRoot is false because
    // RecyclerView attaches the view itself.
    val binding = ItemIntroPageBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return IntroViewHolder(binding)
  }

  override fun onBindViewHolder(holder: IntroViewHolder, position: Int) {
    // Positions run from 0 to items.size - 1, as set by getItemCount, so the index stays in range.
    holder.bind(items[position])
  }

  override fun getItemCount(): Int = items.size

  inner class IntroViewHolder(private val binding: ItemIntroPageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The icon, title and subtitle are each overwritten on every bind, so a reused holder shows
     * only the new item.
     */
    fun bind(item: IntroItem) {
      binding.ivIntro.setImageDrawable(item.icon)
      binding.title.setText(item.text)
      binding.subtitle.setText(item.subText)
    }
  }
}
