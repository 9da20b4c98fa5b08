/*
 * The view model only emits events: it is handed to the layout binding, and this fragment observes
 * its confirmEvent and dismissEvent to run the callback and close. The card name and mode come
 * from constructor properties and are written straight into the message and title views each time
 * the view is created.
 */
package com.tortazo.vpass.ui.fa.fpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayChangePaymentConfirmationDialogBinding
import com.tortazo.vpass.view.FpayCardView

/**
 * Asks before the payment mode changes: shows the card (or account) that will pay and the new
 * mode; the confirm button runs action, the other button only closes the dialog. One the
 * framework restores has no action and closes at once.
 */
class FpayChangePaymentConfimationDialog(
    private val cardName: String = "",
    private val paymentMode: FpayCardView.PaymentMode = FpayCardView.PaymentMode.CREDIT,
    private val action: (() -> Unit)? = null
) : DialogFragment() {

    private lateinit var binding: FpayChangePaymentConfirmationDialogBinding
    private lateinit var viewModel: FpayChangePaymentConfirmationDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (action == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fpay_change_payment_confirmation_dialog, container, false)
        // NewInstanceFactory creates the view model through its no-argument constructor and keeps
        // it in this fragment's store, so a rebuilt view reuses the same instance.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(FpayChangePaymentConfirmationDialogViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.message.text = cardName
        // Only DEBIT and PREPAID get their own labels; CREDIT and any other mode show the credit
        // label.
        binding.title.text = getString(
            when (paymentMode) {
                FpayCardView.PaymentMode.DEBIT -> R.string.label_fpay_debit_mode
                FpayCardView.PaymentMode.PREPAID -> R.string.label_prepaid_mode
                else -> R.string.label_credit_mode
            }
        )
        // Observers are tied to viewLifecycleOwner, so they go away with the view and a recreated
        // view does not stack duplicates; action runs before the dialog closes.
        viewModel.confirmEvent.observe(viewLifecycleOwner) {
            action?.invoke()
            dismiss()
        }
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
        return binding.root
    }
}
