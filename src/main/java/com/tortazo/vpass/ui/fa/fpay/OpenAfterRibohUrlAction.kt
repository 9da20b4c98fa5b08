/*
 * Opens the after-riboh page: reads its URL from a string resource through the fragment and hands
 * it to the host BaseActivity's openInBrowser.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.R
import com.tortazo.vpass.ui.BaseActivity

class OpenAfterRibohUrlAction(private val fragment: FpayMenuFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        (fragment.requireActivity() as BaseActivity)
            .openInBrowser(fragment.getString(R.string.tortazo_after_riboh_url_fpay))
    }
}
