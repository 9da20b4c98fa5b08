/*
 * Binds one shortcut row: the category goes to the layout and the icon, and a debounced container
 * click reports it to the listener.
 */
package com.tortazo.vpass.ui.home

import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.databinding.ShortcutItemBinding
import com.tortazo.vpass.shared_library.service.model.ShortcutCategory

class ShortcutViewHolder(
    private val binding: ShortcutItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every rebind, so the click always captures the current item, never a recycled one.
     */
    fun bind(shortcutCategory: ShortcutCategory, listener: ShortcutAdapter.ItemListener) {
        binding.setCategory(shortcutCategory)
        binding.shortcutIcon.setImageResource(shortcutCategory.parentId)

        binding.shortcutContainer.setDebouncedClickListener {
            listener.onShortcutClick(shortcutCategory)
        }
    }
}
