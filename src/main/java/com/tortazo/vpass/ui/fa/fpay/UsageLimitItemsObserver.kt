/*
 * Observes the limit-type rows. It submits them to the adapter, then after 300 ms on the main
 * thread shows the range layout only while row 1, PART_LIMIT in the ViewModel order, is checked.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.os.Handler
import android.os.Looper
import android.view.View

import com.tortazo.vpass.ui.fa.fpay.adapter.FpayUsageLimitCheckableAdapter
import com.tortazo.vpass.ui.fa.fpay.view_holder.FpayUsageLimitItem

class UsageLimitItemsObserver(
        private val adapter: FpayUsageLimitCheckableAdapter,
        private val fragment: FpayUsageLimitDetailFragment
) : (List<FpayUsageLimitItem>) -> Unit {

    override fun invoke(items: List<FpayUsageLimitItem>) {
        adapter.submitList(items)
        Handler(Looper.getMainLooper()).postDelayed({
                // Needs at least two items; index 1 is the partial-limit row.
                if(items[1].check) {
                    fragment.binding.fpayUsageLimitRangeLayout.visibility = View.VISIBLE
                } else {
                    fragment.binding.fpayUsageLimitRangeLayout.visibility = View.GONE
                }
        }, 300)
    }

}
