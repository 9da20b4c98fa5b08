/*
 * Shows a promotion screen with a web page and three buttons for the prepaid registration flow.
 * onCreateView creates the data-bound layout and the view model, and onViewCreated then uses both
 * to set up the WebView and the click listeners, so that order is required. The close button
 * finishes the host activity. The register button records a menu entry and opens the app store.
 * The "registered" button either shows a maintenance error, when the view model reports prepaid as
 * blocked, or navigates to the user-name step.
 */
package com.tortazo.vpass.ui.fa.fpay.prepaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.FpayPrepaidPromotionFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment

class FpayPrepaidPromotionFragment : BaseFragment() {

    companion object

    /**
     * Scoped to this fragment through NewInstanceFactory, so each fragment instance gets its own
     * view model built with a no-arg constructor rather than sharing one with the activity.
     */
    private lateinit var viewModel: FpayPrepaidViewModel
    lateinit var binding: FpayPrepaidPromotionFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fpay_prepaid_promotion_fragment,
            container,
            false
        )
        // Ties binding observers to the view's lifecycle, so LiveData updates stop when the view
        // is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FpayPrepaidViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls read binding and viewModel, which are only assigned in onCreateView.
        setupWebView()
        setListeners()
    }

    private fun setupWebView() {
        // When resolveUrl yields null, the WebView is left without any page loaded.
        val resolvedUrl = BaseClient.resolveUrl(getString(R.string.tortazo_vpointapp_link_info_url))
        val webSettings = binding.promotionWebView.settings
        // The app's own agent string is prepended directly to the WebView default, with no
        // separator added between them.
        webSettings.userAgentString = Utils.getUserAgent() + webSettings.userAgentString
        webSettings.builtInZoomControls = true
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.displayZoomControls = false

        if (resolvedUrl != null) {
            binding.promotionWebView.loadUrl(resolvedUrl)
        }
    }


    override fun updateUi() {

    }

    override fun initialize() {

    }

    override fun refreshData() {
        VpassApplication.getInstance().logEvent(
            "fpay_prepaid_setting_tutorial"
        )
    }

    private fun setListeners() {
        binding.closeBtn.setDebouncedClickListener {
            // Ends the whole host activity rather than popping back within the navigation graph.
            requireActivity().finish()
        }

        binding.btnRegister.setDebouncedClickListener {
            // The menu entry is recorded before the store is opened, so it is saved even if the
            // store launch does not happen.
            viewModel.saveUsefulMenuFunction("80002")
            (requireActivity() as BaseActivity).openAppStore(getString(R.string.vpoint_top), getString(R.string.menu_vpoint_app_package))
        }

        binding.btnRegistered.setDebouncedClickListener {
            // Checked on each click, so a blocked state stops navigation to the user-name step.
            if (viewModel.isPrepaidBlocked()) {
                (activity as BaseActivity?)!!.showSimpleError(getString(R.string.error_maintenance))
            } else {
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_fpayPrepaidPromotionFragment_to_fpayPrepaidUserNameFragment,
                    null,
                    null
                )
            }
        }
    }
}
