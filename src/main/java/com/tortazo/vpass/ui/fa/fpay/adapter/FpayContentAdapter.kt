/*
 * Shows one of two row kinds, fixed per instance by the constructor mode: transit items or usage
 * limit amount rows. All three adapter callbacks branch on that same mode, so the item count, the
 * inflated layout and the holder cast always agree. The list matching the mode must be assigned
 * before the RecyclerView first asks for a count, while the other list may stay unset.
 */
package com.tortazo.vpass.ui.fa.fpay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.R
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItem
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayTransitItemViewHolder
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayUsageLimitAmountItem
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayUsageLimitAmountViewHolder

class FpayContentAdapter(private val viewType: FpayContentType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both lists are lateinit, and reading one before it is assigned throws
     * UninitializedPropertyAccessException; only the list for the current mode is ever read.
     */
    lateinit var fpayTransitItemList: Array<FpayTransitItem>
    lateinit var fpayUsageLimitAmountItemList: ArrayList<FpayUsageLimitAmountItem>

    companion object {
        enum class FpayContentType {
            TRANSIT,
            USAGE_LIMIT_AMOUNT
        }
    }

    override fun getItemCount() = when (viewType) {
        FpayContentType.TRANSIT -> fpayTransitItemList.size
        FpayContentType.USAGE_LIMIT_AMOUNT -> fpayUsageLimitAmountItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (viewType) {
        FpayContentType.TRANSIT -> {
            (holder as FpayTransitItemViewHolder).bind(fpayTransitItemList[position])
        }
        FpayContentType.USAGE_LIMIT_AMOUNT -> {
            (holder as FpayUsageLimitAmountViewHolder).bind(fpayUsageLimitAmountItemList[position])
        }
    }

    /**
     * The viewType parameter is RecyclerView's int view type and is ignored here, because
     * this.viewType, the constructor mode, picks the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (this.viewType) {
            FpayContentType.TRANSIT -> FpayTransitItemViewHolder(
                inflater.inflate(
                    R.layout.fpay_content_item,
                    parent,
                    false
                )
            )
            FpayContentType.USAGE_LIMIT_AMOUNT -> FpayUsageLimitAmountViewHolder(
                inflater.inflate(
                    R.layout.fpay_usage_limit_amount_item,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Stores the caller's list by reference without copying it or calling any notify method.
     */
    fun updateUsageLimitAmountItemList(itemList: ArrayList<FpayUsageLimitAmountItem>) {
        fpayUsageLimitAmountItemList = itemList
    }
}
