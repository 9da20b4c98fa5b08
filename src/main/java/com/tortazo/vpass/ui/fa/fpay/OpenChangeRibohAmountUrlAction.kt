/*
 * Opens the page for changing the riboh amount, resolving its URL string resource through the
 * fragment and passing it to the host BaseActivity's openInBrowser.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.R
import com.tortazo.vpass.ui.BaseActivity

class OpenChangeRibohAmountUrlAction(private val fragment: FpayMenuFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        (fragment.requireActivity() as BaseActivity)
            .openInBrowser(fragment.getString(R.string.tortazo_change_riboh_amount_url_fpay))
    }
}
