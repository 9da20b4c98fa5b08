/*
 * Resolves the mobit URL resource and passes it to the host BaseActivity's openExternalUrl, not
 * the openInBrowser the other actions here use.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.R
import com.tortazo.vpass.ui.BaseActivity

class OpenMobitUrlAction(private val fragment: FpayMenuFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        (fragment.requireActivity() as BaseActivity)
            .openExternalUrl(fragment.getString(R.string.tortazo_mobit_url))
    }
}
