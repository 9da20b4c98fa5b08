/*
 * Binds each FpayTransitItem in mainMenuItemList to an FpayMainMenuViewHolder inflated from the
 * main menu item layout, one row per entry.
 */
package com.tortazo.vpass.ui.fa.fpay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.R
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayMainMenuViewHolder
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItem

/**
 * mainMenuItemList is a public var read on every count and bind, so replacing it changes what
 * later binds show, while the adapter itself never notifies.
 */
class FpayMainMenuAdapter(var mainMenuItemList: ArrayList<FpayTransitItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = mainMenuItemList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as FpayMainMenuViewHolder).bind(mainMenuItemList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FpayMainMenuViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.fpay_main_menu_item, parent, false)
        )
}
