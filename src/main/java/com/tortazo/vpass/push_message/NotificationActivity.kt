/*
 * Screen with no title bar that records a login notice value from the current AppLibrary mode. For
 * a popup push it then closes at once; otherwise it shows a dialog whose confirmation sends a
 * notice and closes. The value written first is the opposite of the mode: mode 1 writes 0 and any
 * other mode writes 1. The dialog's listener later writes the mode itself.
 */
package com.tortazo.vpass.push_message

import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.ui.BaseActivity

class NotificationActivity : BaseActivity() {

    private lateinit var viewModel: NotificationViewModel

    override fun initViews() {
    }

    override fun refreshData() {
    }

    fun initObservers() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(NotificationViewModel::class.java)

        // A popup push only records the value and finishes, with no dialog.
        if (viewModel.isPopupPush()) {
            if (AppLibrary.getInstance()!!.mode == 1) {
                viewModel.updateLoginNotice(0)
            } else {
                viewModel.updateLoginNotice(1)
            }
            finish()
        } else {
            val errMessage = ErrorMessage()
            // Captured once, so the listener below uses the same mode that chose the dialog text,
            // even if AppLibrary's mode changes later.
            val mode = AppLibrary.getInstance()!!.mode

            if (mode == 1) {
                viewModel.updateLoginNotice(0)
                errMessage.footer = this.getString(R.string.title_push_notice_open)
            } else {
                viewModel.updateLoginNotice(1)
                errMessage.actionLabel = this.getString(R.string.title_push_notice_open)
                errMessage.footer = this.getString(R.string.message_push_notice_open)
            }
            errMessage.enabled = false
            val context = VpassApplication.getInstance().applicationContext
            errMessage.setSummaryWithErrorCode(context.getString(R.string.label_button_confirm_message), 3)
            errMessage.message = context.getString(R.string.label_button_see_later)
            // When the listener given here runs, mode 1 sends the push notice and every other mode
            // sends the Cedyna notice, and then the screen finishes.
            showErrorDialog("force_logout_dialog", errMessage, null, null, DialogInterface.OnClickListener { dialog, which ->
                viewModel.updateLoginNotice(mode)
                if (mode == 1) {
                    viewModel.sendPushNotice()
                } else {
                    viewModel.sendCedynaNotice()
                }
                finish()
            })
        }
    }
}
