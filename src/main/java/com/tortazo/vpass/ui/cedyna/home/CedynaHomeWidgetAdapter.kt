/*
 * Hosts the home shortcut widget as an adapter with exactly one row. It inflates a
 * CedynaHomeWidgetShortcutViewHolder for that row and, on bind, passes the fragment on so the
 * holder can build its shortcut grid and send taps back to that fragment.
 */
package com.tortazo.vpass.ui.cedyna.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.databinding.CedynaHomeFragmentWidgetShortcutBinding

class CedynaHomeWidgetAdapter(
    fragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var fragment: Fragment? = fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CedynaHomeWidgetShortcutViewHolder(
            parent.context,
            CedynaHomeFragmentWidgetShortcutBinding.inflate(inflater, parent, false)
        )
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CedynaHomeWidgetShortcutViewHolder) {
            // Binding is skipped while the fragment reference is null.
            fragment?.let {
                holder.setItem(it)
            }
        }
    }
}
