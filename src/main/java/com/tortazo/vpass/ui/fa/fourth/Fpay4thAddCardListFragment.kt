/*
 * Shows the view model's cards as a single-choice list and enables the action button only while a
 * card is selected. onCreateView must create the binding and view model before onViewCreated wires
 * listeners, observers and the layout, since all of these use both. A tapped row goes through the
 * adapter's listener, which updates the adapter's linked flags and the card id held in the view
 * model. Results with request code 999 refresh the operation card and, on a confirmed link, close
 * the host activity with RESULT_OK.
 */
package com.tortazo.vpass.ui.fa.fourth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.Fpay4thAddCardListFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI
import com.tortazo.vpass.shared_library.service.model.LinkCard
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.dialog.LoadingDialog

class Fpay4thAddCardListFragment : BaseFragment() {

    /**
     * Created in onCreateView and set on the binding; every use goes through ?., so calls are
     * skipped while it is null.
     */
    private var viewModel: Fpay4thCardViewModel? = null
    private lateinit var binding: Fpay4thAddCardListFragmentBinding
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var adapter: Fpay4thCardAdapter

    companion object {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fpay_4th_add_card_list_fragment,
            container, false
        )

        viewModel = Fpay4thCardViewModel()
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog.newInstance("Loading")
        setupListener()
        setObservers()
        setLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The operation card is refreshed for any result code; only RESULT_OK with
        // isCompletedLinked4thCard set to true logs success and finishes the activity, passing
        // RESULT_OK to its caller.
        if (requestCode == 999) {
            viewModel?.updateOperationCard()

            if (resultCode == Activity.RESULT_OK && intent?.extras?.getBoolean("isCompletedLinked4thCard", false) == true) {
                viewModel?.logAnalyticsAction(HistoryAPI.ACTION.FOURTH_LINK_SUCCESS)
                activity?.setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    private fun setupListener() {
        binding.closeButton.setDebouncedClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
        binding.smbcAddCardBanner.setDebouncedClickListener {
            (activity as BaseActivity).openInBrowser(getString(R.string.fpay_4th_card_banner))
        }
    }

    private fun setObservers() {
        viewModel?.let {

            it.getUpdateDoneEvent().customObserve(viewLifecycleOwner) {
                (activity as BaseActivity).showToastMessage(
                    getString(R.string.fpay_4th_card_link_complete))
            }

            // Each event shows a one-button dialog whose button dismisses it and finishes the host
            // activity.
            it.getLinkCardsLoadedEvent().customObserve(viewLifecycleOwner) {
                val noneCardDialog = BaseDialog().apply {
                    setMessage(this@Fpay4thAddCardListFragment.getString(R.string.label_card_change_vpass_smbc_message))
                    setPositiveButton(
                        this@Fpay4thAddCardListFragment.getString(R.string.label_card_change_button_card_change),
                        { _, _ ->
                            dismiss()
                            this@Fpay4thAddCardListFragment.requireActivity().finish()
                        }
                    )
                }
                noneCardDialog.show(childFragmentManager, "fpay_tutorial")
            }

            it.getLoading().customObserve(viewLifecycleOwner) {
                if (it) {
                    loadingDialog.show(parentFragmentManager, "add_card_list_fragment")
                } else {
                    loadingDialog.cancelLoading()
                }
            }

            it.getDismissEvent().observe(viewLifecycleOwner) {
                (activity as BaseActivity).showToastMessage(
                    getString(R.string.fpay_4th_text_link))
            }
        }
    }

    private fun setLayout() {

        // The first element is the card list and the second the active count, which is also the
        // adapter's mode; a null view model yields an empty list and zero. Example: three cards
        // with count 1 show the list, hide the empty text and banner, and preselect the first
        // card.
        val result = viewModel?.getSortedCardsWithCount() ?: Pair(emptyList(), 0)
        val cards = result.first
        val activeCount = result.second
        if (cards.isNotEmpty()) {
            binding.cardList.visibility = View.VISIBLE
            binding.noneItemText.visibility = View.GONE
            binding.smbcAddCardBanner.visibility = View.GONE
        } else {
            binding.cardList.visibility = View.GONE
            binding.noneItemText.visibility = View.VISIBLE
            binding.smbcAddCardBanner.visibility = View.VISIBLE
        }

        if (activeCount == 1) {
            selectCard(cards, 0) // Auto-select first item when the count is 1
        } else {
            binding.actionButton.isEnabled = false  // Disabled initially
        }

        // adapter is assigned before any row can be tapped, so the listener may use it. A tap on a
        // card already linked, while the count is at least 1, clears the selection. Any other tap
        // links only that row and stores its id. With count 1 the adapter links row 0 on first
        // bind, so a later tap on row 0 deselects it.
        adapter = Fpay4thCardAdapter(cards, activeCount, object : Fpay4thCardAdapter.ItemListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(position: Int) {
                // Enforce single selection logic
                if (cards[position].linked && activeCount >= 1) {
                    clearSelection()
                    adapter.deselectItem(position)
                } else {
                    adapter.selectExclusive(position)
                    selectCard(cards, position)
                }
            }
        })

        binding.cardList.adapter = adapter

    }

    override fun initialize() {

    }

    /**
     * Status is no_data or with_data, and count is sent only with data: three cards with active
     * count 2 send with_data and "2".
     */
    override fun refreshData() {
        val params = hashMapOf<String, String>()
        val result = viewModel?.getSortedCardsWithCount() ?: Pair(emptyList(), 0)
        val data = result.first
        val count = result.second
        params["status"] = if (data.isEmpty()) "no_data" else "with_data"
        if (data.isNotEmpty()) {
            params["count"] = count.toString()
        }
        VpassApplication.getInstance().logEvent("fpay_4th_card_list", params)
    }

    override fun updateUi() {

        viewModel?.let {

            // Null values are ignored; each message is cleared in the view model, then shown
            // through the activity tagged with this class's simple name.
            it.observableErrorMessage?.observe(this) { error ->
                error?.let { errorMessage ->
                    viewModel?.clearErrorMessage()
                    (activity as BaseActivity).showError(
                        Fpay4thAddCardListFragment::class.java.simpleName,
                        errorMessage
                    )
                }
            }
        }
    }

    private fun selectCard(cards: List<LinkCard>, position: Int) {
        // orEmpty stores a card with no identify key as an empty string.
        viewModel?.setSelectedCardId(cards[position].cardIdentifyKey.orEmpty())
        binding.actionButton.isEnabled = true
    }

    private fun clearSelection() {
        viewModel?.setSelectedCardId("")
        binding.actionButton.isEnabled = false
    }

}
