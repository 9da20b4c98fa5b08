/*
 * Opens the fourth-warning page, taking the host from fragment.activity rather than
 * requireActivity before casting it to BaseActivity for openInBrowser.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.R
import com.tortazo.vpass.ui.BaseActivity

class OpenFourthWarningUrlAction(private val fragment: FpayMenuFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        (fragment.activity as BaseActivity).openInBrowser(fragment.getString(R.string.tortazo_4th_warning_url))
    }
}
