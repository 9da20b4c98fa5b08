/*
 * Shows a web page passed in the urlToLoad extra inside a WebView, and swaps in a network or
 * generic error layout in four cases: the device is offline, the URL lacks a scheme, host or path,
 * the load fails, or the page has not finished within a minute. Page state lives in pageLoading,
 * which the WebView client clears on finish or failure and the delayed check reads. A retry event
 * from FaFpayDebitInfoViewModel has one of two outcomes. If the user has any card, a hashed login
 * ID and a login flag are posted to the inquiry URL. Otherwise a maintenance error is shown.
 */
package com.tortazo.vpass.ui.fa

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.FaFpayDebitInfoActivityBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.NetworkUtil
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.webview.CustomWebViewClient

class FaFpayDebitInfoActivity : BaseActivity() {
    /**
     * Lazy, so the first access (binding.viewModel in onCreate) inflates the layout and sets it as
     * the content view.
     */
    private val binding: FaFpayDebitInfoActivityBinding by lazy { DataBindingUtil.setContentView<FaFpayDebitInfoActivityBinding>(this, R.layout.fa_fpay_debit_info_activity)}
    lateinit var viewModel: FaFpayDebitInfoViewModel
    /**
     * Stays true until onPageFinished or onLoadFailed runs, and the one-minute check shows the
     * error layout only while it is still true.
     */
    var pageLoading = true
    private var fromScreen = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FaFpayDebitInfoViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The loading indicator starts on only when the future-account status check passes, and
        // showErrorView later turns it off.
        viewModel.setLoading(viewModel.isFutureAccountType())
        setLayout()
        setClickListener()
        setObservers()
        // getStringExtra returns null when the extra is absent, and toString then gives the text
        // "null", which refreshData sends as the from value.
        fromScreen = intent.getStringExtra("INTENT_KEY_FROM_FPAY_TOP").toString()
    }

    override fun refreshOnResume() {}

    override fun initViews() {}

    override fun refreshData() {
        VpassApplication.getInstance().trackScreen("fpay_info_detail", hashMapOf("from" to fromScreen))
    }

    private fun setLayout() {
        with(binding.webView.settings) {
            // Prepends the app's agent text to the WebView's default agent, keeping the default at
            // the end.
            userAgentString = Utils.getUserAgent() + userAgentString
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
        }

        val urlToLoad = intent.getStringExtra("urlToLoad") ?: ""
        binding.webView.webViewClient =
            object : CustomWebViewClient(urlToLoad, object : CustomWebViewClient.CustomWebViewListener {
                override fun onLoadFailed() {
                    pageLoading = false
                    showErrorView(binding.errorOtherLayout)
                }
            }) {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    pageLoading = false
                }
            }

        val uri = Uri.parse(urlToLoad)

        if (!NetworkUtil.isNetworkAvailable(this))
            showErrorView(binding.errorNetworkLayout)
        else {
            // A value without a scheme, host or path, such as a bare relative path, never reaches
            // loadUrl.
            if (uri.scheme == null || uri.host == null || uri.path == null)
                showErrorView(binding.errorOtherLayout)
            else {
                // Show the error layout if the page is still loading after one minute
                Handler(Looper.getMainLooper()).postDelayed({
                    if (pageLoading)
                        showErrorView(binding.errorOtherLayout)
                }, 1000 * 60L)
                binding.webView.loadUrl(urlToLoad)
                binding.appBar.background = AppCompatResources.getDrawable(this, R.color.colorDebitCardNumberInfo)
            }
        }
    }

    private fun setObservers() {
        viewModel.retryEvents.observe(this) {
            if (viewModel.hasCreditCard()) {
                // The login ID is passed through Utils.sha256Hex before it is sent, and a null ID
                // is first turned into the text "null".
                val hashedId = Utils.sha256Hex(viewModel.getLoginId().toString())
                // isLoggedIn reads the fingerprint-login flag, so "1" means that flag is set.
                val loginStatus = if (viewModel.isLoggedIn()) "1" else "0"
                val postData = String.format(getString(R.string.tortazo_inquiry_url_post_data), hashedId, loginStatus)
                openWebviewPost(getString(R.string.tortazo_inquiry_url), postData)
            }
            else {
                showSimpleError(getString(R.string.error_maintenance))
            }
        }
    }

    /**
     * Used for network, URL, load and timeout errors alike, and only the layout made visible
     * differs between them.
     */
    private fun showErrorView(view: View) {
        binding.appBar.background = AppCompatResources.getDrawable(this, R.color.colorWhite)
        viewModel.setLoading(false)
        binding.webView.visibility = View.GONE
        view.visibility = View.VISIBLE
    }

    private fun setClickListener() {
        binding.closeButton.setDebouncedClickListener {
            finish()
        }
    }

    companion object
}
