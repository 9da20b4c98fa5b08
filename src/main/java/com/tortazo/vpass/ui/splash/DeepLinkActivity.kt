/*
 * Routes an incoming deep link to login, a main screen, a confirm dialog or an operation-card
 * update. onCreate drops the link on a terms error, then picks goToMain or restartForCedynaLogin
 * by deep-link method. Each of those checks login expiry first, then the login type, then a stored
 * popup type. Restarts go to StartActivity with logout and deep-link extras. Card updates report
 * back through changeCardPushSuccessObservable, whose observer closes the activity or restarts
 * login.
 */
package com.tortazo.vpass.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.overrideTransitionEnter
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.util.CommonDialog
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.cedyna.CedynaMainActivity
import com.tortazo.vpass.ui.main.MainActivity
import com.tortazo.vpass.ui.start.StartActivity

class DeepLinkActivity : BaseActivity() {

    lateinit var viewModel: DeepLinkViewModel

    override fun refreshOnResume() {}

    override fun refreshData() {}

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(DeepLinkViewModel::class.java)

        // A non-null terms error message stops the deep link: its data is cleared and the activity
        // closes without routing, and the return keeps the back handler and the observer from
        // being registered.
        if (viewModel.getLoginErrorMessage(applicationContext) != null) {
            viewModel.clearDeepLinkData()
            finish()
            return
        }

        // Only the exact string "cedyna" takes goToMain; any other value takes
        // restartForCedynaLogin.
        if (viewModel.deepLinkMethod == "cedyna") {
            goToMain()
        } else {
            restartForCedynaLogin()
        }

