/*
 * Shows one OMC+ page in a WebView, building its address from a format string in the arguments
 * filled with the session id and ninsho moji from the shared view model, then passed through
 * BaseClient.resolveHost. A WebViewClient decides per link whether to show a logout or home
 * dialog, hand the link to CedynaWebviewActivity, or load it in place, and switches between the
 * progress overlay, the WebView and two error layouts. A 60-second CountDownTimer started before
 * the first load shows the error layout if no page has started in time. Its remaining time and the
 * WebView state are kept in the activity-scoped view model, so a new view of this fragment and a
 * return of the app to the foreground can pick them up.
 */
package com.tortazo.vpass.ui.cedyna.embedded_webview

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.CedynaEmbeddedWebviewBinding
import com.tortazo.vpass.isIndexPageUrl
import com.tortazo.vpass.isOmcPlusLogoutUrl
import com.tortazo.vpass.isPayGuidanceUrl
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.common.util.CommonDialog
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.cedyna.CedynaBaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.cedyna.webview.CedynaWebviewActivity
import com.tortazo.vpass.ui.start.StartActivity
import kotlin.properties.Delegates

/**
 * OMC+リンク向けの Embedded Web View Fragment。<br/>
 * 外部リンクを取り扱う場合は [CedynaWebviewActivity] を間に挟んでから処理する。
 * @see CedynaWebviewActivity
 * */
@SuppressLint("SetJavaScriptEnabled")
class EmbeddedWebViewFragment : BaseFragment(), LifecycleObserver {

    companion object

    /**
     * The formatted, host-resolved address; also the key under which the WebView state is saved in
     * onPause and looked up in onViewCreated, so it is an empty string when no address could be
     * built.
     */
    private lateinit var uri: String
    /**
     * Key passed to VpassApplication.setFlag in refreshData; empty when the "dest" argument is
     * missing.
     */
    private lateinit var dest: String
    private lateinit var binding: CedynaEmbeddedWebviewBinding
    /**
     * Obtained from the activity's ViewModelProvider, so loadFailed, remainingMillis and the saved
     * bundles outlive this fragment's view.
     */
    private lateinit var viewModel: EmbeddedWebViewViewModel
    /**
     * The load timeout; every page start, main-frame error and onPause cancels it, and
     * resumeCountdown may replace it.
     */
    private var timer: CountDownTimer? = null
    // trueの場合、外部リンクも別画面で開かずWebView内で表示する。
    private var isKeepEmbedded by Delegates.notNull<Boolean>()

    /**
     * Clears loadFailed before reload so the next onPageStarted shows the progress overlay again.
     */
    private fun retryLoad() {
        binding.layoutErrorNetwork.visibility = View.GONE
        binding.layoutErrorOther.visibility = View.GONE
        // Shows the overlay right away so the user gets feedback before the reload reaches
        // onPageStarted.
        binding.webProgressBarBackground.visibility = View.VISIBLE
        viewModel.loadFailed = false
        binding.webView.reload()
    }

    private fun setListeners() {
        // Both retry buttons, network and other, run the same retryLoad.
        binding.retryErrorNetwork.setThrottledClickListener {
            retryLoad()
        }
        binding.retryErrorOther.setThrottledClickListener {
            retryLoad()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cedyna_embedded_webview,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // NewInstanceFactory builds the view model with its no-argument constructor the first time
        // the activity asks for it.
        viewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
                EmbeddedWebViewViewModel::class.java
            )
        return binding.root
    }

    override fun onPause() {
        // The state bundle is stored under uri, so only a later view opened with the same resolved
        // address restores it.
        val bundle = Bundle()
        binding.webView.saveState(bundle)
        viewModel.putBundle(uri, bundle)
        // remainingMillis keeps its last onTick value after this cancel, which is what
        // resumeCountdown restarts from.
        timer?.cancel()
        super.onPause()
    }

