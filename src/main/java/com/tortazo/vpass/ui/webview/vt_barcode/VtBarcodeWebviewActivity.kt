/*
 * Shows a barcode web page in a WebView, loading the URL from the launch intent by GET, or by POST
 * when a body is supplied, under a 60-second timer that switches to an error layout if no page
 * callback cancels it first. The WebViewClient and WebChromeClient turn page events into
 * view-model visibility flags for progress, header, footer, buttons and nav, and into the
 * back/close button state. A finished load at openUrl passes 1f to setProgress, while errors,
 * pause and most navigations pass back the brightness saved in onCreate. Reload buttons ask
 * VtBarcodeViewModel for fresh URL info, and its urlInfo observer clears the error flag, replaces
 * openUrl and restarts the timed load.
 */
package com.tortazo.vpass.ui.webview.vt_barcode

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.VtBarcodeWebviewActivityBinding
import com.tortazo.vpass.isTestEnvironment
import com.tortazo.vpass.openBrowserWithVpassBlackList
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.dialog.LoadingDialog
import io.realm.internal.Util

class VtBarcodeWebviewActivity : BaseActivity() {

    companion object {
        const val INTENT_KEY_IS_MODAL = "INTENT_KEY_IS_MODAL"
        const val INTENT_KEY_URI = "INTENT_KEY_URI"
        const val INTENT_KEY_TRANSITION_SOURCE = "INTENT_KEY_TRANSITION_SOURCE"
        const val INTENT_KEY_POST_DATA = "INTENT_KEY_POST_DATA"
        private const val PROGRESS_INDICATOR_MAX = 100
        const val INTENT_KEY_COMMON_POINT_ACCT = "INTENT_KEY_COMMON_POINT_ACCT"

        /**
         * Total wait of 60 * 1000 = 60,000 ms before the page load is treated as failed.
         */
        private const val COUNTER_TIMEOUT_PAGE = (60 * 1000).toLong()
        /**
         * Tick interval in ms; onTick does nothing, so only onFinish matters.
         */
        private const val COUNTER_TIMEOUT_DELAY = 1000.toLong()
    }

    /**
     * Lazy, so the first access (binding.setViewModel in onCreate) is what calls setContentView
     * and inflates the layout.
     */
    private val binding: VtBarcodeWebviewActivityBinding by lazy {
        DataBindingUtil.setContentView<VtBarcodeWebviewActivityBinding>(this, R.layout.vt_barcode_webview_activity)
    }
    private lateinit var viewModel: VtBarcodeWebviewViewModel
    private lateinit var vtBarcodeModel: VtBarcodeViewModel
    /**
     * Captured in onCreate before any page load changes it; restoreBrightness hands this value
     * back to the view model.
     */
    private var originalBrightness: Float = 0f
    private var isModal: Boolean = false
    /**
     * Set by the error callbacks and the timeout and cleared only by the urlInfo observer; while
     * true, onPageStarted leaves the error layout in place.
     */
    private var error: Boolean = false

    /**
     * True from the start of a timed load until the first finished page under openUrl or any
     * restoreBrightness call, so setProgress(1f) runs at most once per load.
     */
    private var loadingPage: Boolean = false
    /**
     * Compared against request and finished URLs by the client callbacks, so it is assigned before
     * every timed load.
     */
    private lateinit var openUrl: String
    private var timeoutTimer: CountDownTimer? = null
    private var loadingDialog: LoadingDialog? = null
    private lateinit var commonPointAcct: String

    /**
     * Exact string equality, so any extra path, query or fragment makes this false.
     */
    private fun isTsiteUrl(uri: String): Boolean {
        return uri == "https://stg.tsite.jp/"
    }

    /**
     * Enables and tints the back button blue only when the WebView has back history; the close
     * button follows canGoForward the same way, and both turn gray when disabled.
     */
    private fun updateNavButtons() {
        binding.webView.apply {
            // Back
            if (canGoBack()) {
                binding.btnWebBack.isEnabled = true
                binding.btnWebBack.setColorFilter(
                    ContextCompat.getColor(this@VtBarcodeWebviewActivity, R.color.colorVpointBlue), PorterDuff.Mode.SRC_IN)
            } else {
                binding.btnWebBack.isEnabled = false
                binding.btnWebBack.setColorFilter(
                    ContextCompat.getColor(this@VtBarcodeWebviewActivity, R.color.colorWebViewGray), PorterDuff.Mode.SRC_IN)
            }
            // Forward / Close
            if (canGoForward()) {
                binding.btnWebClose.isEnabled = true
                binding.btnWebClose.setColorFilter(
                    ContextCompat.getColor(this@VtBarcodeWebviewActivity, R.color.colorVpointBlue), PorterDuff.Mode.SRC_IN)
            } else {
                binding.btnWebClose.isEnabled = false
                binding.btnWebClose.setColorFilter(
                    ContextCompat.getColor(this@VtBarcodeWebviewActivity, R.color.colorWebViewGray), PorterDuff.Mode.SRC_IN)
            }
        }
    }

