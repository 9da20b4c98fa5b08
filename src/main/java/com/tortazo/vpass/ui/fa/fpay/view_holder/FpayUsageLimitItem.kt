/*
 * Holds one checkable row of the Fpay usage-limit list, a title plus a mutable check flag, and
 * supplies the DiffUtil callback that list updates use to match rows and detect changes.
 */
package com.tortazo.vpass.ui.fa.fpay.view_holder

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

data class FpayUsageLimitItem(val title: String, var check: Boolean) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<FpayUsageLimitItem> =
            object : DiffUtil.ItemCallback<FpayUsageLimitItem>() {
                // The title is the row's identity, so rows with equal titles count as the same
                // item.
                override fun areItemsTheSame(oldItem: FpayUsageLimitItem, newItem: FpayUsageLimitItem): Boolean {
                    return oldItem.title == newItem.title
                }


                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: FpayUsageLimitItem, newItem: FpayUsageLimitItem): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
