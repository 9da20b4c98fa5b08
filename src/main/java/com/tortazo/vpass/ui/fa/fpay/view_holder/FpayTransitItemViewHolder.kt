/*
 * Binds a FpayTransitItem to a content row by setting title, subtitle, icon and delimiter directly
 * on the views. A debounced click on rootLayout runs item.action.
 */
package com.tortazo.vpass.ui.fa.fpay.view_holder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.databinding.FpayContentItemBinding
import com.tortazo.vpass.setDebouncedClickListener

class FpayTransitItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = DataBindingUtil.bind<FpayContentItemBinding>(view)
    private val context = view.context

    fun bind(item: FpayTransitItem) {
        binding?.apply {
            textTitle.text = item.title

            // This shows the subtitle when it is set and hides it when it is null.
            item.subTitle?.let {
                // if subTitle is not null, show text
                textSubTitle.apply {
                    visibility = View.VISIBLE
                    text = it
                }
            } ?: run {
                textSubTitle.visibility = View.GONE
            }

            // item.action is passed as the listener itself, so each accepted click invokes it
            // directly.
            rootLayout.setDebouncedClickListener(action = item.action)

            if (!item.showDelimiter) {
                delimiter.visibility = View.GONE
            }

            // The icon view is shown and filled only when iconResource is non-null.
            item.iconResource?.let {
                imageIcon.visibility = View.VISIBLE
                imageIcon.setImageResource(it)
            }
        }
    }
}
