package com.tortazo.vpass.ui.webview

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.util.CommonDialog
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseViewModel
import com.tortazo.vpass.ui.UiUtils
import com.tortazo.vpass.ui.start.StartActivity

/**
 * This dummy activity just display a dialog for switching the login when a dynamic link is received.
 */
class DynamicLinksDialogDisplayActivity : BaseActivity() {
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
        // NewInstanceFactory builds a plain BaseViewModel scoped to this activity.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            BaseViewModel::class.java
        )

        CommonDialog.showChangeAccountDialog(
            this,
            {
                // Declining clears the pending link and closes. overridePendingTransition(0, 0)
                // suppresses the close animation.
                VpassApplication.getInstance().deepLink = ""
                finish()
                overridePendingTransition(0, 0)
            },
            {
                val intent = Intent(this, StartActivity::class.java)
                // An apt parameter selects the Cedyna login with START_BY_LOGOUT. Without one, the
                // Vpass login is used with START_BY_LOGOUT_CEDYNA.
                if (UiUtils.hasAptParameter(viewModel.dynamicLinkUrl)) {
                    viewModel.changeLoginCedyna()
                    intent.putExtra("START_BY_LOGOUT", true)
                } else {
                    intent.putExtra("START_BY_LOGOUT_CEDYNA", true)
                    viewModel.changeLoginVpass()
                }
                // These flags are sent on both branches.
                intent.putExtra("HOLD_DYNAMIC_LINKS", true)
                intent.putExtra("INTENT_CHANGE_LOGIN", true)
                intent.putExtra("00", true)
                startActivity(intent)
                // Finishing right after startActivity keeps this dialog-only activity out of the
                // back stack.
                finish()
                overridePendingTransition(0, 0)
            }
        )
        // To block user interface when the dialog is showing
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // nothing as empty body since during showing the dialog user can't go back anywhere
            }
        })
    }
}
