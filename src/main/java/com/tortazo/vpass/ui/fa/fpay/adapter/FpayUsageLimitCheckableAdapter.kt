/*
 * Shows FpayUsageLimitItem rows through ListAdapter, which diffs each list passed to submitList
 * with FpayUsageLimitItem.DIFF_CALLBACK and updates only the changed rows. Each holder is bound
 * with its item, its position and the shared listener, so a click is reported back by index.
 */
package com.tortazo.vpass.ui.fa.fpay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.R
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayUsageLimitItem
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayUsageLimitViewHolder

class FpayUsageLimitCheckableAdapter(private val listener: ListClickListener) :
    ListAdapter<FpayUsageLimitItem, RecyclerView.ViewHolder>(FpayUsageLimitItem.DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as FpayUsageLimitViewHolder).bind(getItem(position), position, listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.fpay_usage_limit_detail_item, parent, false)

        return FpayUsageLimitViewHolder(view)
    }

    /**
     * Click listener
     */
    interface ListClickListener {
        /**
         * position is the value that was handed to bind when the row was bound.
         */
        fun onItemClick(position: Int)
    }
}
