/*
 * Lists a fixed array of FpayTransitItem rows, each in an FpayTransitItemViewHolder built from the
 * same layout that FpayContentAdapter uses in its TRANSIT mode.
 */
package com.tortazo.vpass.ui.fa.fpay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.R
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItem
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItemViewHolder

/**
 * The array is a private val, so the rows are set at construction. Every row shares one view type,
 * which is why onCreateViewHolder never reads viewType.
 */
class FpayTransitItemAdapter(private val fpayTransitItemList: Array<FpayTransitItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = fpayTransitItemList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as FpayTransitItemViewHolder).bind(fpayTransitItemList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FpayTransitItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.fpay_content_item, parent, false)
        )
}
