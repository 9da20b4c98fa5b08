/*
 * Binds one usage-limit row by filling the title, hiding the divider above the first row and
 * showing the check state as selection. Row taps go to the adapter's listener by position.
 */
package com.tortazo.vpass.ui.fa.fpay.view_holder

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.databinding.FpayUsageLimitDetailItemBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.ui.fa.fpay.adapter.FpayUsageLimitCheckableAdapter

class FpayUsageLimitViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: FpayUsageLimitDetailItemBinding? = DataBindingUtil.bind(view)

    private val context: Context = view.context

    fun bind(item: FpayUsageLimitItem, position: Int, listener: FpayUsageLimitCheckableAdapter.ListClickListener) {
        binding?.apply {
            title.text = item.title

            divider.visibility = if (position == 0) View.GONE else View.VISIBLE

            setSelected(item.check)

            executePendingBindings()

            // The position captured here is what a tap reports, so it stays correct only if the
            // row is rebound after list changes.
            rootLayout.setDebouncedClickListener {
                listener.onItemClick(position)
            }
        }
    }
}
