package com.tortazo.vpass.ui.billing_amount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.BillingAmountFragmentBinding
import com.tortazo.vpass.ui.BaseFragment

/**
 * Shows one month's billing amount rows in a list. The month arrives as the keyMonth argument set
 * by newInstance. onCreateView must run first, because it creates the binding and the view model
 * that setupRecyclerView reads.
 */
class BillingAmountFragment : BaseFragment() {

    private lateinit var binding: BillingAmountFragmentBinding
    private lateinit var billingAmountAdapter: BillingAmountAdapter
    private var month: String? = null
    lateinit var viewModel: BillingAmountViewModel

    companion object {
        fun newInstance(month: String) = BillingAmountFragment().apply {
            arguments = Bundle()
                .apply {
                    putString("keyMonth", month)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.billing_amount_fragment, container, false
        )
        // NewInstanceFactory uses the view model's no-argument constructor, and scoping to this
        // fragment gives each pager page its own instance.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[BillingAmountViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupListeners()

    }

    override fun initialize() {

    }

    override fun refreshData() {

    }

    override fun updateUi() {

    }

    private fun setupRecyclerView() {
        arguments?.let { bundle ->
            bundle.getString("keyMonth")?.let { keyMonth -> month = keyMonth }
        }

        // Without a keyMonth argument no adapter is attached and the list shows nothing.
        month?.let {
            val billingAmountList = viewModel.getDisplayItemsForMonth(it)
            // The month's display rows become the adapter's fixed list, and the adapter picks a
            // section, detail or footer layout from each row's displayType.
            billingAmountAdapter = billingAmountList?.let { list -> BillingAmountAdapter(list) }!!
            binding.billingAmountList.adapter = billingAmountAdapter
            binding.billingAmountList.layoutManager = LinearLayoutManager(requireActivity())
        }
    }

    private fun setupListeners() {

    }



}
