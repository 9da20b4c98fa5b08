/*
 * Base screen for the Cedyna pages: every resume checks the shared library's session and, if it is
 * inactive or its activity timeout is consumed, shows the force-logout dialog and saves the
 * timeout state. The navigation helpers run the same check before leaving for the web view or an
 * external browser, except goToCedynaWebView. The first Cedyna activity created in the process
 * registers itself with the process lifecycle, so each time the whole app stops, activity is
 * marked in the library. Card switching either asks for confirmation and then runs the delayed
 * logout to StartActivity, or shows the card change dialog.
 */
package com.tortazo.vpass.ui.cedyna

import android.app.ActivityOptions
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.overrideTransitionExit
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseDirectViewModel
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment
import com.tortazo.vpass.ui.cedyna.card_group.CedynaCardGroupListDialogFragment
import com.tortazo.vpass.ui.cedyna.webview.CedynaWebviewActivity
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.start.StartActivity

import java.util.HashMap

open class CedynaBaseActivity : BaseActivity(), LifecycleObserver {
    lateinit var baseViewModel: CedynaBaseViewModel

    lateinit var baseDirectViewModel: BaseDirectViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(CedynaBaseViewModel::class.java)
        baseDirectViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(BaseDirectViewModel::class.java)
        // The key is this base class's simple name rather than the runtime subclass, so all Cedyna
        // screens share one flag. Only the first instance becomes the process observer; without
        // the flag, each new screen would add another observer.
        if (!VpassApplication.getInstance().hasFlag(CedynaBaseActivity::class.java.simpleName)) {
            VpassApplication.getInstance().setFlag(CedynaBaseActivity::class.java.simpleName, true)
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Force logout when the library is inactive or its activity timeout has elapsed
        if (AppLibrary.getInstance()?.isSessionActive == false ||
            AppLibrary.getInstance()?.consumeActivityTimeout() == true
        ) {
            showForceLogoutDialog(getString(R.string.error_force_logtout))
            baseDirectViewModel.saveIsSessionTimeOut(true)
        }
    }

    override fun initViews() {
        // Empty method
    }

    override fun refreshData() {
        // Empty method
    }

    override fun refreshOnResume() {
    }

    /**
     * Checked before leaving for a page: when the session has ended (the library is inactive or
     * its activity timeout has elapsed), the force-logout dialog is shown instead and true is
     * returned. Without a library nothing is shown.
     */
    fun showForceLogoutTransitionDialog(uri: String, context: Context): Boolean {
        val library = AppLibrary.getInstance() ?: return false
        // Because || short-circuits, consumeActivityTimeout is called only when the session is
        // still active.
        if (!library.isSessionActive || library.consumeActivityTimeout()) {
            showForceLogoutDialog(context.getString(R.string.error_force_logtout))
            baseDirectViewModel.saveIsSessionTimeOut(true)
            return true
        }
        return false
    }

    /**
     * Starts the web view for a result with request code 999. The uri is passed as given, not
     * normalized. Post data is attached only when it is non-null and non-empty, so "" adds no
     * extra.
     */
    fun openWebViewWithPost(uri: String, postData: String?) {
        if (showForceLogoutTransitionDialog(uri, applicationContext)) {
            return
        }
        val intent = Intent(applicationContext, CedynaWebviewActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("INTENT_KEY_URI", uri)
        if (postData != null && postData.isNotEmpty())
            intent.putExtra("INTENT_KEY_POST_DATA", postData)
        startActivityForResult(intent, 999)
    }

    /**
     * Runs no session check. It normalizes the url, always marks the page as modal, and slides it
     * up over this screen.
     */
    fun goToCedynaWebView(url: String, isCardGroup: Boolean = false) {
        val intent = Intent(applicationContext, CedynaWebviewActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("INTENT_KEY_URI", BaseClient.normalizeUrl(url))
        if (isCardGroup) {
            intent.putExtra("INTENT_KEY_IS_CARD_GROUP", true)
        }
        intent.putExtra("INTENT_KEY_IS_MODAL", true)
        startActivity(intent)
        overrideTransitionExit(R.anim.slide_in_up, R.anim.nothing)
    }

    /**
     * Fires on the process ON_STOP, when the whole app leaves the foreground, not when this single
     * activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStopped() {
        AppLibrary.getInstance()?.markActivity()
    }

    /**
     * Posts true to the view model's session event, then waits 1000 ms on the main looper before
     * switching the login, opening StartActivity with the two logout extras and finishing this
     * screen.
     */
    override fun showLoginProgress() {
        baseViewModel.setLogoutFlag(true)
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            baseViewModel.changeLoginVpass()
            val intent = Intent(this, StartActivity::class.java)
            intent.putExtra("START_BY_LOGOUT_CEDYNA", true)
            intent.putExtra("INTENT_CHANGE_LOGIN", true)
            startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.fade_in_splash,
                    R.anim.splash_exit
                ).toBundle(),
            )
            // Finishing after starting StartActivity takes this Cedyna screen off the back stack.
            finish()
        }, 1000)
    }

    fun openExternalUrlIfSessionActive(uri: String) {
        if (showForceLogoutTransitionDialog(uri, applicationContext)) {
            return
        }
        // The view model is told before the browser intent is sent, so it can tell this departure
        // apart from other ways of leaving.
        baseDirectViewModel.enableOpenWebBrowser()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    fun vpassChange(fragmentManager: FragmentManager, fragment: CedynaCardGroupListDialogFragment? = null) {
        // When the card change flag is enabled, the confirmation dialog is shown. When it is
        // disabled or the repository is missing, CardChangeDialogFragment is shown instead.
        if (baseViewModel.isCardChangeTapped()) {
            val paramsMap: MutableMap<String, String> = HashMap()
            paramsMap["from"] = VpassApplication.getInstance().adobeParamFrom
            VpassApplication.getInstance()
                .trackAction(
                    "cedyna_vpass_switching_confirm",
                    paramsMap
                )

            val dialog: BaseDialog

            dialog = BaseDialog()
            dialog.title = (getString(R.string.label_card_change_title))
            dialog.message = (getString(R.string.label_card_change_vpass_smbc_message))
            dialog.setNegativeButton(
                getString(R.string.action_cancel),
                DialogInterface.OnClickListener { _, _ ->
                    dialog.dismiss()
                }
            )
            dialog.setPositiveButton(
                getString(R.string.label_card_change_button_card_change),
                DialogInterface.OnClickListener { _, _ ->
                    dialog.dismiss()
                    // The optional card group list is closed too, so no dialog stays on top during
                    // the delayed logout.
                    fragment?.dismiss()
                    showLoginProgress()
                }
            )
            // This dialog uses this activity's own manager, while the other branch uses the
            // caller's fragmentManager.
            dialog.show(supportFragmentManager, "cedyna_logout")
        } else {
            val dialog = CardChangeDialogFragment.newInstance()
            dialog.show(fragmentManager, "cedyna_logout")
        }
    }
}