    override fun onDestroyView() {
        // Without this removal, the process lifecycle would keep calling resumeCountdown on a
        // fragment whose view is gone.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val omcSessionId = viewModel.getOmcSessionId()
        val ninshoMoji = viewModel.getNinshoMoji()
        val uri = arguments?.getString("uri")
        this.dest = arguments?.getString("dest") ?: ""
        this.uri =
            BaseClient.resolveHost(
                uri?.let {
                    // Fills the first two format placeholders of the argument in order: session
                    // id, then ninsho moji.
                    String.format(it, omcSessionId, ninshoMoji)
                }
            ) ?: ""
        // A missing flag or missing arguments both mean links leave the embedded view.
        this.isKeepEmbedded = arguments?.getBoolean("isKeepEmbedded") ?: false
        // The observer is registered for each view of this fragment and removed again in
        // onDestroyView, so only the current instance receives ON_START.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // The callbacks below keep this view's binding, even if the binding field is later
        // reassigned by a new onCreateView.
        val currentBinding = binding
        binding.title.text = arguments?.getString("title")

        binding.webView.webViewClient = object : WebViewClient() {
            // Returns true when the app handles the link itself, so the WebView does not navigate,
            // and false to let the WebView load it; the branches are tried in order, so logout and
            // home links win over the embedded check.
            private fun overrideUrlLoading(targetUrl: String): Boolean =
                when {
                    /*
                    ログアウトリンクを踏んだら
                    VPASS側をログアウト扱いにしてログアウト画面に戻れ。
                    * */
                    isOmcPlusLogoutUrl(targetUrl) -> {
                        // Choosing the negative button does nothing; the WebView stays on the
                        // current page because the link was already consumed.
                        CommonDialog.showLogoutDialog(
                            context = requireActivity(),
                            onNegativeButton = {},
                            onPositiveButton = {
                                Intent(
                                    requireActivity(),
                                    StartActivity::class.java
                                ).apply {
                                    // StartActivity receives START_BY_LOGOUT_CEDYNA as true.
                                    putExtra(
                                        "START_BY_LOGOUT_CEDYNA",
                                        true
                                    )
                                }.run {
                                    startActivity(
                                        this,
                                        ActivityOptions.makeCustomAnimation(
                                            requireContext(),
                                            R.anim.fade_in_splash,
                                            R.anim.splash_exit
                                        ).toBundle()
                                    )
                                }
                            }
                        )
                        true
                    }
                    /*
                    ホーム画面へのリンクを踏んだら、
                    TOP画面に戻す。
                    * */
                    isIndexPageUrl(targetUrl) -> {
                        // Uses the context of the fragment's root view; the home link sends the
                        // same START_BY_LOGOUT_CEDYNA extra as the logout link.
                        CommonDialog.showGotoHomeDialog(
                            context = requireActivity(),
                            onNegativeButton = {},
                            onPositiveButton = {
                                Intent(
                                    view.context,
                                    StartActivity::class.java
                                ).apply {
                                    putExtra("START_BY_LOGOUT_CEDYNA", true)
                                }.let {
                                    view.context.startActivity(
                                        it,
                                        ActivityOptions.makeCustomAnimation(
                                            view.context,
                                            R.anim.fade_in_splash,
                                            R.anim.splash_exit
                                        ).toBundle()
                                    )
                                }
                            }
                        )
                        true
                    }
                    /*
                    外部リンクは CedynaWebviewActivity で開く。
                    ただし、`isKeepEmbedded` の場合や支払い案内のURLの場合はWebView内で表示する。
                    * */
                    !isKeepEmbedded && !isPayGuidanceUrl(targetUrl) -> {
                        val intent = Intent(
                            context,
                            CedynaWebviewActivity::class.java
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra(
                                "INTENT_KEY_URI",
                                targetUrl
                            )
                        }
                        // Started through the activity with request code 500, so the result goes
                        // to the activity; if the fragment is detached nothing starts but the link
                        // is still consumed.
                        activity?.startActivityForResult(
                            intent,
                            500
                        )
                        true
                    }
                    else -> false
                }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The host activity must be a CedynaBaseActivity, or this cast throws.
                val baseActivity = requireActivity() as CedynaBaseActivity
                // When the force-logout dialog is shown, the rest of this method is skipped,
                // including the timer cancel and super.onPageStarted.
                if(baseActivity.showForceLogoutTransitionDialog(
                        url ?: "",
                        requireContext()
                    )) return
                // Any page start ends the timeout, so the 60 s only cover the wait until the first
                // onPageStarted.
                timer?.cancel()
                viewModel.remainingMillis = 0L
                binding.webView.visibility = View.VISIBLE
                binding.layoutErrorNetwork.visibility = View.GONE
                binding.layoutErrorOther.visibility = View.GONE
                // The overlay is hidden first and shown again below only when loadFailed is clear.
                binding.webProgressBarBackground.visibility = View.GONE
                super.onPageStarted(view, url, favicon)
                // loadFailed is true only after an error or timeout and is cleared by retryLoad.
                // While it is set, a new page start does not show the progress overlay again.
                if (!viewModel.loadFailed) {
                    currentBinding.webProgressBarBackground.visibility = View.VISIBLE
                    currentBinding.layoutErrorNetwork.visibility = View.GONE
                    currentBinding.layoutErrorOther.visibility = View.GONE
                    currentBinding.webView.visibility = View.VISIBLE

                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Errors for images, scripts or frames are ignored; only the main document
                // switches to an error layout.
                if (request?.isForMainFrame == true) {
                    timer?.cancel()
                    viewModel.remainingMillis = 0L
                    viewModel.loadFailed = true
                    currentBinding.webView.visibility = View.GONE
                    // A connection-level error shows the network error layout.
                    currentBinding.layoutErrorNetwork.visibility = View.VISIBLE
                    currentBinding.layoutErrorOther.visibility = View.GONE
                    currentBinding.webProgressBarBackground.visibility = View.GONE
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request?.isForMainFrame == true) {
                    timer?.cancel()
                    viewModel.remainingMillis = 0L
                    viewModel.loadFailed = true
                    currentBinding.webView.visibility = View.GONE
                    currentBinding.layoutErrorNetwork.visibility = View.GONE
                    // An HTTP error status for the main document shows the other error layout, the
                    // same one the timeout uses.
                    currentBinding.layoutErrorOther.visibility = View.VISIBLE
                    currentBinding.webProgressBarBackground.visibility = View.GONE
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val targetUrl = request.url.toString()
                // This variant is the one WebView uses on API 24 and later.
                return overrideUrlLoading(targetUrl)
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                url?.let { overrideUrlLoading(it) } ?: false
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // 読み込みが完了したらプログレス表示を消す
                if (newProgress == 100) {
                    // Reaching 100 hides the overlay even if onPageStarted had just shown it.
                    currentBinding.webProgressBarBackground.visibility = View.GONE
                }
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.userAgentString =
            Utils.getUserAgent() + binding.webView.settings.userAgentString
        viewModel.getBundle(this.uri)?.let {
            // The loadUrl call below still runs after this restore, so the page at uri is loaded
            // again.
            binding.webView.restoreState(it)
        }
        // Cancels any timer left from an earlier view before a fresh one replaces it.
        timer?.cancel()
        // 60,000 ms total with a tick each 1,000 ms; for example, a cancel with 42,000 ms left
        // leaves remainingMillis near 42,000 for resumeCountdown.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                // Unlike a network error, a timeout shows the other error layout.
                viewModel.loadFailed = true
                viewModel.remainingMillis = 0L
                currentBinding.webView.visibility = View.GONE
                currentBinding.layoutErrorNetwork.visibility = View.GONE
                currentBinding.layoutErrorOther.visibility = View.VISIBLE
                currentBinding.webProgressBarBackground.visibility = View.GONE
            }

            override fun onTick(millisUntilFinished: Long) {
                viewModel.remainingMillis = millisUntilFinished
            }
        }
        timer?.start()
        binding.webView.loadUrl(
            android.net.Uri.parse(this.uri).toString()
        )
        // Listeners are set after the first load has been requested.
        setListeners()
    }

    /**
     * Called on the process ON_START, when the app returns to the foreground; when the observer is
     * added while the process is already started, this runs at once inside onViewCreated, and any
     * timer made then is cancelled before the new 60 s timer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun resumeCountdown() {
        // A remainingMillis of 0 means no countdown is pending, because every start, error, or
        // finish resets it to 0. A nonzero value restarts the timer with only the remaining time,
        // not a fresh 60 s.
        if (viewModel.remainingMillis != 0L) {
            // Uses the binding field rather than a captured binding, so it updates whichever view
            // is current when it fires.
            timer = object : CountDownTimer(viewModel.remainingMillis, 1000) {
                override fun onFinish() {
                    viewModel.loadFailed = true
                    viewModel.remainingMillis = 0L
                    binding.webView.visibility = View.GONE
                    binding.layoutErrorNetwork.visibility = View.GONE
                    binding.layoutErrorOther.visibility = View.VISIBLE
                    binding.webProgressBarBackground.visibility = View.GONE
                }

                override fun onTick(millisUntilFinished: Long) {
                    viewModel.remainingMillis = millisUntilFinished
                }
            }
            timer?.start()
        }
    }

    override fun initialize() {
    }

    override fun refreshData() {
        // Sets the application flag named by dest to false, with an empty key when no dest
        // argument was given.
        VpassApplication.getInstance().setFlag(
            dest,
            false
        )
    }

    override fun updateUi() {
    }
}
