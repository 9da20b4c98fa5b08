/*
 * Renders the ID and mail setting screen from the status that viewModel.getIdStatus() returns, and
 * turns taps into view-model checks or activity launches. onResume redraws the whole screen and
 * logs an analytics event. Tap handlers show loadingDialog before calling the view model. The
 * observers registered in observeViewModel cancel the dialog and pick the next activity.
 * Registration activities start with request code 1, and onActivityResult pops this fragment when
 * one of them returns RESULT_OK.
 */
package com.tortazo.vpass.ui.menu.fa.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.customObserve
import com.tortazo.vpass.databinding.FaSettingFaIdSettingFragmentBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.setTextColorByFlag
import com.tortazo.vpass.setTextWithLinkPair
import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.fa.CommonRegistrationActivity
import com.tortazo.vpass.ui.menu.MenuViewModel
import com.tortazo.vpass.ui.menu.fa.link_bank_account.FaLinkBankAccountActivity
import com.tortazo.vpass.ui.menu.fa.registration.FaRegistrationIdPwActivity
import io.realm.internal.Util

/**
 * The suppression covers the plain requireContext().getDrawable call in bindMailAddress, which is
 * made with colour resources.
 */
@SuppressLint("UseCompatLoadingForDrawables")
class FaSettingFaIdSettingFragment : BaseFragment() {

    lateinit var viewModel: MenuViewModel
    private lateinit var binding: FaSettingFaIdSettingFragmentBinding

