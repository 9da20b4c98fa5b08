/*
 * Shows a fixed list of sortable menu items in a RecyclerView, one sub-item row per entry. Each
 * holder gets a listener that looks up itemClickListener only when a click happens, so the
 * listener can be set or replaced after rows exist. Every click is forwarded with the tag "sub" in
 * place of the holder's own item string.
 */
package com.tortazo.vpass.ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.databinding.MenuListSubItemBinding
import com.tortazo.vpass.shared_library.service.model.MenuObject

class MenuSubAdapter(
    private val menuList: List<MenuObject.SortableMenuItem>
) : RecyclerView.Adapter<MenuSubViewHolder>() {

    private var itemClickListener: MenuObject.ItemClickListener? = null

    override fun getItemCount(): Int = menuList.size

    fun setItemClickListener(itemClickListener: MenuObject.ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuSubViewHolder {

        val listener = object : MenuObject.ItemClickListener {
            override fun onItemClick(position: Int, item: String) {
                itemClickListener?.onItemClick(position, "sub")
            }
        }
        return MenuSubViewHolder(
            parent.context,
            MenuListSubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener,
            null
        )
    }

    override fun onBindViewHolder(holder: MenuSubViewHolder, position: Int) {
        // Binding only passes the item at this position; the holder builds the row from it.
        holder.bindItem(menuList[position])
    }
}
