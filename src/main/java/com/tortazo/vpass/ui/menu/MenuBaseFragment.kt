/*
 * Base for menu fragments: it keeps an optional loading dialog, builds list click listeners and
 * decides what happens when data sharing settings are requested. openDataSharingSettings reads the
 * top card's point result code and the view model's point display flag. From these it either opens
 * the settings page, asks for confirmation, or shows a not-available message.
 */
package com.tortazo.vpass.ui.menu

import android.content.DialogInterface
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.MenuObject.ItemClickListener
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.main.MainActivity

open class MenuBaseFragment : BaseFragment() {

    var sbiSecLoadingDialog: LoadingDialog? = null

    override fun initialize() {
    }

    override fun refreshData() {
    }

    override fun updateUi() {
    }

    fun hideLoadingDialog() {
        // Does nothing while no loading dialog has been set.
        sbiSecLoadingDialog?.cancelLoading()
    }

    fun getListItemClickListener(fragment: BaseFragment, title: String?, viewModel: MenuBaseViewModel): ItemClickListener {
        // A null title is passed on as an empty string.
        return MenuBaseFragmentListItemClickListener(fragment, viewModel, this, title ?: "")
    }

    open fun openDataSharingSettings(fragment: BaseFragment, viewModel: MenuBaseViewModel) {

        val context = fragment.activity as MainActivity?
        if (context == null) {
            // Nothing is shown when the fragment has no activity.
            return
        }
        val card = viewModel.topCard
        val resultCode = card?.pointResultCode
        // A missing card gives a null code, which falls to the else branch and shows the generic
        // not-available message.
        when (resultCode) {
            "6" ->
            {
                val updateInfo = viewModel.pointDisplay
                // Example: code 6 with display 1 opens the settings URL in the browser, code 6
                // with display 0 shows a confirmation dialog, and code 6 with any other display
                // shows the not-available message.
                when (updateInfo) {
                    "1" -> {
                        context.openInBrowser(fragment.getString(R.string.tortazo_data_sharing_settings_url))
                    }
                    "0" -> {
                        val errorMessage = ErrorMessage()
                        errorMessage.footer = getString(R.string.menu_data_sharing_settings_desc)
                        errorMessage.summary = getString(R.string.label_data_sharing_settings)
                        errorMessage.message = getString(R.string.dialog_cancel_button_description)
                        // Confirming switches MainActivity to the home tab; the cancel handler has
                        // an empty body.
                        context.showErrorDialog(MenuBaseFragment::class.java.simpleName, errorMessage,
                                null, { dialogInterface: DialogInterface, which: Int -> onDataSharingConfirmed(context, dialogInterface, which) }) { dialogInterface: DialogInterface, which: Int -> onCancelClicked(dialogInterface, which) }
                    }
                    else -> {
                        context.showActivityError(getString(R.string.menu_data_sharing_settings_not_available))
                    }
                }
            }
            "8" ->
            {
                // Codes 8 and 0 both show the card-specific message.
                context.showActivityError(getString(R.string.menu_data_sharing_settings_not_available_card))
            }
            "0" -> context.showActivityError(getString(R.string.menu_data_sharing_settings_not_available_card))
            else -> context.showActivityError(getString(R.string.menu_data_sharing_settings_not_available))
        }
    }

    companion object {
        private fun onDataSharingConfirmed(mainActivity: MainActivity, dialogInterface: DialogInterface, which: Int) {
            mainActivity.selectHomeTab()
        }

        private fun onCancelClicked(dialogInterface: DialogInterface, which: Int) {
        }
    }
}
