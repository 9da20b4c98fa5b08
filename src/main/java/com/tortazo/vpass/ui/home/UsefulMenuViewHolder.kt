/*
 * Binds one useful menu item into its data-bound layout and sends taps on the item area to the
 * listener through a debounced click handler.
 */
package com.tortazo.vpass.ui.home

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.databinding.UsefulMenuItemBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem

class UsefulMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The binding is nullable, so if it is null, bind leaves the view unchanged and sets no click
     * handler.
     */
    private val binding = DataBindingUtil.bind<UsefulMenuItemBinding>(view)

    fun bind(item: UsefulMenuItem, listener: UsefulMenuAdapter.ItemListener) {
        binding?.item = item
        binding?.usefulItemLayout?.setDebouncedClickListener {
            listener.onItemClick(item)
        }
    }
}
