/*
 * Shows billing amounts as swipeable pages, one BillingAmountFragment per month from the view
 * model, with tabs labeled by the same month strings. It opens on the last month. It sends
 * credit_card_payment_inquiry analytics events whose from value is carried in the from field. That
 * value comes from the launching intent or the application-wide adobeParamFrom, is used once, then
 * reset so later page changes report a fixed default. The close button finishes the screen and the
 * info button shows an explanatory message.
 */
package com.tortazo.vpass.ui.billing_amount

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.BillingAmountSwitchActivityBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.ui.BaseActivity
import io.realm.internal.Util
import java.util.HashMap

class BillingAmountSwitchActivity : BaseActivity() {

    private var from: String? = null
    lateinit var viewModel: BillingAmountViewModel
    /**
     * Because of the lazy delegate, the layout is set on first access inside setLayout, after the
     * view model exists.
     */
    private val binding: BillingAmountSwitchActivityBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.billing_amount_switch_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[BillingAmountViewModel::class.java]

        setLayout()
        setClickListener()
    }

    private fun setLayout() {
        val monthList = viewModel.getDisplayMonths()
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return monthList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each page receives its month as a string, which the fragment reads back as
                // keyMonth.
                return BillingAmountFragment.newInstance(monthList[position].toString())
            }

        }
        binding.pager.adapter = adapter
        TabLayoutMediator(binding.billingAmountSwitchTab, binding.pager) { tab, position -> tab.text = monthList[position].toString() }.attach()

        // A nonempty adobeParamFrom sends an event at once, labeled with the last month, or an
        // empty label when there are no months. It then clears both that field and from, so the
        // next page change falls back to the default.
        if (VpassApplication.getInstance().adobeParamFrom.isEmpty()) {
            from = intent.getStringExtra("FROM_TO_BILLING_AMOUNT")
        } else {
            from = VpassApplication.getInstance().adobeParamFrom
            val billingAmountPageYearMonth =
                if (monthList.isEmpty()) "" else Utils.convertDate(monthList[monthList.size - 1].toString(), "M月", "MM")
            val analyticsParams: MutableMap<String, String?> = HashMap()
            analyticsParams["from"] = from
            analyticsParams["label"] = billingAmountPageYearMonth.toString()
            VpassApplication.getInstance().adobeParamFrom = ""
            from = ""
            VpassApplication.getInstance()
                .trackAction("credit_card_payment_inquiry", analyticsParams)
        }
        binding.pager.setCurrentItem(monthList.size - 1, false)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val billingAmountPageYearMonth =
                    Utils.convertDate(monthList[position].toString(), "M月", "MM")

                // from is empty or null here unless it came from the intent extra, so only the
                // first selection after such a launch reports that value. It is set to null after
                // sending.
                if (Util.isEmptyString(from)) {
                    from = "credit_card_payment_inquiry"
                }

                val analyticsParams: MutableMap<String, String?> = HashMap()
                analyticsParams["from"] = from
                analyticsParams["label"] = billingAmountPageYearMonth.toString()
                VpassApplication.getInstance()
                    .trackAction("credit_card_payment_inquiry", analyticsParams)

                from = null
            }
        })
    }

    override fun refreshOnResume() {}

    override fun initViews() {}

    override fun refreshData() {}

    private fun setClickListener() {


        binding.closeButton.setDebouncedClickListener {
            finish()
        }
        binding.billingAmountInfo.setDebouncedClickListener {
            // Reuses showActivityError to display the info text, then records a separate analytics
            // action.
            showActivityError(getString(R.string.label_billing_amount_info))
            VpassApplication.getInstance()
                .trackAction("credit_card_payment_inquiry_information", null)
        }
    }
}
