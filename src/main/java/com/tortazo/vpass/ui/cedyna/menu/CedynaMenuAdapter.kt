/*
 * Shows a list of menu entries in a RecyclerView, making one CedynaMenuViewHolder per row from an
 * inflated MenuListItemBinding and binding it to the entry at that position. Clicks from a holder
 * go to the listener held by the adapter, with the source always set to "menu". The pre-click
 * listener is given to each holder when that holder is created.
 */
package com.tortazo.vpass.ui.cedyna.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.databinding.MenuListItemBinding
import com.tortazo.vpass.shared_library.service.model.MenuObject

class CedynaMenuAdapter(sortableMenuItem: List<MenuObject.SortableMenuItem>) :
    RecyclerView.Adapter<CedynaMenuViewHolder>() {

    /**
     * setSortableMenuItems replaces this whole list. Both the item count and the binding read this
     * field, so they always agree with each other.
     */
    private var sortableMenuItems: List<MenuObject.SortableMenuItem> = sortableMenuItem

    private var itemClickListener: MenuObject.ItemClickListener? = null
    private var beforeItemClickListener: MenuObject.BeforeItemClickListener? = null

    override fun getItemCount(): Int = sortableMenuItems.size

    override fun onBindViewHolder(holder: CedynaMenuViewHolder, position: Int) {
        holder.bindItem(sortableMenuItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CedynaMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val context = parent.context
        val binding = MenuListItemBinding.inflate(inflater, parent, false)
        // The wrapper reads itemClickListener at click time, so a listener set after the holders
        // exist still gets clicks. beforeItemClickListener is passed as it is now, so holders that
        // already exist keep the old one.
        return CedynaMenuViewHolder(context, binding,
            object : MenuObject.ItemClickListener {
                override fun onItemClick(menuItem: Int, source: String) {
                    itemClickListener?.onItemClick(menuItem, "menu")
                }
            }, beforeItemClickListener)
    }

    fun setBeforeItemClickListener(listener: MenuObject.BeforeItemClickListener?) {
        this.beforeItemClickListener = listener
    }

    fun setSortableMenuItems(sortableMenuItem: List<MenuObject.SortableMenuItem>) {
        this.sortableMenuItems = sortableMenuItem
    }

    fun setItemClickListener(listener: MenuObject.ItemClickListener?) {
        this.itemClickListener = listener
    }
}
