/*
 * Shows a web page inside an activity with close, reload, back and forward buttons. onCreate reads
 * the modal and card-group flags from the intent, then setupWebView installs the clients, stores
 * the start URL in openUrl and loads it by GET, or by POST when post data was passed. The custom
 * WebViewClient intercepts tel: links, URLs without an authority, logout pages, the index page and
 * URLs that pass isAllowedInAppUrl, sending them to dialogs or other activities instead of loading
 * them. It also refreshes the navigation buttons after redirects. Once card-group registration
 * reaches its end page, the close button asks about logging out.
 */
package com.tortazo.vpass.ui.cedyna.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.CedynaWebviewActivityBinding
import com.tortazo.vpass.isAllowedInAppUrl
import com.tortazo.vpass.isIndexPageUrl
import com.tortazo.vpass.isOmcPlusLogoutUrl
import com.tortazo.vpass.isTieUpRegistrationEndUrl
import com.tortazo.vpass.overrideTransitionEnter
import com.tortazo.vpass.overrideTransitionExit
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.common.util.CommonDialog
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.start.StartActivity

import io.realm.internal.Util

import java.net.URI

class CedynaWebviewActivity : BaseActivity() {
    /**
     * When true, onPageStarted leaves the progress bar, error layouts and redirect tracking
     * untouched.
     */
    private var skipPageStart = false
    /**
     * Assigned in setupWebView before the first load, because onPageFinished reads it on every
     * finished page.
     */
    private lateinit var openUrl: String
    private var isModal = false
    private var isCardGroup = false
    /**
     * Set once the tie-up registration end page has loaded in card-group mode and never cleared.
     * From then on, the close button shows the logout dialog instead of closing at once.
     */
    private var cardGroupLogoutRequested = false

    override fun initViews() {
        // No initial view setup required here
    }

    override fun refreshOnResume() {
        // No resume refresh logic
    }

    override fun refreshData() {
        // No data refresh required
    }

    /**
     * The first access inflates the layout and sets it as the content view; in onCreate that
     * happens in updateNavigationButtons, after super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<CedynaWebviewActivityBinding>(this, R.layout.cedyna_webview_activity)
    }

    /**
     * Missing post data defaults to "", which selects a plain GET. With post data "a=1", the page
     * is POSTed with the UTF-8 bytes of that string. A null uri closes the activity through
     * super.finish, which skips the modal exit animation.
     */
    private fun loadUrl(uri: String?) {
        val postData = intent.getStringExtra("INTENT_KEY_POST_DATA") ?: ""

        uri?.let { url ->
            when {
                // A URL that passes isAllowedInAppUrl is handed to openExternalUrl, and this
                // activity closes without loading anything.
                url.isAllowedInAppUrl() -> {
                    openExternalUrl(url)
                    finish()
                }
                Util.isEmptyString(postData) -> {
                    binding.viewWeb.loadUrl(url)
                }
                else -> {
                    binding.viewWeb.postUrl(url, postData.toByteArray())
                }
            }
        } ?: super.finish()
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * Holds the dontResend message only while resend is being dispatched; it is null again
             * right after.
             */
            private var pendingMessage: Message? = null
            /**
             * Makes sure the navigation buttons refresh once per page start, on the first matching
             * finish.
             */
            private var hasRedirected = false
            /**
             * The URL last reported by onPageStarted; onPageFinished compares the finished URL
             * against it.
             */
            private var lastUrl = ""

            /**
             * If no message is pending, the form is always resubmitted rather than asking the
             * user.
             */
            override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
                pendingMessage?.sendToTarget() ?: run {
                    pendingMessage = dontResend
                    resend.sendToTarget()
                    pendingMessage = null
                }
            }

