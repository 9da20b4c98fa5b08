/*
 * Binds a list of string lists to shortcut rows, with one inner list per row. Each inner list is
 * passed whole to CedynaHomeShortcutViewHolder, which is built with the fragment given at
 * construction. Until setShortcutItems runs, the adapter reports zero rows.
 */
package com.tortazo.vpass.ui.cedyna.home

import com.tortazo.vpass.databinding.CedynaShortcutItemBinding
import java.util.ArrayList

class CedynaHomeShortcutAdapter(private val fragment: androidx.fragment.app.Fragment): androidx.recyclerview.widget.RecyclerView.Adapter<CedynaHomeShortcutViewHolder>() {
    private var shortcutItems: ArrayList<ArrayList<String>>? = null

    override fun getItemCount(): Int {
        return this.shortcutItems?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: android.view.ViewGroup,
        viewType: Int
    ): CedynaHomeShortcutViewHolder {
        val layoutInflater = android.view.LayoutInflater.from(parent.context)
        val binding = CedynaShortcutItemBinding.inflate(layoutInflater, parent, false)
        return CedynaHomeShortcutViewHolder(binding, fragment)
    }

    /**
     * The list is kept by reference and no change is signalled, so rows update only on the
     * RecyclerView's next rebind.
     */
    fun setShortcutItems(shortcutItemList: ArrayList<ArrayList<String>>) {
        this.shortcutItems = shortcutItemList
    }

    override fun onBindViewHolder(holder: CedynaHomeShortcutViewHolder, position: Int) {
        this.shortcutItems?.let{
            val shortcutItem = it[position]
            holder.bind(shortcutItem)
        }
    }
}
