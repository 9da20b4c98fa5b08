/*
 * Feeds ShortcutCategory rows into a RecyclerView. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK. Each row gets a ShortcutViewHolder built from an inflated binding and is bound to
 * its item plus the one ItemListener given at construction, so every row's click reaches that same
 * listener.
 */
package com.tortazo.vpass.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.tortazo.vpass.databinding.ShortcutItemBinding
import com.tortazo.vpass.shared_library.service.model.ShortcutCategory

class ShortcutAdapter(private val itemListener: ItemListener)
    : ListAdapter<ShortcutCategory, ShortcutViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * A row's identity is its categoryId alone, while content uses equals. A category that
         * keeps its id but changes fields is rebound in place rather than removed and reinserted.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ShortcutCategory> =
            object : DiffUtil.ItemCallback<ShortcutCategory>() {

                override fun areItemsTheSame(
                    oldItem: ShortcutCategory,
                    newItem: ShortcutCategory
                ): Boolean {
                    return oldItem.categoryId == newItem.categoryId
                }

                override fun areContentsTheSame(
                    oldItem: ShortcutCategory,
                    newItem: ShortcutCategory
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still resolves the root's layout params.
        val binding = ShortcutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShortcutViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, itemListener)
    }
    /**
     * Implemented by the hosting screen, which receives the tapped row's category.
     */
    interface ItemListener {
        fun onShortcutClick(shortcutCategory: ShortcutCategory)
    }
}
