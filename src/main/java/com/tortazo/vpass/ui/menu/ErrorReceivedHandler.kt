/*
 * Function value for error callbacks; whatever message arrives, including null, it only hides the
 * fragment's loading dialog.
 */
package com.tortazo.vpass.ui.menu

import com.tortazo.vpass.shared_library.service.model.ErrorMessage

class ErrorReceivedHandler(private val fragment: MenuBaseFragment) : (ErrorMessage?) -> Unit {

    override fun invoke(errorMessage: ErrorMessage?) {
        onErrorReceived(errorMessage)
    }

    private fun onErrorReceived(errorMessage: ErrorMessage?) {
        fragment.hideLoadingDialog()
    }
}
