/*
 * Renders one prepaid usage row with the same three-way viewType switch as the debit holder. ZERO
 * and ERROR placeholders show a no-billing or error message and return early. NORMAL rows show the
 * group title, an amount whose colour and sign separate outgoing from incoming money, the date,
 * and an optional account/note line.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail.view_holder

import android.content.Context
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayUsageDetailPrepaidItemBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.FaFpayPrepaidInfoDetail

import io.realm.internal.Util

class FpayUsageDetailPrepaidViewHolder(view: View): RecyclerView.ViewHolder(view) {
    /**
     * DataBindingUtil.bind is nullable-typed, so every view access goes through binding?. and does
     * nothing when it is null.
     */
    val binding = DataBindingUtil.bind<FpayUsageDetailPrepaidItemBinding>(view)

    private val context: Context = view.context

    companion object {
        // Prevent touch event
        private fun consumeTouchZero(v: View?, event: MotionEvent?): Boolean {
            return true
        }
        private fun consumeTouchError(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }

    // binding item
    fun bind(item: FaFpayPrepaidInfoDetail, position: Int) {
        binding?.normalLayout?.visibility = if (item.viewType == FaFpayPrepaidInfoDetail.ViewType.NORMAL) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding?.zeroDetailLayout?.visibility = if (item.viewType == FaFpayPrepaidInfoDetail.ViewType.ZERO) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding?.errorLayout?.visibility = if (item.viewType == FaFpayPrepaidInfoDetail.ViewType.ERROR) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (item.viewType != FaFpayPrepaidInfoDetail.ViewType.NORMAL) {
            binding?.divider?.visibility = View.GONE
            // Both listeners return true, consuming touches on the placeholder layouts.
            binding?.zeroDetailLayout?.setOnTouchListener(::consumeTouchZero)
            binding?.errorLayout?.setOnTouchListener(::consumeTouchError)

            // ZERO with SORT or SEARCH share a title and differ only in detail text. ERROR, and
            // ZERO with any other filter, fall through to the error title with an empty detail.
            if (item.viewType == FaFpayPrepaidInfoDetail.ViewType.ZERO &&
                    item.filterType == FaFpayPrepaidInfoDetail.FilterType.SORT) {
                binding?.noBillingTitle?.text = context.getString(R.string.credit_detail_sort_search_no_billing_title)
                binding?.noBillingDetail?.text = context.getString(R.string.credit_detail_sort_no_billing)
            } else if (item.viewType == FaFpayPrepaidInfoDetail.ViewType.ZERO &&
                    item.filterType == FaFpayPrepaidInfoDetail.FilterType.SEARCH) {
                binding?.noBillingTitle?.text = context.getString(R.string.credit_detail_sort_search_no_billing_title)
                binding?.noBillingDetail?.text = context.getString(R.string.fpay_no_billing_search_description)
            } else {
                binding?.noBillingTitle?.text = context.getString(R.string.error_credit_card_no_billing_title)
                binding?.noBillingDetail?.text = ""
            }
            return
        }
        binding?.divider?.visibility = View.VISIBLE

        binding?.cardDetailItemTitle?.text = item.groupTitle

        item.amount?.let { value ->
            val price = value.toFloat().toLong()
            // Negative amounts print as their absolute value in black with no sign. Zero and
            // positive amounts get a '+' prefix in refund blue, so 0 shows as '+' plus the
            // formatted 0. The money-unit label is recoloured to match the price.
            if (price < 0) {
                val priceDetail = Utils.formatLongValue(kotlin.math.abs(price))
                binding?.cardDetailItemPrice?.text = priceDetail
                binding?.cardDetailItemPrice?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryBlack))
                binding?.cardDetailItemMoneyUnit?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryBlack))
            } else {
                val priceDetail = "+${Utils.formatLongValue(kotlin.math.abs(price))}"
                binding?.cardDetailItemPrice?.text = priceDetail
                binding?.cardDetailItemPrice?.setTextColor(ContextCompat.getColor(context, R.color.colorRefundBlue))
                binding?.cardDetailItemMoneyUnit?.setTextColor(ContextCompat.getColor(context, R.color.colorRefundBlue))
            }
        }

        // The input pattern here is the compact yyyyMMdd, not the dashed one used for debit rows.
        binding?.cardDetailItemDate?.text = Utils.convertDate(item.date, "yyyyMMdd", "yy.MM.dd")

        // The bracketed line joins account and note with a space. It is hidden whenever Realm's
        // Util.isEmptyString reports account empty, whatever note holds.
        if (Util.isEmptyString(item.account)) {
            binding?.cardDetailItemCurrency?.visibility = View.GONE
        } else {
            binding?.cardDetailItemCurrency?.text = "(${item.account} ${item.note})"
            binding?.cardDetailItemCurrency?.visibility = View.VISIBLE
        }
    }

}
