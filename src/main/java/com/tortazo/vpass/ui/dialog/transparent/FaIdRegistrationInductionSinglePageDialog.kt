/*
 * Presents a one-page registration prompt in a transparent dialog and runs the same account check
 * as the pager version through FaIdRegistrationInductionViewModel. The view model is created, and
 * its loading and error observers are registered, in onCreateView before the base view is built.
 * The main button shows a loading dialog and starts the check. The check later closes that dialog
 * and reports either the result or an error. The close button is hidden, and the sub text closes
 * the dialog with a false result.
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
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.home.HomeFragment
import java.util.HashMap

/**
 * The callback comes through the constructor, not arguments; newInstance only forwards it. One
 * the framework restores has no callback and closes at once.
 */
class FaIdRegistrationInductionSinglePageDialog(private val callback: TransparentDialogInterface? = null) : BaseTransparentDialog() {

    companion object {
        fun newInstance(callback: TransparentDialogInterface): FaIdRegistrationInductionSinglePageDialog {
            return FaIdRegistrationInductionSinglePageDialog(callback)
        }
    }

    lateinit var viewModel: FaIdRegistrationInductionViewModel
    var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(FaIdRegistrationInductionViewModel::class.java)
        // Registered against the fragment itself, so the observer lasts until the dialog is
        // destroyed rather than until its view is.
        viewModel.loadingState.customObserve(this) {
            loadingDialog?.cancelLoading()
            callback?.setCancelable(it)
        }
        viewModel.getObservableErrorMessage().observe(this) {
            loadingDialog?.cancelLoading()
            val activity = requireActivity() as BaseActivity
            activity.showError(HomeFragment::class.java.simpleName, it)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onMainButtonClicked() {
        // Compared with true so that a null callback counts as not handled and the check still
        // runs.
        if (callback?.onMainAction() == true) {
            return
        }
        loadingDialog = LoadingDialog.newInstance("Loading").also {
            it?.show(parentFragmentManager, this@FaIdRegistrationInductionSinglePageDialog.tag)
        }
        // The action is tracked only when the check actually starts.
        VpassApplication.getInstance().trackAction("smbcid_registration_tutorial")
        viewModel.checkFaIdRegistration(viewModel.getUserEmail())
    }

    override fun setupViews() {
        closeButton.visibility = View.GONE
        dialogImageView.setImageResource(R.drawable.img_manage_multi_app_by_smbc_id)
        mainMessageTextView.text = getString(R.string.dialog_fa_id_registration_induction_title)
        mainMessageTextView.setTypeface(null, Typeface.BOLD);
        subMessageTextView.text = getString(R.string.dialog_fa_id_registration_induction_description)
        mainButton.apply {
            text = getString(R.string.dialog_link_fa_id_main_button)
            isAllCaps = false
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        subButton.visibility = View.INVISIBLE
        subTextView.text = getString(R.string.dialog_link_fa_id_sub_button)
    }

    override fun logScreenView() {
        val params = HashMap<String, String>()
        // The screen-view event carries the application's current from value.
        val from = VpassApplication.getInstance().getAdobeParamFrom()
        params["from"] = from
        VpassApplication.getInstance().trackState("smbcid_registration_tutorial", params)
    }

    override fun onSubTextClicked() {
        dismissWithResult(false)
    }

}
