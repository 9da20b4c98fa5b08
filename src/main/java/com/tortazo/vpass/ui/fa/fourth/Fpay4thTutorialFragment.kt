/*
 * Shows a web-based tutorial inside a WebView, loading a host-resolved tutorial URL and sending
 * any tapped link to a separate WebviewActivity instead of navigating in place. onCreateView
 * builds the binding and a fresh Fpay4thCardViewModel, and onViewCreated relies on both being set
 * before it configures the page, listeners and observers. The fragment reacts to three view-model
 * streams: a done event navigates to the card list, a link-cards event shows an error dialog that
 * finishes the activity with RESULT_OK, and a loading flag shows or cancels a loading dialog.
 */
package com.tortazo.vpass.ui.fa.fourth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.Fpay4thTutorialFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.webview.WebviewActivity

class Fpay4thTutorialFragment : BaseFragment() {

    private lateinit var binding: Fpay4thTutorialFragmentBinding
    private var viewModel: Fpay4thCardViewModel? = null
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fpay_4th_tutorial_fragment,
            container,
            false
        )
        viewModel = Fpay4thCardViewModel()
        binding.setViewModel(viewModel)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here so the loading observer below always finds it initialised; setObservers
        // must run after this line.
        loadingDialog = LoadingDialog.newInstance("Loading")

        // If resolveHost yields null, nothing is loaded and the web view stays empty.
        val url = BaseClient.resolveHost(getString(R.string.fpay_4th_card_link_tutorial))
        url?.let { binding.tutorialWebView.loadUrl(it) }

        binding.tutorialWebView.apply {
            settings.javaScriptEnabled = true
            // Prepends the app's own agent string to the WebView's default, so the server sees
            // both.
            settings.userAgentString = Utils.getUserAgent() + this.settings.userAgentString
            webViewClient = object : WebViewClient() {
                // String-based callback: a null URL returns false, letting the WebView handle it
                // itself.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return url?.let { openInWebview(it) } ?: false
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest
                ): Boolean {
                    return openInWebview(request.url.toString())
                }

                // The web view is only made visible once a page has finished loading.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.tutorialWebView.visibility = View.VISIBLE
                }

                // Links tapped in the tutorial page open in a separate web view screen
                private fun openInWebview(url: String): Boolean {
                    // Returning true tells the WebView not to load the link itself. CLEAR_TOP
                    // reuses an existing WebviewActivity in the task rather than stacking another.
                    val webviewIntent = Intent(this@Fpay4thTutorialFragment.context, WebviewActivity::class.java)
                    webviewIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    webviewIntent.putExtra("INTENT_KEY_URI", url)
                    activity?.startActivity(webviewIntent)
                    return true
                }
            }
        }
        setupListener()
        setObservers()
    }

    private fun setupListener() {
        // Both handlers are debounced, so rapid repeated taps do not fire twice.
        binding.closeButton.setDebouncedClickListener { requireActivity().finish() }

        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException on tap.
        binding.smbcAddCardBanner.setDebouncedClickListener {
            (activity as BaseActivity).openInBrowser(getString(R.string.fpay_4th_card_banner))
        }
    }

    private fun setObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel?.getUpdateDoneEvent()?.customObserve(viewLifecycleOwner) {
            NavHostFragment.findNavController(this@Fpay4thTutorialFragment).navigate(
                R.id.action_fpay4thTutorialFragment_to_fpay4thAddCardListFragment,
                null,
                null
            )
        }

        viewModel?.getLinkCardsLoadedEvent()?.customObserve(viewLifecycleOwner) {
            val dialog = BaseDialog().apply {
                setMessage(this@Fpay4thTutorialFragment.getString(R.string.fpay_4th_add_card_tutorial_error))
                // The result is set before finish so the caller receives RESULT_OK even though
                // this path reports an error.
                setPositiveButton(this@Fpay4thTutorialFragment.getString(R.string.fpay_4th_add_card_tutorial_error_button)) { dialog, which ->
                    this@Fpay4thTutorialFragment.activity?.setResult(Activity.RESULT_OK)
                    this.dismiss()
                    this@Fpay4thTutorialFragment.requireActivity().finish()
                }
            }
            dialog.show(childFragmentManager, "fpay_tutorial")
        }

        viewModel?.getLoading()?.customObserve(viewLifecycleOwner) {
            // true shows the shared loading dialog; false cancels it.
            if (it) {
                loadingDialog.show(parentFragmentManager, "add_card_tutorial_fragment")
            } else {
                loadingDialog.cancelLoading()
            }
        }
    }

    override fun updateUi() {
        // Observes with the fragment's own lifecycle rather than the view's. Null values are
        // ignored, and the message is cleared before it is shown through the host BaseActivity.
        viewModel?.observableErrorMessage?.observe(this, Observer {
            if (it != null) {
                viewModel?.clearErrorMessage()
                (activity as BaseActivity).showError(
                    Fpay4thTutorialFragment::class.java.simpleName, it
                )
            }
        })
    }

    override fun initialize() {}

    override fun refreshData() {
        // Records a screen view under the fixed name "fpay_4th_tutorial" each time the data is
        // refreshed.
        VpassApplication.getInstance().trackScreen("fpay_4th_tutorial", null)
    }

    companion object {}
}
