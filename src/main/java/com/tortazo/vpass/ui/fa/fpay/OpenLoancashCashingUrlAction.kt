/*
 * Opens the loancash cashing page: its URL comes from a string resource via the fragment, then
 * goes to the host BaseActivity's openInBrowser.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.R
import com.tortazo.vpass.ui.BaseActivity

class OpenLoancashCashingUrlAction(private val fragment: FpayMenuFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        (fragment.requireActivity() as BaseActivity)
            .openInBrowser(fragment.getString(R.string.tortazo_loancash_cashing_url))
    }
}