            /**
             * Returning true stops the WebView from loading the URL. The tel: check has to come
             * first, because "tel:123" has no authority and would otherwise be swallowed silently
             * by the next branch.
             */
            private fun handleUrl(url: String?): Boolean {
                url ?: return false
                when {
                    url.startsWith("tel:") -> {
                        val intent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(url)
                        }
                        this@CedynaWebviewActivity.startActivity(intent)
                        return true
                    }
                    // URLs such as "mailto:a@b" or "about:blank" have no authority, so they are
                    // blocked and nothing opens.
                    URI.create(url).authority == null -> return true
                    // Cancelling the dialog does nothing. Confirming starts StartActivity with the
                    // logout flag but does not finish this activity here.
                    isOmcPlusLogoutUrl(url) -> {
                        CommonDialog.showLogoutDialog(this@CedynaWebviewActivity, {
                            // 何もしない
                        }, {
                            startActivity(
                                Intent(this@CedynaWebviewActivity, StartActivity::class.java)
                                    .putExtra("START_BY_LOGOUT_CEDYNA", true),
                                ActivityOptions.makeCustomAnimation(
                                    this@CedynaWebviewActivity,
                                    R.anim.fade_in_splash,
                                    R.anim.splash_exit
                                ).toBundle()
                            )
                        })
                        return true
                    }
                    // On confirm, this returns RESULT_OK with BACK_TO_HOME_TAB to the caller and
                    // closes.
                    isIndexPageUrl(url) -> {
                        CommonDialog.showGotoHomeDialog(this@CedynaWebviewActivity, {
                            // 何もしない
                        }, {
                            val resultIntent = Intent().apply {
                                putExtra("INTENT_WEBVIEW_CLOSE_RESULT", "BACK_TO_HOME_TAB")
                            }
                            setResult(Activity.RESULT_OK, resultIntent)
                            finish()
                        })
                        return true
                    }
                    url.isAllowedInAppUrl() -> {
                        val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        this@CedynaWebviewActivity.startActivity(newIntent)
                        finish()
                        return true
                    }
                }
                // Ordinary http(s) URLs with an authority reach this point and load inside the
                // WebView.
                return false
            }

            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                // The request is neither proceeded nor cancelled here
                BaseClient.Companion
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.viewWeb.settings.useWideViewPort = false
                binding.viewWeb.settings.loadWithOverviewMode = false
                if (!hasRedirected && url.endsWith(lastUrl)) {
                    hasRedirected = true
                    updateNavigationButtons()
                }

                if (isCardGroup && isTieUpRegistrationEndUrl(url)) {
                    cardGroupLogoutRequested = true
                }

                // This clears back history whenever the start page, or a URL beginning with it
                // such as openUrl plus "?x=1", finishes loading. Back therefore never leads to
                // pages from before the start page.
                if (url.startsWith(openUrl)) {
                    binding.viewWeb.clearHistory()
                }
            }

            /**
             * Both overloads route to handleUrl, so older and newer WebView versions intercept the
             * same URLs.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                return handleUrl(request.url.toString())
            }

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return handleUrl(url)
            }

            /**
             * Each new navigation hides any error layout, shows the progress bar and resets
             * redirect tracking.
             */
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (skipPageStart) return
                binding.webProgressBar.visibility = View.VISIBLE
                binding.layoutErrorNetwork.visibility = View.GONE
                binding.layoutErrorOther.visibility = View.GONE
                binding.viewWeb.visibility = View.VISIBLE
                lastUrl = url
                hasRedirected = false
            }
        }
    }

    private fun setClickListeners() {
        binding.btnWebClose.setDebouncedClickListener {
            // RESULT_CANCELED is set before any branch, so every close path through this button
            // reports cancel.
            setResult(Activity.RESULT_CANCELED)
            if (cardGroupLogoutRequested) {
                val dialog = BaseDialog().apply {
                    setTitle(this@CedynaWebviewActivity.getString(R.string.cedyna_card_group_logout_title))
                    setMessage(this@CedynaWebviewActivity.getString(R.string.cedyna_card_group_logout_message))
                    setNegativeButton(this@CedynaWebviewActivity.getString(R.string.action_close)) { _, _ ->
                        dismiss()
                        this@CedynaWebviewActivity.finish()
                    }
                    setPositiveButton(this@CedynaWebviewActivity.getString(R.string.cedyna_card_group_logout_positive)) { _, _ ->
                        this@CedynaWebviewActivity.startActivity(
                            Intent(this@CedynaWebviewActivity, StartActivity::class.java).putExtra("START_BY_LOGOUT_CEDYNA", true),
                            ActivityOptions.makeCustomAnimation(this@CedynaWebviewActivity, R.anim.fade_in_splash, R.anim.splash_exit).toBundle()
                        )
                        this@CedynaWebviewActivity.finish()
                    }
                }
                dialog.show(supportFragmentManager, "card_group_logout")
            } else {
                finish()
            }
        }

        binding.btnWebReload.setDebouncedClickListener { binding.viewWeb.reload() }

        binding.btnWebBack.setDebouncedClickListener {
            binding.viewWeb.goBack()
            // Refreshed right after goBack so the buttons match the new history position.
            updateNavigationButtons()
        }

        binding.btnWebForward.setDebouncedClickListener {
            binding.viewWeb.goForward()
            updateNavigationButtons()
        }
    }

    /**
     * The clients are installed before the load so that the first navigation is intercepted. A
     * null extra makes openUrl the string "null", and loadUrl then closes the activity.
     */
    private fun setupWebView() {
        binding.viewWeb.webViewClient = createWebViewClient()
        binding.viewWeb.webChromeClient = WebChromeClient()

        val uri = intent.getStringExtra("INTENT_KEY_URI")
        validateUrl(uri)

        configureWebSettings()

        openUrl = uri.toString()
        loadUrl(uri)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings() {
        binding.viewWeb.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            setGeolocationEnabled(true)
            domStorageEnabled = true
            // The app's agent string is prepended directly to the WebView's default, with no
            // separator added.
            userAgentString = Utils.getUserAgent() + userAgentString
        }
    }

    private fun validateUrl(uri: String?) {
        // The result of the check is not used
        Util.isEmptyString(uri)
    }

    /**
     * Each button is enabled and tinted green when the WebView can move that way; otherwise it is
     * disabled and tinted gray.
     */
    private fun updateNavigationButtons() {
        if (binding.viewWeb.canGoBack()) {
            binding.btnWebBack.isEnabled = true
            binding.btnWebBack.setColorFilter(
                ContextCompat.getColor(this, R.color.colorWebViewGreen),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.btnWebBack.isEnabled = false
            binding.btnWebBack.setColorFilter(
                ContextCompat.getColor(this, R.color.colorWebViewGray),
                PorterDuff.Mode.SRC_IN
            )
        }

        if (binding.viewWeb.canGoForward()) {
            binding.btnWebForward.isEnabled = true
            binding.btnWebForward.setColorFilter(
                ContextCompat.getColor(this, R.color.colorWebViewGreen),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.btnWebForward.isEnabled = false
            binding.btnWebForward.setColorFilter(
                ContextCompat.getColor(this, R.color.colorWebViewGray),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * For modal screens, the slide animation is applied after super.finish.
     */
    override fun finish() {
        super.finish()
        if (isModal) {
            overrideTransitionEnter(0, R.anim.slide_in_down)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any page loads, so both buttons start disabled and gray.
        updateNavigationButtons()
        isModal = intent.getBooleanExtra("INTENT_KEY_IS_MODAL", false)
        isCardGroup = intent.getBooleanExtra("INTENT_KEY_IS_CARD_GROUP", false)
        overrideTransitionExit(R.anim.slide_in_up, R.anim.nothing)
        setupWebView()
        setClickListeners()
    }

    /**
     * Detaches the button listeners once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.btnWebClose.setOnClickListener(null)
        binding.btnWebReload.setOnClickListener(null)
        binding.btnWebBack.setOnClickListener(null)
        binding.btnWebForward.setOnClickListener(null)
    }

    companion object
}
