/*
 * Binds LinkCard rows for the card list and keeps selection in each card's linked flag, which both
 * the rows and the list fragment read. mode is the fragment's active count; selectExclusive and
 * deselectItem change flags and request rebinds of the rows they touch.
 */
package com.tortazo.vpass.ui.fa.fourth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.model.LinkCard

class Fpay4thCardAdapter (
    itemList: List<LinkCard>,
    private val mode: Int,
    private val listener: ItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = itemList
    /**
     * Cleared after the first auto-select, so rebinding row 0 after scrolling does not link it
     * again.
     */
    private var autoSelectPending = true

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fpay_link_card_item, parent, false)
        return FpayLinkCardItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as FpayLinkCardItemViewHolder
        itemHolder.bind(items[position], listener, position)

        // Auto-select first item once when mode is 1
        if (mode == 1 && position == 0 && autoSelectPending) {
            itemHolder.showCheckedIcon()
            items[0].linked = true
            autoSelectPending = false
        }
    }

    fun selectExclusive(position: Int) {
        // Example: with four cards and position 2, only card 2 ends up linked, and rows 0, 1 and 3
        // are notified.
        items.forEachIndexed { i, card ->
            card.linked = (i == position)
            if (i != position) notifyItemChanged(i)
        }
    }

    fun deselectItem(position: Int) {
        items[position].linked = false
        notifyItemChanged(position)
    }

    // Listener interface
    interface ItemListener {
        fun onItemClick(position: Int)
    }

}
