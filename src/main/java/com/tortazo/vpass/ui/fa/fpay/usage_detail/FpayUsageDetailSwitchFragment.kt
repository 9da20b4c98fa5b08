/*
 * Hosts a tabbed F-PAY usage-detail screen that shows a credit, debit or prepaid child fragment,
 * chosen from stored credit and prepaid state. After the view exists, setupTabs picks which tabs
 * to build, maps the launch argument to a starting tab and installs the selection listener.
 * showTab swaps the matching child into R.id.frame_layout. The child fragments share this
 * fragment's view model, and currentTab always holds an FpayUsageDetailType code rather than a tab
 * index, which refreshData uses for analytics.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.FpayUsageDetailSwitchFragmentBinding
import com.tortazo.vpass.hideKeyboard
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.ui.BaseFragment

class FpayUsageDetailSwitchFragment : BaseFragment() {

    companion object {}

    /**
     * Chosen from whether credit and prepaid exist; each value fixes which tab labels are built
     * and in what order.
     */
    enum class TabType {
        All, CreditDebit, DebitPrepaid, DebitOnly
    }

    /**
     * Scoped to this fragment and passed to every child in newInstance, so the children and the
     * tab switcher share one instance.
     */
    lateinit var viewModel: FpayUsageDetailSwitchViewModel

    // Child fragments, created lazily on first selection
    var creditFragment: FpayUsageDetailCreditFragment? = null
    var debitFragment: FpayUsageDetailDebitFragment? = null
    var prepaidFragment: FpayUsageDetailPrepaidFragment? = null

    lateinit var binding: FpayUsageDetailSwitchFragmentBinding
    /**
     * Sent as the "from" analytics parameter; if the argument is absent it holds the text "null",
     * because a null String? is turned into that text by toString.
     */
    private var fromScreen: String = ""
    /**
     * Holds an FpayUsageDetailType code, not a tab index; the two differ by one when there is no
     * credit tab.
     */
    private var currentTab = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fpay_usage_detail_switch_fragment, container, false
        )
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(FpayUsageDetailSwitchViewModel::class.java)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Overwrites the stored current-month preference with an empty string, so it does not
        // carry over to the next visit.
        viewModel.setCurrentMonth("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        setClickListeners()
    }


    private fun setupTabs() {

        fromScreen = arguments?.getString("INTENT_KEY_FROM_FPAY_USAGE_DETAIL").toString()

        // Read before populateTabs runs, so when no tab exists yet it is below zero and the
        // mapping below is applied.
        var currentTabPosition = binding.usageDetailTabs.selectedTabPosition
        // Credit counts as present only when the stored status is exactly "10".
        val isCreditExist = viewModel.getCreditApplicationStatus() == "10"
        val isPrepaidExist = viewModel.hasPrepaid()
        var tabType: TabType
        var tabNames: Array<String?>

        if (isCreditExist && isPrepaidExist) {
            tabType = TabType.All
        } else if (isCreditExist) {
            tabType = TabType.CreditDebit
        } else if (isPrepaidExist) {
            tabType = TabType.DebitPrepaid
        } else {
            tabType = TabType.DebitOnly
        }

        var isDebitOnlyTabSelected = false
        tabNames = when (tabType) {
            TabType.All -> arrayOf(
                context?.getString(R.string.fpay_tab_label_credit),
                context?.getString(R.string.fpay_tab_label_debit),
                context?.getString(R.string.fpay_tab_label_prepaid)
            )
            TabType.CreditDebit -> arrayOf(
                context?.getString(R.string.fpay_tab_label_credit),
                context?.getString(R.string.fpay_tab_label_debit)
            )
            TabType.DebitPrepaid -> arrayOf(
                context?.getString(R.string.fpay_tab_label_debit),
                context?.getString(R.string.fpay_tab_label_prepaid)
            )
            else -> {
                // Only one tab is required; hide the tab switcher frame and show
                // a small subtitle instead.
                arrayOf(context?.getString(R.string.label_debit_mode))
            }
        }

        // A Bundle returns 0 for a missing key, and the elvis returns 0 when there are no
        // arguments, so both cases start on the CREDIT code.
        currentTab = arguments?.getInt("INTENT_KEY_TAB_POSITION") ?: 0

        if (currentTabPosition < 0 || tabNames.size <= currentTabPosition) {
            // Without a credit tab, tab index = type code - 1. For example, in DebitPrepaid a code
            // of 2 selects tab 1. A code of 0 (credit) would give -1, so it falls back to tab 0
            // and the DEBIT code.
            if (tabType == TabType.DebitPrepaid || tabType == TabType.DebitOnly) {
                isDebitOnlyTabSelected = true
                currentTabPosition = currentTab - 1
                if (currentTabPosition < 0) {
                    currentTabPosition = 0
                    currentTab = FpayUsageDetailType.DEBIT.code
                }
            } else {
                // When a credit tab exists, tab order matches the type codes 0, 1, 2, so the code
                // is used directly as the index.
                currentTabPosition = currentTab
            }
        }

        if (tabNames.size == 1) { // Debit Only
            binding.subtitleText.text = tabNames[0].toString()
            binding.subtitleText.visibility = View.VISIBLE
            binding.usageDetailTabs.visibility = View.GONE
        } else {
            binding.subtitleText.visibility = View.GONE
            binding.usageDetailTabs.visibility = View.VISIBLE
        }

        binding.usageDetailTabs.populateTabs(tabNames, requireActivity())
        binding.usageDetailTabs.selectTab(currentTabPosition)
        // Uses the type code, not the tab index, so the right child is shown even when the two
        // differ.
        showTab(currentTab)

        binding.usageDetailTabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                var newTabPosition = tab.position
                if (isDebitOnlyTabSelected) {
                    // Reverses the shift from above: tab 0 becomes DEBIT (1) and tab 1 becomes
                    // PREPAID (2).
                    newTabPosition++
                }
                showTab(newTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Bound to the view lifecycle so updates stop when the view is destroyed; values come from
        // postFlag.
        viewModel.booleanLiveData.observe(viewLifecycleOwner, Observer {
            binding.usageDetailTabs.setTabLayoutVisible(it)
        })


    }

    override fun updateUi() {
    }

    override fun initialize() {
    }

    /**
     * Has no addToBackStack, so switching tabs adds no back-stack entries.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentTransaction = parentFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frame_layout, fragment)
        fragmentTransaction.commit()
    }

    private fun showTab(tabPosition: Int) {
        currentTab = tabPosition
        // While the sort flag preference is present, every tab switch shows the clear toast and
        // then saves the flag as false.
        if (viewModel.isSortFlagSet()) {
            binding.toast.showToast(getString(R.string.credit_detail_clear_toast))
            viewModel.setSortFlag(false)
        }
        when (tabPosition) {
            FpayUsageDetailType.CREDIT.code -> {
                if (creditFragment == null) {
                    creditFragment = FpayUsageDetailCreditFragment.newInstance(viewModel)
                }
                // Only the credit child receives this fragment's arguments; the debit and prepaid
                // children do not.
                creditFragment?.arguments = arguments
                replaceFragment(creditFragment!!)
            }

            FpayUsageDetailType.DEBIT.code -> {
                if (debitFragment == null) {
                    debitFragment = FpayUsageDetailDebitFragment.newInstance(viewModel)
                }
                replaceFragment(debitFragment!!)
            }

            FpayUsageDetailType.PREPAID.code -> {
                if (prepaidFragment == null) {
                    prepaidFragment = FpayUsageDetailPrepaidFragment.newInstance(viewModel)
                }
                replaceFragment(prepaidFragment!!)
            }
            else -> {}
        }
    }

    override fun refreshData() {
        // Any code other than 0 or 1 is logged as "prepaid"; for example, currentTab = 2 gives
        // "prepaid".
        val status = when {
            currentTab == FpayUsageDetailType.CREDIT.code -> "credit"
            currentTab == FpayUsageDetailType.DEBIT.code -> "debit"
            else -> "prepaid"
        }
        val paramsMap = HashMap<String?, String>()
        paramsMap["from"] = fromScreen
        paramsMap["status"] = status
        VpassApplication.getInstance().logEvent("fpay_detail", paramsMap)
    }

    private fun setClickListeners() {
        // The back icon resets the stored month, hides the keyboard only when a view has focus,
        // then pops the activity's back stack.
        binding.icon.setDebouncedClickListener {
            val activity = requireActivity()
            viewModel.setCurrentMonth("")
            if (activity.currentFocus != null) {
                activity.hideKeyboard(activity.currentFocus)
            }
            activity.supportFragmentManager.popBackStack()
        }
    }

}
