/*
 * Hosts a two-tab pager that switches between in-session campaigns and the entry history, each
 * page opening URLs in the web view through a callback that tags the intent with its source tab.
 * setLayout runs from onViewCreated: it picks the start tab from the tab bar or the arguments,
 * reuses child pages restored from saved state or builds new ones, wires the adapter and tab
 * titles, then posts selectTab so the jump happens later on the main thread. Each page change logs
 * an event for its tab. An OK activity result shows the history list and reloads entries once a
 * session starts.
 */
package com.tortazo.vpass.ui.redeem.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.CampaignSwitchFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.main.MainActivity
import com.tortazo.vpass.ui.redeem.list.entry_history.CampaignEntryHistoryFragment
import com.tortazo.vpass.ui.redeem.list.in_session.CampaignInSessionFragment
import com.tortazo.vpass.ui.webview.WebviewActivity

class CampaignSwitchFragment : BaseFragment() {

    companion object {
    }

    private lateinit var binding: CampaignSwitchFragmentBinding
    /**
     * Set only in setLayout; selectTab and onActivityResult use both pages, so neither may run
     * before the view is created.
     */
    private lateinit var inSessionFragment: CampaignInSessionFragment
    private lateinit var entryHistoryFragment: CampaignEntryHistoryFragment

    override fun initialize() {
    }

    override fun updateUi() {
    }

    override fun refreshData() {
    }

    private fun setBackButtonListener() {
        binding.backButton.setDebouncedClickListener {
            // Leaves this screen by popping the back stack of the manager that holds this
            // fragment.
            requireFragmentManager().popBackStack()
        }
    }

    private fun setLayout() {
        // The task posted below reads the position resolved here.
        var tabPosition = binding.campaignSwitchTab.selectedTabPosition
        // Example: with two types, a selected position of -1 or 2 falls back to the argument, and
        // missing arguments or a missing key give 0, the in-session tab.
        if (tabPosition < 0 || CampaignType.values().count() <= tabPosition) {
            // If selected tab position was not set or out of range,
            // get tab position from arguments.
            tabPosition = arguments?.getInt("INTENT_KEY_TAB_POSITION") ?: 0
        }

        // Each callback resolves the URL through BaseClient and marks the intent with an extra
        // naming the tab that opened it.
        val inSessionCallback = object : OpenWebViewCallback {
            override fun openWebView(url: String) {
                val intent = Intent(requireContext(), WebviewActivity::class.java).apply {
                    putExtra("fromCampaignInSession", true)
                }
                (activity as MainActivity).openWebviewWithIntent(
                    BaseClient.resolveUrl(url),
                    intent
                )
            }

        }
        // When the pager restores its children from saved state, use the restored in-session page
        // and hand it the callback it lost.
        inSessionFragment = childFragmentManager.fragments.filterIsInstance<CampaignInSessionFragment>().firstOrNull()
            ?.apply { webViewCallback = inSessionCallback }
            ?: CampaignInSessionFragment(arguments, inSessionCallback)
        val entryHistoryCallback = object : OpenWebViewCallback {
            override fun openWebView(url: String) {
                val intent = Intent(requireContext(), WebviewActivity::class.java).apply {
                    putExtra("fromCampaignEntryHistory", true)
                }
                (activity as MainActivity).openWebviewWithIntent(
                    BaseClient.resolveUrl(url),
                    intent
                )
            }

        }
        // When the pager restores its children from saved state, use the restored entry history
        // page, which the pager shows instead of a new one, and hand it the callback it lost.
        entryHistoryFragment = childFragmentManager.fragments.filterIsInstance<CampaignEntryHistoryFragment>().firstOrNull()
            ?.apply { openWebViewCallback = entryHistoryCallback }
            ?: CampaignEntryHistoryFragment(entryHistoryCallback)

        // createFragment returns the instances held in the fields rather than new ones, so the
        // pages shown are the same objects that selectTab and onActivityResult call.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = CampaignType.values().count()
            // fromCode maps any unknown position to IN_SESSION, and the when covers both enum
            // values, so it needs no else branch.
            override fun createFragment(position: Int): Fragment = when (CampaignType.fromCode(position)) {
                CampaignType.IN_SESSION -> inSessionFragment
                CampaignType.ENTRY_HISTORY -> entryHistoryFragment
            }
        }

        // Indexed by tab position, so the order must match the CampaignType codes; a missing
        // context leaves a null title.
        val tabTitles = arrayOf(
            context?.getString(R.string.label_campaign_in_session),
            context?.getString(R.string.label_campaign_entry_history)
        )
        TabLayoutMediator(binding.campaignSwitchTab, binding.pager) { tab, position -> tab.text = tabTitles[position] }.attach()
        // Switch to the entry history tab temporarily; the target tab is selected in the posted task.
        binding.pager.setCurrentItem(CampaignType.ENTRY_HISTORY.code, false)
        // Deferring the selection lets the temporary jump above take effect first; the posted task
        // captures tabPosition as resolved at the top.
        Handler(Looper.getMainLooper()).post {
            selectTab(tabPosition)
        }

        // Detect tab selection using ViewPager2 instead of TabLayout.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every position other than entry history is logged as the campaign list.
                if (position == CampaignType.ENTRY_HISTORY.code) {
                    VpassApplication.getInstance().logEvent("campaign_entry_history")
                } else {
                    VpassApplication.getInstance().logEvent("campaign_list")
                }
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Jumps without animation, then requests a smooth scroll to the same page; only the entry
     * history target triggers a load here, the in-session page gets no load call.
     */
    private fun selectTab(tabPosition: Int) {
        binding.pager.setCurrentItem(tabPosition, false)
        binding.pager.setCurrentItem(tabPosition, true)
        if (tabPosition == CampaignType.ENTRY_HISTORY.code) {
            entryHistoryFragment.loadEntries()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false because the container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.campaign_switch_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setLayout reads binding, so it must follow the inflation in onCreateView.
        setLayout()
        setBackButtonListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result code leaves both pages unchanged.
        if (resultCode == Activity.RESULT_OK) {
            entryHistoryFragment.showList()
            // Replaces the in-session listener on each OK result so that a started session reloads
            // the history entries.
            inSessionFragment.setListener(object : CampaignInSessionListener {
                override fun onSessionStarted() {
                    entryHistoryFragment.loadEntries()
                }

            })
        }
    }

}
