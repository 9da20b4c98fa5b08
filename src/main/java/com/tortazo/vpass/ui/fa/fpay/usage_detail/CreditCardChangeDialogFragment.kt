/*
 * Shows a bottom-sheet list of the user's filtered cards and switches the operation card to the
 * one tapped. A tap passes the card's key to OperationCardChangeViewModel. Three observers then
 * drive the dialog: the loading flag shows or cancels a LoadingDialog, success notifies the
 * CardChangeListener and dismisses, and errors are shown by the host activity. Both view models
 * are scoped to this fragment through NewInstanceFactory, so they need no-argument constructors
 * and last only as long as the dialog. The listener must be set with setListener before a change
 * succeeds, or only the dismissal happens.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.ActionSheetDialogHeaderBarBinding
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailSortListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.fpay.FpayTopFragment

class CreditCardChangeDialogFragment : CreditCardDetailSortListDialogFragment() {

    private lateinit var binding: ActionSheetDialogHeaderBarBinding
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var viewModel: FpayUsageDetailCreditViewModel
    private lateinit var operationCardChangeViewModel: OperationCardChangeViewModel

    private var listener: CardChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.action_sheet_dialog_header_bar, container, false)
        loadingDialog = LoadingDialog.newInstance("Loading")
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FpayUsageDetailCreditViewModel::class.java)
        operationCardChangeViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(OperationCardChangeViewModel::class.java)
        binding.titleContainer.visibility = View.VISIBLE
        binding.title.text = getString(R.string.fpay_credit_dialog_title)
        binding.titleClear.visibility = View.GONE
        initClickListener()
        binding.listView.layoutManager = LinearLayoutManager(context)
        // The adapter gets this list once and does not see later changes to it.
        val cards = viewModel.getFilteredCards()
        val adapter = FpayCreditCardListDialogAdapter(cards, object : FpayCreditCardListDialogAdapter.ListClickListener {
            override fun onItemClick(position: Int) {
                // The position indexes a fresh call to getFilteredCards. A card whose key is null
                // is ignored.
                val cardId = viewModel.getFilteredCards()[position].cardIdentifyKey
                cardId?.let {
                    operationCardChangeViewModel.updateOperationCard(cardId)
                }
            }
        })
        binding.listView.adapter = adapter

        // The dialog is tagged so that true shows it and false cancels it, using the parent
        // fragment manager.
        operationCardChangeViewModel.getLoadingLiveData().customObserve(viewLifecycleOwner) { loading ->
            if (loading)
                loadingDialog.show(parentFragmentManager, "add_card_list_fragment")
            else
                loadingDialog.cancelLoading()
        }
        // The listener is notified before dismiss. If no listener is set, the dialog only closes.
        operationCardChangeViewModel.getSuccessLiveData().customObserve(viewLifecycleOwner) {
            listener?.onCardChanged()
            dismiss()
        }
        // The loading dialog is cancelled first so a failed request does not leave it spinning.
        // The stored message is cleared before it is shown. If the host is not a BaseActivity,
        // nothing is displayed.
        operationCardChangeViewModel.observableErrorMessage.observe(viewLifecycleOwner, Observer {
            loadingDialog.cancelLoading()
            it?.let {
                operationCardChangeViewModel.clearErrorMessage()
                (activity as? BaseActivity)?.showError(FpayTopFragment::class.java.simpleName, it)
            }
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog counts as another screen view.
        VpassApplication.getInstance().trackScreen("fpay_credit_card_list", null)
    }

    /**
     * The field is a plain property, so a fragment recreated by the system starts with no
     * listener.
     */
    fun setListener(listener: CardChangeListener) {
        this.listener = listener
    }

    /**
     * Called only after the operation card change reports success.
     */
    interface CardChangeListener {
        fun onCardChanged()
    }

    /** A card picked in the list, by its id. */
    interface Listener {
        fun onCardChangeSelected(cardId: String)
    }

    companion object
}
