/*
 * Binds a FpayTransitItem to a menu row. The item goes to the layout's data-binding variable, and
 * the icon is set only when iconResource is non-null. A debounced click on the whole row runs
 * item.action.
 */
package com.tortazo.vpass.ui.fa.fpay.view_holder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.databinding.FpayMainMenuItemBinding
import com.tortazo.vpass.setDebouncedClickListener

class FpayMainMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = DataBindingUtil.bind<FpayMainMenuItemBinding>(view)
    private val context = view.context

    fun bind(item: FpayTransitItem) {
        binding?.let {
            it.setItem(item)
            item.iconResource?.let { resource ->
                it.icon.setImageResource(resource)
            }
            it.root.setDebouncedClickListener {
                item.action()
            }
        }
    }
}
