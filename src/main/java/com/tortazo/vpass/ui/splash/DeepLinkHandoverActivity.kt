/*
 * Runs a handover deep link carrying a key from the intent. An expired login restarts
 * StartActivity with the key, and a zero login type then resolves any stored popup type before the
 * key is validated. The validity posted to keyValidityEvent drives the outcome: the handover
 * confirm dialog, an error dialog, or RESULT_OK when the session is invalid. Login restarts here
 * use deep-link type 1 and pass the key along, unlike the card-update failure restart.
 */
package com.tortazo.vpass.ui.splash

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.R
import com.tortazo.vpass.overrideTransitionEnter
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.util.CommonDialog
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.start.StartActivity

/**
 * Handles handover deep links: checks the login state, validates the handover key
 * and forwards it to StartActivity.
 */
class DeepLinkHandoverActivity : BaseActivity() {

    lateinit var viewModel: DeepLinkViewModel
    /**
     * Empty when the intent has no INTENT_KEY_HANDOVER_KEY extra; the empty value is still
     * forwarded and validated.
     */
    private var handoverKey: String = ""

    /**
     * Close action for the error dialog; unlike restartForCedynaLogin, it finishes without calling
     * setResult.
     */
    private val onCloseClickListener = DialogInterface.OnClickListener { _, _ ->
        finish()
        overrideTransitionEnter(0, 0)
    }

    override fun refreshOnResume() {}

    override fun refreshData() {}

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(DeepLinkViewModel::class.java)

        observeKeyValidity()

        handoverKey = intent.getStringExtra("INTENT_KEY_HANDOVER_KEY") ?: ""

        // Only isLoginRequired is checked here; an invalid AppLibrary session is handled later,
        // after the key proves valid.
        if (viewModel.isLoginRequired()) {
            // The session has expired: log in again before running the handover.
            val loginIntent = Intent(this, StartActivity::class.java)
            if (viewModel.loginType != 0) {
                loginIntent.putExtra("START_BY_LOGOUT_CEDYNA", true)
            } else {
                loginIntent.putExtra("START_BY_LOGOUT", true)
            }
            loginIntent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
            loginIntent.putExtra("INTENT_KEY_DEEPLINK_TYPE", 1)
            loginIntent.putExtra("INTENT_KEY_HANDOVER_KEY", handoverKey)
            startActivity(loginIntent)
            finish()
            return
        }

        // A null loginType skips this block, as null == 0 is false.
        if (viewModel.loginType == 0) {
            when {
                // Popup types 1 and 2 are reset to 0, then login restarts with the key; the return
                // skips key validation.
                viewModel.displayPopupType == 2 || viewModel.displayPopupType == 1 -> {
                    viewModel.saveDisplayPopupType(0)
                    val intent = Intent(this, StartActivity::class.java)
                    intent.putExtra("START_BY_LOGOUT", true)
                    intent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
                    intent.putExtra("INTENT_KEY_DEEPLINK_TYPE", 1)
                    intent.putExtra("INTENT_KEY_HANDOVER_KEY", handoverKey)
                    startActivity(intent)
                    finish()
                    return
                }
                // Popup type 3 resets to 0 and closes if the olive card already is the operated
                // card; otherwise a non-null key starts the card update, whose result reaches the
                // observer below.
                viewModel.displayPopupType == 3 -> {
                    viewModel.saveDisplayPopupType(0)
                    if (viewModel.isOperationCardOliveCard()) {
                        finish()
                    } else {
                        viewModel.oliveCardIdentifyKey?.let { key ->
                            viewModel.executeOperationCardUpdateForPushAndDeepLink(key)
                        }
                    }
                }
            }
        }

        // The result reaches the observer registered by observeKeyValidity at the start of
        // onCreate; postValue delivers it on the main thread, after onCreate returns.
        viewModel.validateKey(handoverKey)

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { /* ignore */ }
        })

        // Same card-update handling as DeepLinkActivity: success closes, and failure switches
        // login to Cedyna and restarts StartActivity as the root of a cleared task.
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
     * A valid key with an existing AppLibrary whose session is invalid ends with RESULT_OK. A
     * valid key otherwise, including no AppLibrary instance, asks through the handover dialog. An
     * invalid key shows the error dialog.
     */
    private fun observeKeyValidity() {
        viewModel.keyValidityEvent.observe(this) { isValid ->
            if (isValid) {
                val appLibrary = AppLibrary.getInstance()
                if (appLibrary != null && !appLibrary.isSessionValid) {
                    restartForCedynaLogin()
                } else {
                    showCedynaHandoverConfirm()
                }
            } else {
                showHandoverError()
            }
        }
    }

    /**
     * Sets RESULT_OK with an empty intent and finishes; nothing is started from here.
     */
    private fun restartForCedynaLogin() {
        val resultIntent = Intent()
        setResult(RESULT_OK, resultIntent)
        finish()
        overrideTransitionEnter(0, 0)
    }

    private fun showHandoverError() {
        showErrorDialog(
            getString(R.string.deeplink_cedyna_handover_error_message),
            onCloseClickListener
        )
    }

    private fun showErrorDialog(
        message: String,
        onCloseClickListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(getString(R.string.label_close), onCloseClickListener)
            .show()
    }

    /**
     * The first callback drops the deep-link data and closes. The second restarts StartActivity
     * with the logout extra for the login type, deep-link type 1 and the key, without changing the
     * login type.
     */
    private fun showCedynaHandoverConfirm() {
        CommonDialog.showCedynaHandoverDialog(this,
            {
                viewModel.clearDeepLinkData()
                finish()
                overrideTransitionEnter(0, 0)
            },
            {
                val intent = Intent(this, StartActivity::class.java)
                if (viewModel.loginType != 0) {
                    intent.putExtra("START_BY_LOGOUT_CEDYNA", true)
                } else {
                    intent.putExtra("START_BY_LOGOUT", true)
                }
                intent.putExtra("INTENT_KEY_HAS_DEEPLINK", true)
                intent.putExtra("INTENT_KEY_DEEPLINK_TYPE", 1)
                intent.putExtra("INTENT_KEY_HANDOVER_KEY", handoverKey)
                startActivity(intent)
                finish()
                overrideTransitionEnter(0, 0)
            }
        )
    }
}
