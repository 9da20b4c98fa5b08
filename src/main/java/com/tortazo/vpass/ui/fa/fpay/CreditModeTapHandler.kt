/*
 * Turns a tapped entry into a tap action on FpayAvailableAmountFragment, using the entry's key.
 */
package com.tortazo.vpass.ui.fa.fpay

import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.R

class CreditModeTapHandler(
    private val entry: Map.Entry<String, String>,
    val view: RecyclerView,
    private val fragment: FpayAvailableAmountFragment
) : () -> Unit {
    override fun invoke() {
        // The key is compared with the localized label. The increase action fires only on an exact
        // match, and every other key means a payment change.
        if (entry.key == view.context.getString(R.string.label_available_amount_increase)) {
            fragment.processTap(FpayAvailableAmountFragment.TapProcess.AVAILABLE_AMOUNT_INCREASE, true)
        } else {
            fragment.processTap(FpayAvailableAmountFragment.TapProcess.CHANGE_PAYMENT, true)
        }
    }
}
