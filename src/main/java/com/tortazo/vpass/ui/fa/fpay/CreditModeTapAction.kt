/*
 * A tap handler for one list entry that turns the entry's key into a tap process and passes it to
 * the fragment.
 */
package com.tortazo.vpass.ui.fa.fpay

import androidx.recyclerview.widget.RecyclerView
import com.tortazo.vpass.R

class CreditModeTapAction(
    private val entry: Map.Entry<String, String>,
    private val recyclerView: RecyclerView,
    private val fragment: FpayNotificationFragment
) : () -> Unit {
    override fun invoke() {
        // Only a key equal to the notification-setting title string picks NOTIFICATION_SETTING;
        // any other key falls through to NOTIFICATION_OVERUSE.
        val selectedProcess = if (entry.key == recyclerView.context.getString(R.string.o_menu_safe_secure__list_title__notification))
            FpayNotificationFragment.TapProcess.NOTIFICATION_SETTING
        else FpayNotificationFragment.TapProcess.NOTIFICATION_OVERUSE
        fragment.setTapProcess(selectedProcess, true)
    }
}
