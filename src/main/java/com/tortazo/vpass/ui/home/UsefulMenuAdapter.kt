/*
 * Shows a fixed list of UsefulMenuItem values, inflating one useful_menu_item view per row and
 * handing each holder its item together with the single listener, so every tap reaches the same
 * caller.
 */
package com.tortazo.vpass.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem

class UsefulMenuAdapter(
    private val items: List<UsefulMenuItem>,
    private val listener: ItemListener
) : RecyclerView.Adapter<UsefulMenuViewHolder>() {

    /**
     * UsefulMenuCategoryAdapter passes its own listener down here, so every nested grid reports
     * clicks to one handler.
     */
    interface ItemListener {
        fun onItemClick(item: UsefulMenuItem)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsefulMenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.useful_menu_item, parent, false)
        return UsefulMenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: UsefulMenuViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }
}
