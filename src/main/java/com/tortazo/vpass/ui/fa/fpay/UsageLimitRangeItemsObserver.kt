/*
 * Observes range-row lists and hands each emitted list straight to the adapter through submitList.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.ui.fa.fpay.adapter.FpayUsageLimitCheckableAdapter
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayUsageLimitItem

class UsageLimitRangeItemsObserver(
        private val adapter: FpayUsageLimitCheckableAdapter
) : (ArrayList<FpayUsageLimitItem>) -> Unit {

    override fun invoke(items: ArrayList<FpayUsageLimitItem>) {
        adapter.submitList(items)
    }

}