        // Enabled from the start, so every back press is consumed and does nothing while this
        // activity is showing.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { /* do nothing */ }
        })

        // Result of executeOperationCardUpdateForPushAndDeepLink: success just closes this
        // activity; failure switches login to Cedyna and starts StartActivity as the root of a new
        // cleared task, via CLEAR_TASK with NEW_TASK.
        viewModel.changeCardPushSuccessObservable.observe(this) { success ->
            if (success) {
                finish()
            } else {
                Intent(applicationContext, StartActivity::class.java).also { intent ->
                    intent.putExtra("START_BY_LOGOUT", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    viewModel.changeLoginCedyna()
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * Handles the "cedyna" method. Branches are tried in order, so an expired login beats the
     * login type and the login type beats the popup type; e.g. loginType 1, displayPopupType 3 and
     * a valid session opens CedynaMainActivity and leaves the popup type untouched.
     */
    private fun goToMain() {
        // isLoginRequired is evaluated first; with no AppLibrary instance, null == false is false,
        // so only an explicitly invalid session forces login here. A null loginType counts as
        // non-zero in the checks below, since null != 0 is true.
        when {
            // An expired activity or a session timeout wins over every popup type and login type;
            // so does no session (not signed in), as in DeepLinkHandoverActivity.
            viewModel.isLoginRequired() || AppLibrary.getInstance()?.isSessionValid == false -> {
                val loginIntent = Intent(this, StartActivity::class.java)
                if (viewModel.loginType != 0) {
                    loginIntent.putExtra("START_BY_LOGOUT_CEDYNA", true)
                    loginIntent.putExtra("INTENT_KEY_DEEPLINK_CEDYNA_SESSION_TIMEOUT", true)
                } else {
                    loginIntent.putExtra("START_BY_LOGOUT", true)
                    loginIntent.putExtra("INTENT_CHANGE_LOGIN", true)
                }
                loginIntent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
                // This activity always sends deep-link type 2; DeepLinkHandoverActivity sends 1
                // together with its handover key.
                loginIntent.putExtra("INTENT_KEY_DEEPLINK_TYPE", 2)
                // Only a zero login type is switched to Cedyna before StartActivity starts,
                // matching the INTENT_CHANGE_LOGIN extra set above.
                if (viewModel.loginType == 0) {
                    viewModel.changeLoginCedyna()
                }
                startActivity(loginIntent)
                finish()
            }
            viewModel.loginType != 0 -> {
                // Any non-zero login type opens CedynaMainActivity, passing true to
                // startActivityOptionalClear.
                startActivityOptionalClear(CedynaMainActivity::class.java, true)
                finish()
            }
            else -> {
                // Popup types 1 and 2 are reset to 0 before leaving, then login restarts switched
                // to Cedyna.
                if (viewModel.displayPopupType == 2 || viewModel.displayPopupType == 1) {
                    viewModel.saveDisplayPopupType(0)
                    val intent = Intent(this, StartActivity::class.java)
                    intent.putExtra("START_BY_LOGOUT", true)
                    intent.putExtra("INTENT_CHANGE_LOGIN", true)
                    intent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
                    intent.putExtra("INTENT_KEY_DEEPLINK_TYPE", 2)
                    viewModel.changeLoginCedyna()
                    startActivity(intent)
                    finish()
                } else if (viewModel.displayPopupType == 3) {
                    viewModel.saveDisplayPopupType(0)
                    // Popup type 3: when the operated card already is the olive card there is
                    // nothing to change; otherwise the update result arrives in the
                    // changeCardPushSuccessObservable observer. A null key just closes.
                    if (viewModel.isOperationCardOliveCard()) {
                        finish()
                    } else {
                        val key = viewModel.oliveCardIdentifyKey
                        if (key != null) {
                            viewModel.executeOperationCardUpdateForPushAndDeepLink(key)
                        } else {
                            finish()
                        }
                    }
                } else {
                    // Any other popup type, 0 included, asks the user through the Cedyna confirm
                    // dialog.
                    showConfirmCedynaDeepLink()
                }
            }
        }
    }

    /**
     * Handles every method other than "cedyna". Its login branch matches goToMain's, but a
     * non-zero login type gets the Vpass confirm dialog, and the fallback opens MainActivity
     * instead of a dialog.
     */
    private fun restartForCedynaLogin() {
        when {
            viewModel.isLoginRequired() || AppLibrary.getInstance()?.isSessionValid == false -> {
                val loginIntent = Intent(this, StartActivity::class.java)
                if (viewModel.loginType != 0) {
                    loginIntent.putExtra("START_BY_LOGOUT_CEDYNA", true)
                    loginIntent.putExtra("INTENT_KEY_DEEPLINK_CEDYNA_SESSION_TIMEOUT", true)
                } else {
                    loginIntent.putExtra("START_BY_LOGOUT", true)
                    loginIntent.putExtra("INTENT_CHANGE_LOGIN", true)
                }
                loginIntent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
                loginIntent.putExtra("INTENT_KEY_DEEPLINK_TYPE", 2)
                if (viewModel.loginType == 0) {
                    viewModel.changeLoginCedyna()
                }
                startActivity(loginIntent)
                finish()
            }
            viewModel.loginType != 0 -> {
                showConfirmVpassDeepLink()
            }
            else -> {
                if (viewModel.displayPopupType == 2 || viewModel.displayPopupType == 1) {
                    viewModel.saveDisplayPopupType(0)
                    val intent = Intent(this, StartActivity::class.java)
                    intent.putExtra("START_BY_LOGOUT", true)
                    intent.putExtra("INTENT_CHANGE_LOGIN", true)
                    intent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
                    intent.putExtra("INTENT_KEY_DEEPLINK_TYPE", 2)
                    viewModel.changeLoginCedyna()
                    startActivity(intent)
                    finish()
                } else if (viewModel.displayPopupType == 3) {
                    viewModel.saveDisplayPopupType(0)
                    if (viewModel.isOperationCardOliveCard()) {
                        finish()
                    } else {
                        val key = viewModel.oliveCardIdentifyKey
                        if (key != null) {
                            viewModel.executeOperationCardUpdateForPushAndDeepLink(key)
                        } else {
                            finish()
                        }
                    }
                } else {
                    // A zero login type with no pending popup goes straight to MainActivity.
                    startActivityOptionalClear(MainActivity::class.java, true)
                    finish()
                }
            }
        }
    }

    /**
     * The first callback drops the deep-link data and closes; the second switches login to Vpass
     * and restarts StartActivity with deep-link type 2.
     */
    private fun showConfirmVpassDeepLink() {
        CommonDialog.showVpassDeeplinkDialog(this,
            {
                viewModel.clearDeepLinkData()
                finish()
                overrideTransitionEnter(0, 0)
            },
            {
                val intent = Intent(this, StartActivity::class.java)
                intent.putExtra("START_BY_LOGOUT", true)
                intent.putExtra("INTENT_CHANGE_LOGIN", true)
                intent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
                intent.putExtra("INTENT_KEY_DEEPLINK_TYPE", 2)
                // Assigning flags replaces any earlier ones, leaving only CLEAR_TOP, so an
                // existing StartActivity in this task is brought forward with the activities above
                // it finished.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                viewModel.changeLoginVpass()
                startActivity(intent)
                finish()
                overrideTransitionEnter(0, 0)
            }
        )
    }

    /**
     * Same two callbacks as showConfirmVpassDeepLink, except that the restart switches login to
     * Cedyna.
     */
    private fun showConfirmCedynaDeepLink() {
        CommonDialog.showChangeDeeplinkDialog(this,
            {
                viewModel.clearDeepLinkData()
                finish()
                overrideTransitionEnter(0, 0)
            },
            {
                val intent = Intent(this, StartActivity::class.java)
                intent.putExtra("START_BY_LOGOUT", true)
                intent.putExtra("INTENT_CHANGE_LOGIN", true)
                intent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
                intent.putExtra("INTENT_KEY_DEEPLINK_TYPE", 2)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                viewModel.changeLoginCedyna()
                startActivity(intent)
                finish()
                overrideTransitionEnter(0, 0)
            }
        )
    }
}
