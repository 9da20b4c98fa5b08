/*
 * Fills a usage-limit row from a FpayUsageLimitAmountItem. Its title and its per-time, per-day and
 * per-month strings are copied as given into the matching text views, with no formatting here.
 */
package com.tortazo.vpass.ui.fa.fpay.view_holder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.databinding.FpayUsageLimitAmountItemBinding

class FpayUsageLimitAmountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = DataBindingUtil.bind<FpayUsageLimitAmountItemBinding>(view)
    private val context = view.context

    fun bind(item: FpayUsageLimitAmountItem) {
        binding?.apply {
            title.text = item.title
            perTimeAmount.text = item.perTime
            perDayAmount.text = item.perDay
            perMonthAmount.text = item.perMonth
        }
    }
}
