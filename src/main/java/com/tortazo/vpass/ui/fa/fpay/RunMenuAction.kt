/*
 * Delegates to the fragment's openInquiryPage whenever the menu action runs.
 */
package com.tortazo.vpass.ui.fa.fpay

class RunMenuAction(private val fragment: FpayMenuFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.openInquiryPage()
    }
}
