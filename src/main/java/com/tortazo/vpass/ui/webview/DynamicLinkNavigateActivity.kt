/*
 * Resolves the Firebase Dynamic Link that launched this activity, then either opens the splash
 * screen, starts a login takeover through DynamicLinkNavigateViewModel, or just finishes. The link
 * URL is kept in VpassApplication.dynamicLinksUrl while the routing is decided, and it is cleared
 * once a login URL is opened or a repeat URL is dropped. The view model reports back through
 * LiveData: a login URL to open, or an error shown in a dialog that finishes the activity when
 * closed.
 */
package com.tortazo.vpass.ui.webview

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.UiUtils
import com.tortazo.vpass.ui.main.MainActivity
import com.tortazo.vpass.ui.splash.SplashActivity

class DynamicLinkNavigateActivity: BaseActivity() {
    override fun initViews() {
    }

    override fun refreshOnResume() {
    }

    lateinit var viewModel: DynamicLinkNavigateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)

        // NewInstanceFactory builds the view model through its no-argument constructor, scoped to
        // this activity.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DynamicLinkNavigateViewModel::class.java)

        // Observers are registered before the link task starts, so results from startLoginTakeOver
        // always have a listener.
        observeViewModel()

        // スプラッシュ画面起動用のインテント
        val splashActivityIntent = Intent(this, SplashActivity::class.java)

        // Listeners added with this activity are removed when it stops, so the callbacks below
        // never run against a stopped screen.
        val dynamicLinkData: Task<PendingDynamicLinkData> = Firebase.dynamicLinks.getDynamicLink(intent)
        // 成功時の処理
        dynamicLinkData.addOnSuccessListener(this) { data ->
            val deepLink = data?.link

            // A null result means the intent carried no dynamic link. The splash screen is started
            // only when this activity is on top, which suggests no other app screen is showing.
            if (data == null) {
                // ダイナミックリンクが取得できない場合
                if (UiUtils.getTopActivityName() == this@DynamicLinkNavigateActivity::class.java.name) {
                    startActivity(splashActivityIntent)
                }
                finish()
            } else {
                // The plain app-start link has no target page, so it is handled like a missing
                // link.
                if (deepLink.toString() == getString(R.string.start_app_url_production)) {
                    if (UiUtils.getTopActivityName() == this@DynamicLinkNavigateActivity::class.java.name) {
                        startActivity(splashActivityIntent)
                    }
                    finish()
                } else {
                    // URLを保持
                    VpassApplication.getInstance().dynamicLinksUrl = deepLink.toString()

                    if (AppLibrary.getInstance()?.isUpdateExpired == true) {
                        if (UiUtils.getTopActivityName() == this@DynamicLinkNavigateActivity::class.java.name) {
                            startActivity(splashActivityIntent)
                        }
                        finish()
                        return@addOnSuccessListener
                    }

                    // The top activity picks the route: this activity on top leads to splash,
                    // MainActivity on top handles the link in place, and any other screen drops
                    // it.
                    if (UiUtils.getTopActivityName() == this@DynamicLinkNavigateActivity::class.java.name) {
                        startActivity(splashActivityIntent)
                        finish()
                        return@addOnSuccessListener
                    } else if (UiUtils.getTopActivityName() == MainActivity::class.java.name) {
                        // 未認証の場合は終了
                        if (UiUtils.getTopActivityName() == MainActivity::class.java.name && !AppLibrary.getInstance()!!.isSessionActive) {
                            finish()
                            return@addOnSuccessListener
                        }

                        // 同一URLの判別
                        if (!isUrlHandled(VpassApplication.getInstance().dynamicLinksUrl)) {
                            viewModel.startLoginTakeOver(VpassApplication.getInstance().dynamicLinksUrl)
                        } else {
                            VpassApplication.getInstance().dynamicLinksUrl = ""
                            finish()
                        }
                        return@addOnSuccessListener
                    } else {
                        finish()
                    }
                }
            }
        }
            .addOnFailureListener(this) {
                startActivity(splashActivityIntent)
                finish()
                return@addOnFailureListener
            }
    }

    private fun observeViewModel() {
        observeErrorMessage()

        // After the login URL opens, the stored URL is cleared so the same link is not processed
        // again.
        viewModel.getLoginUrlLiveData().observe(this, { url ->
            openUrl(url)
            // 遷移後の画面終了
            VpassApplication.getInstance().dynamicLinksUrl = ""
            finish()
        })

        // Any error from the takeover ends this screen when the dialog's positive button is
        // pressed.
        viewModel.getErrorLiveData().observe(
            this,
            { message ->
                // エラーメッセージのダイアログを表示
                val positiveListener =
                    DialogInterface.OnClickListener { _, _ ->
                        finish()
                    }

                val tag = DynamicLinkNavigateActivity::class.java.simpleName
                showErrorDialog(
                    tag,
                    message,
                    null,
                    positiveListener,
                    null
                )
            })

    }

    /**
     * エラーメッセージを監視するメソッド
     *
     */
    fun observeErrorMessage() {
        viewModel.observableErrorMessage.observe(
            this,
            Observer<ErrorMessage?> { errorMessage ->
                if (errorMessage != null) {
                    // Clearing the message first keeps LiveData from showing the same dialog again
                    // when it redelivers the value to a new observer.
                    viewModel.clearErrorMessage()
                    showErrorWithListener(
                        DynamicLinkNavigateActivity::class.java.simpleName,
                        errorMessage,
                        DialogInterface.OnDismissListener {
                            finish()
                        }
                    )
                }
            }
        )
    }

}
