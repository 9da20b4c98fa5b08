/*
 * Renders one debit usage row in one of three exclusive layouts chosen by item.viewType. NORMAL
 * shows title, signed amount and date with a divider. ZERO shows a no-billing message worded by
 * item.filterType, and ERROR shows an error title. bind sets every layout's visibility on each
 * call because RecyclerView reuses holders across rows of different types.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail.view_holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayUsageDetailDebitItemBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.BankAccountDetail

class FpayUsageDetailDebitViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val binding = DataBindingUtil.bind<FpayUsageDetailDebitItemBinding>(view)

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
    @SuppressLint("SetTextI18n")
    fun bind(item: BankAccountDetail, position: Int) {
        binding?.normalLayout?.visibility = if (item.viewType == BankAccountDetail.ViewType.NORMAL) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding?.zeroDetailLayout?.visibility = if (item.viewType == BankAccountDetail.ViewType.ZERO) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding?.errorLayout?.visibility = if (item.viewType == BankAccountDetail.ViewType.ERROR) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Placeholder rows return early, so the normal layout's title, price and date views are
        // never written for them.
        if (item.viewType != BankAccountDetail.ViewType.NORMAL) {
            binding?.divider?.visibility = View.GONE
            binding?.zeroDetailLayout?.setOnTouchListener(::consumeTouchZero)
            binding?.errorLayout?.setOnTouchListener(::consumeTouchError)

            // ZERO with SORT and ZERO with SEARCH share a title and differ only in detail text.
            // ERROR, and ZERO with any other filter, get the error title with an empty detail.
            if (item.viewType == BankAccountDetail.ViewType.ZERO &&
                    item.filterType == BankAccountDetail.FilterType.SORT) {
                binding?.noBillingTitle?.text = context.getString(R.string.credit_detail_sort_search_no_billing_title)
                binding?.noBillingDetail?.text = context.getString(R.string.credit_detail_sort_no_billing)
            } else if (item.viewType == BankAccountDetail.ViewType.ZERO &&
                    item.filterType == BankAccountDetail.FilterType.SEARCH) {
                binding?.noBillingTitle?.text = context.getString(R.string.credit_detail_sort_search_no_billing_title)
                binding?.noBillingDetail?.text = context.getString(R.string.fpay_no_billing_search_description)
            } else {
                binding?.noBillingTitle?.text = context.getString(R.string.error_credit_card_no_billing_title)
                binding?.noBillingDetail?.text = ""
            }
            return
        }
        binding?.divider?.visibility = View.VISIBLE
        binding?.cardDetailItemTitle?.text = item.displayName
        // Withdrawals show no sign, and everything else gets a leading '-'. The amount is made
        // absolute first, so a non-withdrawal of -1500 prints as '-' plus the formatted 1500, and
        // a withdrawal of 1500 prints unsigned.
        val sign = if (item.isWithdrawal()) "" else "-"
        binding?.cardDetailItemPrice?.text = sign + Utils.formatLongValue(Math.abs(item.amount))
        // The input pattern here is dashed, unlike the compact one the prepaid holder passes.
        binding?.cardDetailItemDate?.text = Utils.convertDate(item.date, "yyyy-MM-dd", "yy.MM.dd")

    }
}
