/*
 * Adapts a fixed list of sortable menu items to rows built by CedynaMenuSubViewHolder. A single
 * click listener set on the adapter is passed to every row, and every click is reported with the
 * label "sub". No before-click listener is given to the rows.
 */
package com.tortazo.vpass.ui.cedyna.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.databinding.MenuListSubItemBinding
import com.tortazo.vpass.shared_library.service.model.MenuObject

/**
 * The list is kept as given and never changed here, so the row count only follows it if the caller
 * changes the list itself.
 */
class CedynaMenuSubAdapter(private val menuList: List<MenuObject.SortableMenuItem>) : RecyclerView.Adapter<CedynaMenuSubViewHolder>() {
    private var itemClickListener: MenuObject.ItemClickListener? = null

    override fun getItemCount(): Int = menuList.count()

    fun setItemClickListener(itemClickListener: MenuObject.ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * The wrapper listener reads itemClickListener when the click happens, not when the row is
     * created, so a listener set after rows exist still receives clicks. Any label sent by the
     * holder is replaced with "sub".
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CedynaMenuSubViewHolder {
        val itemBinding = MenuListSubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CedynaMenuSubViewHolder(parent.context, itemBinding, object : MenuObject.ItemClickListener {
            override fun onItemClick(itemId: Int, siteCatalyst: String) {
                itemClickListener?.onItemClick(itemId, "sub")
            }
        }, null)
    }

    override fun onBindViewHolder(holder: CedynaMenuSubViewHolder, position: Int) {
        holder.setMenu(menuList[position])
    }
}
