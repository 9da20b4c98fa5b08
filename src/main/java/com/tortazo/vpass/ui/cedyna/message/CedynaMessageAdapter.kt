/*
 * Binds an ArrayList that it shares with the caller; updateList refills it and updateItem patches
 * it in place before notifying RecyclerView. Each bind sets the row's texts, weight and divider,
 * and attaches a fresh click listener that resolves the row's position at tap time.
 */
package com.tortazo.vpass.ui.cedyna.message

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.databinding.CedynaMessageItemBinding
import com.tortazo.vpass.shared_library.service.model.CedynaInformation

/**
 * One row per Cedyna notice: its name (bold while unread), date and text. A tap passes the row
 * position, the notice and the row view to the listener. The last row hides its divider.
 */
class CedynaMessageAdapter(
    private val context: Context,
    private val items: ArrayList<CedynaInformation>,
    private val listener: CedynaMessageItemClickListener?
) : RecyclerView.Adapter<CedynaMessageAdapter.ViewHolder>() {

    class ViewHolder(val binding: CedynaMessageItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(list: List<CedynaInformation>) {
        items.clear()
        items.addAll(list)
        /**
         * Refreshes every row, so the dividers follow the new last row.
         */
        notifyDataSetChanged()
    }

    /** A position outside the list or a null notice changes nothing. */
    fun updateItem(position: Int, information: CedynaInformation?) {
        if (information == null || position < 0 || position >= items.size) return
        items[position] = information
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CedynaMessageItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = items[position]
        val binding = holder.binding
        binding.messageText.text = info.getDisplayName() ?: ""
        // Only enabled == false gives bold; true or null stays normal.
        binding.messageText.setTypeface(null, if (info.enabled == false) Typeface.BOLD else Typeface.NORMAL)
        binding.titleText.text = info.memo
        // A missing timestamp shows an empty date instead of calling the formatter.
        binding.dateText.text = if (info.timestamp != null) info.getFormattedDate() else ""
        // With 3 items, position 2 hides its divider while positions 0 and 1 show it.
        binding.divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { view ->
            val current = holder.adapterPosition
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onItemClick(current, items[current], view)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
