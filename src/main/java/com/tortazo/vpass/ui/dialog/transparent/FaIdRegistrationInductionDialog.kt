/*
 * Shows the two-page registration tutorial inside a transparent pager dialog. On the main button,
 * it asks the view model whether the stored user email already has a registration. The incentive
 * flag travels through fragment arguments and is read back in onCreateView. It selects both the
 * adapter's page set and the analytics values. While the check runs, auto-scrolling is stopped and
 * a loading dialog is shown; the view model's loading state or error message closes that dialog,
 * and the loading result is handed to the callback.
 */
package com.tortazo.vpass.ui.dialog.transparent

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

class FaIdRegistrationInductionDialog : BaseTransparentViewpagerDialog() {
    companion object {
        fun newInstance(incentive: Boolean): FaIdRegistrationInductionDialog {
            val fragment = FaIdRegistrationInductionDialog()
            val args = Bundle()
            // The flag is kept in arguments rather than only in a field, so it survives the
            // fragment being recreated.
            args.putBoolean("incentive_key", incentive)
            fragment.arguments = args
            return fragment
        }
    }

    private var incentive: Boolean = false

    lateinit var viewModel: FaIdRegistrationInductionViewModel
    var callback: TransparentDialogInterface? = null
    var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModelFactory = ViewModelProvider.NewInstanceFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(FaIdRegistrationInductionViewModel::class.java)
        arguments?.let {
            // Read before super.onCreateView runs; missing arguments leave the default false.
            incentive = it.getBoolean("incentive_key", false)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Scrolling starts only when timer is null, so coming back to the screen does not start a
        // second one.
        if (timer == null) {
            startAutoScroll()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingState.customObserve(viewLifecycleOwner) {
            loadingDialog?.cancelLoading()
            // The boolean from the view model is passed on to the callback; it is true only when
            // the check found an existing registration.
            callback?.setCancelable(it)

        }
        viewModel.getObservableErrorMessage().observe(this) {
            loadingDialog?.cancelLoading()
            val activity = getActivity() as BaseActivity?
            activity!!.showError(HomeFragment::class.java.simpleName, it)
        }
    }

    override fun initData() {
        val adapter = FaIdRegistrationInductionAdapter(incentive)
        binding.viewPager.adapter = adapter
    }

    override fun initViews() {
        val params = HashMap<String, String>()
        // The incentive action is sent every time; when incentive is false, the non-incentive
        // action follows and replaces the status value.
        VpassApplication.getInstance().trackAction("smbcid_registration_tutorial_home_incentive")
        var status = "smbcid_registration_tutorial_home_incentive"
        if (!incentive) {
            VpassApplication.getInstance().trackAction("smbcid_registration_tutorial_home_nonIncentive")
            status = "smbcid_registration_tutorial_home_nonIncentive"
        }
        params["status"] = status
        VpassApplication.getInstance().trackState("smbcid_registration_tutorial_home", params)
    }

    override fun onSubTextClick() {
        dismissDialog()
    }

    override fun onMainButtonClick() {
        callback?.let {
            // A true return means the callback handled the click, so no check is started; with a
            // null callback the click does nothing.
            if (it.onMainAction()) {
                return
            }
            stopAutoScroll()
            loadingDialog = LoadingDialog.newInstance("Loading").also { dialog ->
                dialog?.show(parentFragmentManager, this@FaIdRegistrationInductionDialog.tag)
            }
            viewModel.checkFaIdRegistration(viewModel.getUserEmail())
        }
    }

    override fun setupAdapter() { with(binding) {
        mainButton.apply {
            text = getString(R.string.dialog_link_fa_id_main_button)
            isAllCaps = false
        }
        subText.apply {
            text = getString(R.string.dialog_link_fa_id_sub_button)
            visibility = View.VISIBLE
        }
    } }
}