    private fun saveOriginalBrightness() {
        val windowAttributes = window.attributes
        // A window with no brightness override reports a negative value, so restoring it removes
        // the override rather than setting a level.
        originalBrightness = windowAttributes.screenBrightness
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings() {
        val webSetting = binding.webView.settings
        webSetting.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            setGeolocationEnabled(true)
            domStorageEnabled = true
            // Prepends the app's own agent string to the WebView default, so the server receives
            // both.
            userAgentString = Utils.getUserAgent() + userAgentString
            // Every load bypasses the cache and goes to the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    private fun showLoading() {
        // Cancels any dialog still showing, so repeated reload taps do not stack dialogs.
        loadingDialog?.cancelLoading()
        loadingDialog = LoadingDialog.newInstance("Loading")
        loadingDialog?.show(supportFragmentManager, "Loading_dialog")
    }

    private fun restoreBrightness() {
        viewModel.setProgress(originalBrightness)
        // Clearing this also stops a later finished load at openUrl from calling setProgress(1f).
        loadingPage = false
    }

    private fun createWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                viewModel.setSelectedPosition(newProgress)
                // The footer is hidden only once progress reaches 100.
                if (newProgress == PROGRESS_INDICATOR_MAX) {
                    viewModel.setFooterVisibility(false)
                }
            }
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            /**
             * State for one client instance, shared across its callbacks for the life of the
             * WebView.
             */
            private var pendingMessage: Message? = null
            private var handledFlag: Boolean = false
            private var lastUrl: String = ""

            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                if (isTestEnvironment()) {
                    if (host.contains("tsite")) {
                        // In a test environment, credentials are supplied for hosts containing
                        // "tsite" unless the current page URL is null, empty, or exactly the
                        // isTsiteUrl page; those cases fall to the default handler, which cancels
                        // the request.
                        if (view.url?.isNotEmpty() == true && !isTsiteUrl(view.url!!)) {
                            handler.proceed("YOUR_AUTH_USER", "YOUR_AUTH_PASSWORD")
                        } else {
                            super.onReceivedHttpAuthRequest(view, handler, host, realm)
                        }
                        return
                    }
                }
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                // Errors on subresources such as images or scripts are ignored.
                if (request == null || !request.isForMainFrame) return

                // Any main-frame HTTP error stops the timeout, even when the error layout is not
                // shown.
                timeoutTimer?.cancel()

                val url = request.url
                if (url == null || !url.toString().contains(openUrl)) return

