/*
 * Shows a transparent dialog that asks the user to combine points and, on confirmation, hands the
 * combine URL to the view model. The view model is created and observed in onCreateView. When it
 * publishes a URL, the hosting activity opens it, the dialog is dismissed with result false and
 * the value is reset. An error message is cleared and then shown by the activity. The host must be
 * a BaseActivity, or the casts throw.
 */
package com.tortazo.vpass.ui.dialog.transparent

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.ui.BaseActivity

class FaPointIntegrationInductionDialog: BaseTransparentDialog() {
    companion object {
        fun newInstance(): FaPointIntegrationInductionDialog {
            return FaPointIntegrationInductionDialog()
        }
    }

    lateinit var viewModel: FaPointIntegrationInductionDialogViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider scoped to this fragment keeps the same view model across configuration
        // changes, and NewInstanceFactory needs its no-argument constructor.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FaPointIntegrationInductionDialogViewModel::class.java)
        setObservers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setObservers() {
        viewModel.urlObservable.observe(this) {
            it?.let {
                (requireActivity() as BaseActivity).openUrl(it)
                dismissWithResult(false)
                // Resetting to null stops a redelivered value from opening the URL again, and the
                // null check above ignores the reset itself.
                viewModel.urlObservable.value = null
            }
        }
        viewModel.observableErrorMessage.observe(this) {
            it?.let {
                // The message is cleared before it is shown, so a redelivery does not show it
                // twice.
                viewModel.clearErrorMessage()
                (requireActivity() as BaseActivity).showError(FaPointIntegrationInductionDialog::class.simpleName, it)
            }
        }
    }

    override fun setupViews() {
        closeButton.visibility = View.GONE

        (dialogImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = Utils.dpToPx(32f, requireContext()).toInt()
            bottomMargin = Utils.dpToPx(32f, requireContext()).toInt()
        }
        dialogImageView.requestLayout()
        dialogImageView.setImageResource(R.drawable.img_illust_point_merge)
        mainMessageTextView.text = getString(R.string.dialog_fa_point_integration_induction_title)
        mainMessageTextView.setTypeface(null, Typeface.BOLD)

        subMessageTextView.text = getString(R.string.dialog_fa_point_integration_induction_description)

        mainButton.text = getString(R.string.dialog_fa_point_integration_button)
        mainButton.isAllCaps = false

        // INVISIBLE rather than GONE keeps the sub button's space in the layout.
        subButton.visibility = View.INVISIBLE
        subTextView.text = getString(R.string.dialog_set_later)
    }

    override fun onSubTextClicked() {
        dismissWithResult(false)
    }

    override fun onMainButtonClicked() {
        // The main button does not dismiss directly. Dismissal waits until the view model posts a
        // URL.
        viewModel.takeOverLogin(getString(R.string.tortazo_common_point_combine_url))
    }

    override fun logScreenView() {
        VpassApplication.getInstance().logEvent("credit_card_point_accUnmatch_comfirm", null as Bundle?)
    }

}
