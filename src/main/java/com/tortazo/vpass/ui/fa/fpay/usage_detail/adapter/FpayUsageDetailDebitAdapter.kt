/*
 * Feeds a RecyclerView with BankAccountDetail rows. ListAdapter holds the list and diffs updates
 * with BankAccountDetail.diffCallback. onCreateViewHolder inflates one item layout into a
 * FpayUsageDetailDebitViewHolder, and onBindViewHolder hands each item and its position to that
 * holder's bind.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.model.BankAccountDetail
import com.tortazo.vpass.ui.fa.fpay.usage_detail.view_holder.FpayUsageDetailDebitViewHolder

class FpayUsageDetailDebitAdapter : ListAdapter<BankAccountDetail, RecyclerView.ViewHolder>(BankAccountDetail.diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder ignores viewType and creates only this holder
        // type.
        val viewHolder = holder as FpayUsageDetailDebitViewHolder
        val item = getItem(position)
        viewHolder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.fpay_usage_detail_debit_item, parent, false)
        return FpayUsageDetailDebitViewHolder(view)
    }
}
