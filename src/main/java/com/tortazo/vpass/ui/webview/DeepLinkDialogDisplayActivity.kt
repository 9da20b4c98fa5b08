/*
 * Screen with no layout of its own that only shows the change-deep-link dialog from CommonDialog
 * and then closes. The dialog's two callbacks are its outcomes: one clears the deep link through
 * BaseViewModel and finishes, the other calls changeLoginCedyna and restarts StartActivity with
 * its logout, change-login and has-deep-link extras set to true. Back presses are absorbed for the
 * activity's whole life.
 */
package com.tortazo.vpass.ui.webview

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.shared_library.common.util.CommonDialog
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseViewModel
import com.tortazo.vpass.ui.start.StartActivity

/**
 * This dummy activity just display a dialog for switching the login when a deep link for the
 * other brand is received while logged in (MainActivity hands off here with
 * INTENT_KEY_DEEPLINK_GOTO_HOME).
 */
class DeepLinkDialogDisplayActivity : BaseActivity() {
    lateinit var viewModel: BaseViewModel

    override fun initViews() {
        // No need anything
    }

    override fun refreshOnResume() {
        // Empty
    }

    override fun refreshData() {
        // Empty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NewInstanceFactory builds BaseViewModel through its no-argument constructor, scoped to
        // this activity.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            BaseViewModel::class.java
        )

        CommonDialog.showChangeDeeplinkDialog(
            this,
            {
                // Declining drops the pending deep link and closes.
                viewModel.clearDeepLinkData()
                finish()
                // Zero for both animations closes the screen with no transition, since onCreate
                // sets no content view and the dialog is all that shows.
                overridePendingTransition(0, 0)
            },
            {
                // Accepting restarts the login for the other brand and keeps the deep link.
                val intent = Intent(this, StartActivity::class.java)
                intent.putExtra("START_BY_LOGOUT_CEDYNA", true)
                // changeLoginCedyna runs before startActivity, so the view model change is already
                // done when StartActivity is launched.
                viewModel.changeLoginCedyna()
                intent.putExtra("START_BY_LOGOUT", true)
                intent.putExtra("INTENT_CHANGE_LOGIN", true)
                intent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
                startActivity(intent)
                finish()
                overridePendingTransition(0, 0)
            }
        )
        // To block user interface when the dialog is showing
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // The callback is created enabled and never disabled, so every back press ends here.
            override fun handleOnBackPressed() {
                // nothing: while the dialog shows the user can't go back anywhere
            }
        })
    }
}
