/*
 * Opens the app store using two string resources. Its fragment must be hosted by a BaseActivity,
 * or the cast throws.
 */
package com.tortazo.vpass.ui.fa.fpay

import com.tortazo.vpass.R
import com.tortazo.vpass.ui.BaseActivity

class PrepaidCompleteClickAction(
        private val fragment: FpayTopFragment
) : () -> Unit {

    override fun invoke() {
        val activity = fragment.requireActivity() as BaseActivity
        activity.openAppStore(fragment.getString(R.string.vpoint_menu_security),
            fragment.getString(R.string.menu_vpoint_app_package))
    }

}
