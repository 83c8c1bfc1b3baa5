/*
 * Wraps an inflated tab card view and styles it from a TabItem and a selection flag.
 */
package global.cloud.storage.utils

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import global.cloud.storage.R
import global.cloud.storage.databinding.TabItemCardBinding
import global.cloud.storage.models.TabItem

class TabItemBinding private constructor(private val binding: TabItemCardBinding) {

    companion object {
        fun create(parent: ViewGroup): TabItemBinding {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false, so the caller must add getRoot() to a parent itself.
            val binding = TabItemCardBinding.inflate(layoutInflater, parent, false)
            return TabItemBinding(binding)
        }
    }

    fun bind(tabItem: TabItem, isSelected: Boolean) {
        binding.apply {
            icon.setImageResource(tabItem.iconRes)
            // The checked state follows the item's own isSelected field, while both colors follow
            // the isSelected argument, so the two can differ.
            cardView.isChecked = tabItem.isSelected
            // Selected cards get main_color with a white icon; the others get white_and_black with
            // an intro_subtext_color icon.
            cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    cardView.context,
                    if (isSelected) R.color.main_color else R.color.white_and_black
                )
            )
            icon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    cardView.context,
                    if (isSelected) R.color.white else R.color.intro_subtext_color
                )
            )
        }
    }

    fun getRoot(): View {
        return binding.root
    }
}