                restoreBrightness()
                error = true
                viewModel.setProgressVisibility(false)
                viewModel.setButtonVisibility(false)
                viewModel.setHeaderVisibility(false)
                viewModel.setNavVisibility(true)

            }
            /**
             * Network-level failures of the main frame always show an error, whatever URL was
             * requested.
             */
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request == null || !request.isForMainFrame) return

                timeoutTimer?.cancel()
                restoreBrightness()
                // Qualified because the parameter named error hides the activity field.
                this@VtBarcodeWebviewActivity.error = true
                viewModel.setProgressVisibility(false)
                viewModel.setButtonVisibility(false)

                when (error?.errorCode) {
                    // Proxy-authentication and host-lookup failures show the header instead of the
                    // nav bar; every other code shows the nav bar.
                    WebViewClient.ERROR_PROXY_AUTHENTICATION, WebViewClient.ERROR_HOST_LOOKUP -> {
                        viewModel.setHeaderVisibility(true)
                        viewModel.setNavVisibility(false)
                    }
                    else -> {
                        viewModel.setHeaderVisibility(false)
                        viewModel.setNavVisibility(true)
                    }
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                timeoutTimer?.cancel()
                // After an error, a newly started page keeps the error layout visible.
                if (error) return

                viewModel.setFooterVisibility(true)
                binding.layoutLoginFooter.visibility = View.GONE
                binding.layoutLoginHeader.visibility = View.GONE

                viewModel.setProgressVisibility(true)
                viewModel.setButtonVisibility(true)

                // Remembered so onPageFinished can match the page that this start belongs to.
                lastUrl = url
                handledFlag = false
            }

            override fun onPageFinished(view: WebView, url: String) {
                timeoutTimer?.cancel()

                // Updates the nav buttons once per started page; since lastUrl starts as "", any
                // URL matches before the first onPageStarted.
                if (!handledFlag && url.contains(lastUrl)) {
                    handledFlag = true
                    updateNavButtons()
                }

                // Reaching openUrl clears history so back navigation cannot leave the barcode
                // page, then refreshes the buttons to reflect the empty history.
                if (url.startsWith(openUrl)) {
                    if (loadingPage) {
                        viewModel.setProgress(1f)
                        loadingPage = false
                    }
                    binding.webView.clearHistory()
                    updateNavButtons()
                }

                val cookieManager = CookieManager.getInstance()
                // Authority is host plus any port; null when the URL has none, which makes the
                // domain check below false.
                val cookieHost = Uri.parse(url).authority
                // One "name=value" entry per cookie of the URL (androidx.webkit 1.4 has no
                // CookieManagerCompat.getCookieInfo); with no cookie, an entry is still recorded,
                // with an empty cookie list.
                val cookies: List<String> =
                    cookieManager.getCookie(url)?.split("; ")?.filter { it.isNotEmpty() } ?: emptyList()

                val containsTsiteUrl = cookieHost?.contains(getString(R.string.tsite_domain)) ?: false
                if (containsTsiteUrl) {
                    // One entry is appended per finished page on the domain, so reloading the same
                    // URL adds duplicates.
                    viewModel.getCookies().add(TSiteCookieInfo(url, cookies))
                }
            }

            override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
                // If a message is already held, it is sent instead and nothing else happens;
                // otherwise the form is resent and the slot is emptied again.
                pendingMessage?.let {
                    it.sendToTarget()
                    return
                }
                pendingMessage = dontResend
                resend.sendToTarget()
                pendingMessage = null
            }


            /**
             * Both overloads share handleUrlLoading; the string form is the one older API levels
             * call.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {

                return handleUrlLoading(request.url.toString())
            }
            override fun shouldOverrideUrlLoading(view: WebView?, uriString: String?): Boolean {
                return handleUrlLoading(uriString)
            }

            /**
             * Returning true stops the WebView from loading the URL itself; false lets it load and
             * restores brightness first.
             */
            private fun handleUrlLoading(uriString: String?): Boolean {

                // A null or empty URL is left to the WebView.
                if (uriString == null || uriString.isEmpty()) {
                    restoreBrightness()
                    return false
                }

                // When this helper returns true, the URL is treated as handled and the WebView
                // does not load it.
                if(openBrowserWithVpassBlackList(uriString,false)){
                    return true
                }
                // Phone links are passed to an ACTION_VIEW intent so a dialer app can handle them.
                if (uriString.startsWith("tel:")) {
                    openExternalIntent(uriString)
                    return true
                }
                // In a test environment this exact URL is loaded explicitly through loadUrl
                // instead of the default handling.
                if (isTestEnvironment() && isTsiteUrl(uriString)) {
                    binding.webView.loadUrl(uriString)
                    return true
                }

                restoreBrightness()
                return false
            }

        }
    }

    private fun openExternalIntent(uriString: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(uriString)
        startActivity(intent)
    }

    private fun checkUrl(uri: String?) {
        Util.isEmptyString(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are created before binding.setViewModel, which also forces the lazy
        // inflation.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(VtBarcodeWebviewViewModel::class.java)
        vtBarcodeModel = ViewModelProvider(this,ViewModelProvider.NewInstanceFactory()).get(VtBarcodeViewModel::class.java)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // Runs with empty history, so both nav buttons start disabled and gray.
        updateNavButtons()

        isModal = intent.getBooleanExtra(INTENT_KEY_IS_MODAL, false)
        commonPointAcct = intent.getStringExtra(INTENT_KEY_COMMON_POINT_ACCT) ?: ""

        // Saved before setupWebView starts any load, so it reflects the window as it was opened.
        saveOriginalBrightness()
        setupWebView()
        setupReloadButtons()
        observeViewModel()
    }

    private fun setupWebView() {
        binding.webView.apply {
            // Clients are installed before the load starts, so the first page callbacks reach
            // them.
            webViewClient = createWebViewClient()
            webChromeClient = createWebChromeClient()

            settings.useWideViewPort = true

            settings.loadWithOverviewMode = true
        }

        val uri = intent.getStringExtra(INTENT_KEY_URI)
        // An empty body selects a GET load in loadPageWithTimer.
        var postdata = intent.getStringExtra(INTENT_KEY_POST_DATA) ?: ""

        checkUrl(uri)

        configureSettings()
        // Set before the load starts because the client callbacks compare against it.
        openUrl = uri.toString()
        loadPageWithTimer(uri, postdata)
    }

    /**
     * A null URL finishes the activity; otherwise the timer starts before the load, and
     * onPageStarted, onPageFinished, the error callbacks or onPause cancel it, so onFinish runs
     * only if none of them fires within 60,000 ms.
     */
    private fun loadPageWithTimer(uri: String?, postData: String) {
        if (uri != null) {
            loadingPage = true
            timeoutTimer = object : CountDownTimer(COUNTER_TIMEOUT_PAGE, COUNTER_TIMEOUT_DELAY) {
                override fun onFinish() {
                    error = true
                    viewModel.setFooterVisibility(false)
                    viewModel.setProgressVisibility(false)
                    viewModel.setButtonVisibility(false)
                    viewModel.setHeaderVisibility(false)
                    viewModel.setNavVisibility(true)
                    restoreBrightness()
                }
                override fun onTick(millisUntilFinished: Long) {}
            }
            timeoutTimer?.start()

            if (postData.isEmpty()) {
                binding.webView.loadUrl(uri)
            } else {
                // toByteArray encodes the body as UTF-8.
                binding.webView.postUrl(uri, postData.toByteArray())
            }
        } else {
            this.finish()
        }
    }

    private fun setupReloadButtons() {
        // All three reload buttons share one handler: show the dialog and request fresh URL info.
        arrayOf(binding.btnWebReload, binding.btnErrorOtherReload, binding.btnErrorNetworkReload)
            .forEach { button ->
                button.setDebouncedClickListener {
                    showLoading()
                    // The result comes back through the urlInfo observer, which dismisses the
                    // dialog and reloads.
                    vtBarcodeModel.fetchUrlInfo(this.commonPointAcct)
                }
            }
    }

    private fun observeViewModel() {
        viewModel.refreshEvent.observe(this, Observer {
            finish()
        })

        // Steps back one page when history allows, then refreshes button states.
        viewModel.closeEvent.observe(this, Observer {
            restoreBrightness()
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
            updateNavButtons()
        })

        // Steps forward one page when history allows, then refreshes button states.
        viewModel.dialogEvent.observe(this, Observer {
            restoreBrightness()
            if (binding.webView.canGoForward()) {
                binding.webView.goForward()
            }
            updateNavButtons()
        })

        vtBarcodeModel.urlInfo.observe(this,{vtBarcodeInfo ->
            loadingDialog?.cancelLoading()
            // Cleared so onPageStarted resets the layout for the new load.
            error = false
            openUrl = vtBarcodeInfo.url.toString()
            loadPageWithTimer(vtBarcodeInfo.url,vtBarcodeInfo.postData)
        })

        viewModel.progressEvent.observe(this, Observer { progress ->
            val attr = window.attributes
            attr.screenBrightness = progress
            window.attributes = attr
        })

        viewModel.reloadEvent.observe(this, Observer {
            // Opens the launch intent for the package named in the string resource.
            openLaunchIntent(getString(R.string.menu_vpoint_app_package))
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Listeners are cleared after the activity is destroyed.
        binding.btnWebForward.setOnClickListener(null)
        binding.btnWebReload.setOnClickListener(null)
        binding.btnWebBack.setOnClickListener(null)
        binding.btnWebClose.setOnClickListener(null)
    }

    override fun onPause() {
        super.onPause()
        // Stops the timer so it cannot mark an error while the activity is paused, and hands back
        // the saved brightness.
        timeoutTimer?.cancel()
        restoreBrightness()
    }

    override fun onStop() {
        super.onStop()
        viewModel.removeCookies()
    }

    override fun finish() {
        super.finish()
        if (isModal) {
            // No enter animation; the closing screen leaves with slide_in_down.
            overridePendingTransition(0, R.anim.slide_in_down)
        }
    }

    override fun refreshOnResume() {
        vtBarcodeModel.getObservableErrorMessage().observe(this,{t ->
            loadingDialog?.cancelLoading()
            t?.let{
                // The message is cleared before display so the same error is not shown again.
                vtBarcodeModel.clearErrorMessage()
                showError(VtBarcodeWebviewActivity::class.java.simpleName, t)
            }
        })
    }

    override fun refreshData() {
        // Only extras that are present and non-empty are sent; with just a URL extra, the map
        // holds only "url".
        val datasWtihLabel: MutableMap<String, String> = HashMap()

        val from = intent.getStringExtra(INTENT_KEY_TRANSITION_SOURCE) ?: ""
        if (from.isNotEmpty()) {
            datasWtihLabel["from"] = from
        }
        val url = intent.getStringExtra(INTENT_KEY_URI) ?: ""
        if (url.isNotEmpty()) {
            datasWtihLabel["url"] = url
        }

        VpassApplication.getInstance().trackScreen("vcard_barcode_webview", datasWtihLabel)
    }

    override fun initViews() {
    }
}
