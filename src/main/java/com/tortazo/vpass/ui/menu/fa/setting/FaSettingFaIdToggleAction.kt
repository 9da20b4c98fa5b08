/*
 * Handles a tap on the switch: it shows the fragment's loading dialog and asks the fragment's view
 * model to send a mail change for the stored address with the switch's new state.
 */
package com.tortazo.vpass.ui.menu.fa.setting

import android.os.Handler
import android.os.Looper
import android.widget.Switch

class FaSettingFaIdToggleAction(
    private val tog: Switch,
    private val fragment: FaSettingFaIdSettingFragment
) : () -> Unit {

    companion object {
        private fun enableClickable(tog: Switch) {
            tog.isClickable = true
        }
    }

    override fun invoke() = applyToggle()

    fun applyToggle() {
        // Block repeated taps for a second while the change is sent
        tog.isClickable = false
        val handler = Handler(Looper.getMainLooper())
        // Re-enabled on the main looper after 1000 ms, whatever the request's outcome.
        handler.postDelayed({ enableClickable(tog) }, 1000)
        fragment.loadingDialog.show(fragment.parentFragmentManager, fragment.tag)
        fragment.viewModel.executeMailChange(fragment.viewModel.getVpassEmailAddress(), tog.isChecked)
    }
}
