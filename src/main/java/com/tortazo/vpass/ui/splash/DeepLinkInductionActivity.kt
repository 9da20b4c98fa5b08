/*
 * Routes an incoming deep link using the view model. If login is required, it starts StartActivity
 * with extras chosen by loginType and closes. Otherwise, type 0 shows a confirm dialog and any
 * other type just finishes.
 */
package com.tortazo.vpass.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.shared_library.common.util.CommonDialog
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.start.StartActivity

class DeepLinkInductionActivity : BaseActivity() {
    lateinit var viewModel : DeepLinkViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            DeepLinkViewModel::class.java
        )
       // Type 0 gets the logout and change-login extras, and other values get the session-timeout
       // pair. Both carry the deep-link flag and type 2.
       if (viewModel.isLoginRequired()){
           // start the app
           val intent = Intent(this, StartActivity::class.java)
           if( viewModel.loginType != 0){
               intent.putExtra("START_BY_LOGOUT_CEDYNA", true)
               intent.putExtra("INTENT_KEY_DEEPLINK_CEDYNA_SESSION_TIMEOUT", true)
           }else{   intent.putExtra("START_BY_LOGOUT", true)
               intent.putExtra("INTENT_CHANGE_LOGIN", true)
           }
           intent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
           intent.putExtra("INTENT_KEY_DEEPLINK_TYPE", 2)
           val type = viewModel.loginType
           // Type 0 runs the login change before launch, as the dialog's confirm path does.
           if (type == 0) {
               viewModel.changeLoginCedyna()
           }
           startActivity(intent)
           finish()
           // The return skips the back-press registration below.
           return
       } else {
           val type = viewModel.loginType
           if (type == 0) {
               showConfirmCedynaInduction()
           } else {
               finish()
           }
        }
        // Back navigation is disabled on this screen
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // Registered only on the no-login path, so the user leaves through the dialog's
            // buttons.
            override fun handleOnBackPressed() {
            }
        })
    }

    /**
     * These overrides are empty because the screen has nothing to refresh or set up.
     */
    override fun refreshData() {

    }

    override fun refreshOnResume() {

    }

    override fun initViews() {

    }

    /**
     * The first callback closes with no animation. The second runs the login change, then starts
     * StartActivity with change-login extras and FLAG_ACTIVITY_CLEAR_TOP, clearing activities
     * above an existing instance.
     */
    private fun showConfirmCedynaInduction() {
        CommonDialog.showChangeDeeplinkDialog(
            this,
            {
                finish()
                overridePendingTransition(0,0)
            },
            {
                val intent = Intent(this, StartActivity::class.java)
                intent.putExtra("START_BY_LOGOUT", true)
                intent.putExtra("INTENT_CHANGE_LOGIN", true)
                intent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
                intent.putExtra(
                    "INTENT_KEY_DEEPLINK_TYPE",
                    2)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                viewModel.changeLoginCedyna()
                startActivity(intent)
                finish()
                overridePendingTransition(0,0)
            })
    }
}
