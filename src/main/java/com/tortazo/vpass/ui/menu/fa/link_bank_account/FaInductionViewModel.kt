/*
 * Drives the induction screen shown before linking an account. checkUsable asks
 * FutureAccountRepository whether the feature can be used. The three-argument onSuccess stores the
 * mail and bank flags, then either posts authEnabled or raises a message. changeMail sends a mail
 * change request with an anonymous callback that posts the new address to mailAddress. Every other
 * callback from both requests goes to one of the BaseViewModel helpers errorForSessionTimeOut,
 * errorForMessageOnly or errorForLogout, so apart from the two LiveData fields the view gets
 * results only through those helpers.
 */
package com.tortazo.vpass.ui.menu.fa.link_bank_account

import androidx.lifecycle.MutableLiveData

import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.remote.vpass.MailChangeAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsableCheckAPI
import com.tortazo.vpass.shared_library.service.repository.DirectRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.ui.BaseViewModel

import java.io.IOException

class FaInductionViewModel : BaseViewModel(), UsableCheckAPI.UsableCheckCallback {
    val authEnabled = MutableLiveData<Boolean>()
    val mailAddress = MutableLiveData<String>()

    /**
     * These flags hold "0" until the usability check answers, and a null flag from the server is
     * also stored as "0".
     */
    var mailStatus = "0"
    var bankStatus = "0"

    /**
     * The !! means this throws if the repository singleton is null.
     */
    fun hasDirectAccount(): Boolean = DirectRepository.getInstance()!!.isSmbcDirectEnabled()

    /**
     * The start of a request is routed to errorForSessionTimeOut, the same as in changeMail's
     * callback.
     */
    override fun onStart() {
        errorForSessionTimeOut()
    }

    override fun onSuccess(errorMessage: String?) {
        errorForMessageOnly(errorMessage)
    }

    override fun onFailure(errorMessage: String?) {
        errorForLogout(errorMessage)
    }

    /**
     * Network and general errors ignore the server text, show the fixed maintenance message and
     * log out, while onCancel shows that same text without logging out.
     */
    override fun onNetworkError(errorMessage: String?) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
    }

    override fun onBusinessError(errorMessage: String) {
        errorForMessageOnly(errorMessage)
    }

    override fun onFailedError(errorMessage: String) {
        errorForMessageOnly(errorMessage)
    }

    override fun onError(errorMessage: String?) {
        errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
    }

    override fun onCancel(errorMessage: String?) {
        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
    }

    override fun onSessionExpired(errorMessage: String?) {
        errorForMessageOnly(errorMessage)
    }

    override fun onTimeout(errorMessage: String?) {
        errorForMessageOnly(errorMessage)
    }

    /**
     * Passes a fixed screen code and this view model as the callback, so the answer arrives in the
     * three-argument onSuccess or in one of the error overrides above.
     */
    fun checkUsable() {
        FutureAccountRepository.getInstance()!!.requestUsableCheck("U383", this)
    }

    override fun onSuccess(mailMagRic: String?, bnkMagRic: String?, futureAccountRic: String?) {
        mailStatus = mailMagRic ?: "0"
        bankStatus = bnkMagRic ?: "0"

        // futureAccountRic "1" enables auth. "0" disables it only when the mail or bank flag is
        // "1", and otherwise reports auth as unavailable. Any other value, null included, reports
        // the same message. For example, ("1","0","0") posts false, while ("0","0","0") shows the
        // message.
        when (futureAccountRic) {
            "0" -> {
                if (mailStatus == "1" || bankStatus == "1") {
                    authEnabled.postValue(false)
                } else {
                    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.fa_change_mail_induction_auth_disable))
                }
            }
            "1" -> authEnabled.postValue(true)
            else -> errorForMessageOnly(VpassApplication.getInstance().getString(R.string.fa_change_mail_induction_auth_disable))
        }
    }

    /**
     * Sends the mail change for commonId with null as the second argument, and the results come
     * back through the anonymous callback below.
     */
    fun changeMail(commonId: String) {
        FutureAccountRepository.getInstance()!!.requestMailChange(commonId, null, object : MailChangeAPI.MailChangeCallback {
            // Transport failures map to fixed network, timeout and unexpected messages, and the
            // exception itself is not used.
            override fun networkError(e: IOException?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_network_message))
            }

            override fun timeoutError(e: Throwable?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_timeout_message))
            }

            override fun unexpectedError(e: Throwable?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_unexpected_message))
            }

            override fun onStart() {
                errorForSessionTimeOut()
            }

            override fun onSuccess(successMessage: String?) {
                errorForMessageOnly(successMessage)
            }

            // postValue is used so the update is valid from whatever thread the callback runs on,
            // and this@FaInductionViewModel targets the outer field.
            override fun onMailChangeSuccess(newMailAddress: String?) {
                this@FaInductionViewModel.mailAddress.postValue(newMailAddress)
            }

            // Unlike the check callbacks, only onFailure and onNetworkError log out here, and
            // onError and onCancel show the server message instead of the maintenance text.
            override fun onFailure(errorMessage: String?) {
                errorForLogout(errorMessage)
            }

            override fun onNetworkError(errorMessage: String?) {
                errorForLogout(errorMessage)
            }

            override fun onTimeout(errorMessage: String?) {
                errorForMessageOnly(errorMessage)
            }

            override fun onSessionExpired(errorMessage: String?) {
                errorForMessageOnly(errorMessage)
            }

            override fun onError(errorMessage: String?) {
                errorForMessageOnly(errorMessage)
            }

            override fun onCancel(errorMessage: String?) {
                errorForMessageOnly(errorMessage)
            }
        })
    }
}
