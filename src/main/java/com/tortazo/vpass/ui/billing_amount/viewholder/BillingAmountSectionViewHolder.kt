/*
 * Shows one date header row, using the label and summed amount that getDisplayItemsForMonth stored
 * as strings in shiharaiDate and shiharaiKin.
 */
package com.tortazo.vpass.ui.billing_amount.viewholder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tortazo.vpass.databinding.BillingAmountSectionItemBinding
import com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount

class BillingAmountSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var binding: BillingAmountSectionItemBinding? = null

    init {
        binding = DataBindingUtil.bind(view)
    }

    /**
     * Both strings are written as they are, with no formatting here, so the header text must
     * already be fully built.
     */
    fun bind(billingAmount: MultiCardBillingAmount) {
        binding?.run {
            paymentDate.text = billingAmount.shiharaiDate
            paymentAmount.text = billingAmount.shiharaiKin
        }
    }
}