    /**
     * One dialog instance serves the whole fragment: tap handlers show it, and every observer,
     * including the error observer in updateUi, cancels it.
     */
    val loadingDialog = LoadingDialog.newInstance("Loading")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fa_setting_fa_id_setting_fragment,
            container,
            false
        )
        // Passing the fragment as owner scopes the view model to this fragment, and
        // NewInstanceFactory builds it through its no-argument constructor.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(MenuViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the observers, and both need binding, which onCreateView
        // has already assigned.
        setListeners()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Redrawing on every resume means that returning from any launched activity shows the
        // current status.
        updateIdStatusUi()
        // Analytics
        when (viewModel.getIdStatus()) {
            ConstantValues.IdStatus.NONE -> {
                val params = HashMap<String, String>().apply {
                    // The banner visibility was just set by updateIdStatusUi, so the logged status
                    // matches what the user currently sees.
                    put("status", if (binding.inductionBanner.root.visibility == View.VISIBLE) "with_smbcid_banner"
                    else "without_smbcid_banner")
                }
                VpassApplication.getInstance().logEvent("mail_setting", params)
            }
            ConstantValues.IdStatus.VPASS -> {
                VpassApplication.getInstance().logEvent("smbcid_setting")
            }
            else -> {}
        }
    }

    override fun initialize() {

    }

    override fun refreshData() {

    }

    override fun updateUi() {
        // Every emission cancels the loading dialog, even a null one. A non-null message is
        // cleared before it is shown, so re-observing does not show it twice.
        viewModel.observableErrorMessage.observe(viewLifecycleOwner, Observer {
            loadingDialog.cancelLoading()
            if (it != null) {
                viewModel.clearErrorMessage()
                (activity as BaseActivity).showError(
                    FaSettingFaIdSettingFragment::class.java.simpleName,
                    it
                )
            }
        })
    }

    private fun observeViewModel() {
        // This clears observers registered with the fragment itself as owner before the
        // view-lifecycle observer below is added.
        viewModel.faIdCheckResult.removeObservers(this)
        viewModel.faIdCheckResult.observe(viewLifecycleOwner, Observer {
            // Null is the reset value posted at the end of this observer, so it only marks that no
            // result is pending.
            if (it == null) return@Observer
            loadingDialog.cancelLoading()
            // A true result leads to the ID and password registration screen, and false leads to
            // the common registration screen. Both use request code 1, which onActivityResult
            // handles.
            if (it) {
                startActivityForResult(
                    Intent(activity, FaRegistrationIdPwActivity::class.java)
                    , 1)
            } else {
                startActivityForResult(Intent(context, CommonRegistrationActivity::class.java), 1)
            }
            // Resetting to null stops a later observer, for example after the view is recreated,
            // from replaying the navigation.
            viewModel.faIdCheckResult.postValue(null)
        })

        // True opens the mail change screen directly, while false goes through the authentication
        // screen first. Both carry the origin tag "mail_setting" for status NONE and
        // "smbcid_setting" otherwise.
        viewModel.usableState.customObserve(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            if (it) {
                val intent = Intent(requireActivity(), FaSettingMailAddressChangeActivity::class.java).apply {
                    if (viewModel.getIdStatus() == ConstantValues.IdStatus.NONE) {
                        putExtra("FROM_TO_FA_SETTING_AUTHENTICATION", "mail_setting")
                    } else {
                        putExtra("FROM_TO_FA_SETTING_AUTHENTICATION", "smbcid_setting")
                    }
                }
                (requireActivity() as BaseActivity).startActivityIfResumed(intent)
            } else {
                val intent = Intent(activity, FaSettingAuthenticationActivity::class.java).apply {
                    putExtra("keyTransition", "toChangeMail")
                    // Each flag is true only when its code equals the string "1"; any other value,
                    // null included, gives false.
                    putExtra("phoneAuthUseFlag", viewModel.detailCode == "1")
                    putExtra("smsAuthUseFlag", viewModel.statusCode == "1")
                    if (viewModel.getIdStatus() == ConstantValues.IdStatus.NONE) {
                        putExtra("FROM_TO_FA_SETTING_AUTHENTICATION", "mail_setting")
                    } else {
                        putExtra("FROM_TO_FA_SETTING_AUTHENTICATION", "smbcid_setting")
                    }
                }
                (requireActivity() as BaseActivity).startActivityIfResumed(intent)
            }
        }

        viewModel.mailChangeState.customObserve(viewLifecycleOwner) {
            loadingDialog.cancelLoading()
            // The switch follows the view model's result rather than keeping the state the user's
            // tap gave it.
            binding.faIdSwitch.isChecked = it
        }
    }

    /**
     * The address counts as registered when it is neither null nor empty. For example, null shows
     * the unregistered label with an add icon and dimmer colours, and it disables the switch and
     * its container.
     */
    private fun bindMailAddress(binding: FaSettingFaIdSettingFragmentBinding, mail: String?) {
        val isRegistered = !Util.isEmptyString(mail)
        binding.valueText.text = if (!isRegistered) getString(R.string.label_unregistered) else mail
        binding.valueText.setTextColorByFlag(isRegistered, R.color.colorPrimaryBlack, R.color.colorPrimaryBlack70)
        binding.actionText.text = if (isRegistered) getString(R.string.o_menu_settingSmbcId_button_change) else getString(R.string.label_register)
        binding.actionText.setCompoundDrawablesWithIntrinsicBounds(
            if (isRegistered) 0 else R.drawable.ic_icon_add_circle, 0, 0, 0
        )
        binding.labelText.setTextColorByFlag(isRegistered, R.color.colorPrimaryBlack, R.color.colorPrimaryBlack60)
        binding.noteText.setTextColorByFlag(isRegistered, R.color.colorPrimaryBlack70, R.color.colorPrimaryBlack60)
        binding.switchContainer.isClickable = isRegistered
        // getDrawable is given a colour resource here, so it yields a plain colour drawable for
        // the background.
        binding.switchContainer.background = requireContext().getDrawable(
            if (isRegistered) R.color.colorWhite else R.color.colorDivider
        )
        binding.faIdSwitch.isEnabled = isRegistered
    }

    /**
     * There are three branches: NONE shows the mail row and optional banner, VPASS_SMBC shows the
     * hashed ID with the change button, and any other status shows the hashed ID without it.
     */
    private fun updateIdStatusUi() {
        when (viewModel.getIdStatus()) {
            ConstantValues.IdStatus.NONE -> {
                binding.titleText.text = getString(R.string.o_menu_settingMail_title_settingMail)
                binding.contentContainer.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.buttonContainer.visibility = View.GONE
                binding.captionText.visibility = View.GONE
                bindMailAddress(binding, viewModel.getFormattedVpassEmailAddress())
                // Banner
                binding.inductionBanner.message.text = getString(R.string.o_menu_settingSmbcId_caption_settingSmbcIdRecommendation)
                // The banner appears only when canChangeMail(false) is true. The close button can
                // hide it until the next redraw.
                binding.inductionBanner.root.visibility = if (viewModel.canChangeMail(false)) View.VISIBLE else View.GONE
            }
            ConstantValues.IdStatus.VPASS_SMBC -> {
                binding.contentContainer.visibility = View.GONE
                binding.valueText.text = viewModel.getHashedAuthCommonId()
                binding.divider.visibility = View.VISIBLE
                binding.buttonContainer.visibility = View.VISIBLE
            }
            else -> {
                binding.divider.visibility = View.GONE
                binding.buttonContainer.visibility = View.GONE
                binding.valueText.text = viewModel.getHashedAuthCommonId()
            }
        }

        // Switch
        binding.faIdSwitch.isChecked = viewModel.hasCreditCardsAvailable()

        // SMBC change button
        binding.buttonContainer.setDebouncedClickListener {
            (requireActivity() as BaseActivity).openAppStore(
                getString(R.string.smbc_direct_change_email),
                getString(R.string.menu_smbc_app_package)
            )
        }

        // The mismatch warning applies only to the two ID statuses, and only when the auth ID
        // differs from the stored email address.
        if (viewModel.getIdStatus() == ConstantValues.IdStatus.VPASS ||
            viewModel.getIdStatus() == ConstantValues.IdStatus.VPASS_SMBC) {
            if (!viewModel.isAuthIdSameAsVpassEmail) {
                // Show the warning message
                binding.badgeContainer.visibility = View.VISIBLE
                // The link text maps to an empty value, and the tap is handled entirely by the
                // trailing lambda, which opens the help URL.
                binding.badgeContainerText.setTextWithLinkPair(
                    requireActivity(),
                    getString(R.string.fa_id_mail_address_warning_description),
                    hashMapOf(
                        getString(R.string.link_text) to ""
                    )
                ) {
                    (activity as BaseActivity).openUrl(
                        getString(R.string.tortazo_menu_process_8_url)
                    )
                }
            } else {
                binding.badgeContainer.visibility = View.GONE
            }
        } else {
            binding.badgeContainer.visibility = View.GONE
        }

        // Mail service description link
        binding.descriptionText.setTextWithLinkPair(
            requireActivity(),
            getString(R.string.o_menu_settingSmbcId_caption_mailSericeDetail),
            hashMapOf(
                getString(R.string.o_menu_settingSmbcId_caption_mailSericeDetail_linkArea) to ""
            )
        ) {
            (activity as BaseActivity).openInBrowser(
                getString(R.string.tortazo_mail_index_url)
            )
        }
    }

    private fun setListeners() {
        binding.leadingIcon.setDebouncedClickListener {
            // This returns to the previous entry on the back stack without involving the view
            // model.
            fragmentManager?.popBackStack()
        }
        binding.trailingIcon.setDebouncedClickListener {
            val activity = requireActivity() as BaseActivity
            // When isDirectEnabled is false, the user gets the maintenance error and no screen
            // opens.
            if (viewModel.isDirectEnabled) {
                VpassApplication.getInstance().trackScreen("smbcid_setting")
                activity.startActivityIfResumed(Intent(activity, FaLinkBankAccountActivity::class.java))
            } else {
                activity.showSimpleError(activity.getString(R.string.error_maintenance))
            }
        }
        binding.actionText.setDebouncedClickListener {
            // VPASS_SMBC sends the user to the app store. Status NONE or a pending future account
            // starts the async status check. Any other case shows the maintenance error.
            if (viewModel.getIdStatus() == ConstantValues.IdStatus.VPASS_SMBC) {
                (requireActivity() as BaseActivity).openAppStore(
                    getString(R.string.smbc_direct_change_email),
                    getString(R.string.menu_smbc_app_package)
                )
            } else if (viewModel.getIdStatus() == ConstantValues.IdStatus.NONE ||
                viewModel.isFutureAccountPending) {
                // The dialog stays up until one of the observers cancels it.
                loadingDialog.show(parentFragmentManager, tag)
                viewModel.checkFutureAccountStatus()
            } else {
                (requireActivity() as BaseActivity).showSimpleError(getString(R.string.error_maintenance))
            }
        }
        binding.faIdSwitch.setDebouncedClickListener {
            // The action object is built with the switch and this fragment and is invoked at once.
            FaSettingFaIdToggleAction(binding.faIdSwitch, this@FaSettingFaIdSettingFragment)()
        }
        binding.inductionBanner.closeButton.setDebouncedClickListener {
            // The banner is hidden right away instead of waiting for the next onResume redraw.
            viewModel.setFutureAccountFlag(false)
            binding.inductionBanner.root.visibility = View.GONE
        }
        binding.inductionBanner.root.setDebouncedClickListener {
            // Without a pending future account, the banner tap shows the maintenance error and
            // does nothing else.
            if (!viewModel.isFutureAccountPending) {
                (requireActivity() as BaseActivity).showSimpleError(getString(R.string.error_maintenance))
                return@setDebouncedClickListener
            }
            // Only a non-empty address of at most 64 characters is checked. For example, a
            // 70-character address skips the check and opens common registration directly. The
            // check's answer arrives through the faIdCheckResult observer.
            if (!Util.isEmptyString(viewModel.getVpassEmailAddress()) && viewModel.getVpassEmailAddress().length <= 64) {
                fragmentManager?.let {
                    // If fragmentManager is null, no dialog is shown, but the check still runs.
                    loadingDialog.show(it, tag)
                }
                VpassApplication.getInstance().trackScreen("mail_setting")
                viewModel.checkFaId(viewModel.getVpassEmailAddress())
            } else {
                startActivityForResult(Intent(context, CommonRegistrationActivity::class.java), 1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        // Both registration launches use request code 1. Any other result leaves this screen in
        // place, and onResume redraws it.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            fragmentManager?.popBackStack()
        }
    }

    /**
     * The companion object declares no members.
     */
    companion object {

    }
}
