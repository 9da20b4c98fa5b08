/*
 * Adapts a list of sortable menu items into rows, with each row filled by MenuViewHolder.setMenu.
 */
package com.tortazo.vpass.ui.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.databinding.MenuListItemBinding
import com.tortazo.vpass.shared_library.service.model.MenuObject.BeforeItemClickListener
import com.tortazo.vpass.shared_library.service.model.MenuObject.ItemClickListener
import com.tortazo.vpass.shared_library.service.model.MenuObject.SortableMenuItem

class MenuAdapter constructor(sortableMenuItem: List<SortableMenuItem>) : RecyclerView.Adapter<MenuViewHolder>() {
    /**
     * Read only when a row is clicked, so setting it after holders exist still takes effect.
     */
    var itemClickListener: ItemClickListener? = null
    /**
     * Handed to each holder when that holder is created, so it should be set before the list first
     * lays out its rows.
     */
    var beforeItemClickListener: BeforeItemClickListener? = null
    /**
     * Both the item count and the binding read this list; assigning a new one does not by itself
     * notify the adapter.
     */
    var sortableItems: List<SortableMenuItem> = sortableMenuItem

    override fun getItemCount(): Int {
        return sortableItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val context = parent.context
        val listItemBinding = MenuListItemBinding.inflate(layoutInflater, parent, false)

        val menuListItemClickListener = object : ItemClickListener {
            // Forwards the position unchanged but always reports the tag as "menu", whatever tag
            // the holder passed.
            override fun onItemClick(position: Int, tag: String) {
                itemClickListener?.onItemClick(position, "menu")
            }
        }

        return MenuViewHolder(context, listItemBinding, menuListItemClickListener, beforeItemClickListener)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.setMenu(sortableItems[position])
    }
}
