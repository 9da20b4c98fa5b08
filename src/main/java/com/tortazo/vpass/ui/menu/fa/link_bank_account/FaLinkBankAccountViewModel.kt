/*
 * Finds the account to link and sends the link request. When the direct service is authorized,
 * fetchAccounts takes the account from it, and otherwise from the settlement account of a personal
 * operation card. Either path fills branchNo, accountNo and accountId. linkBankAccount then sends
 * the branch, account number and password through FutureAccountRepository, and onLinkSuccess or
 * onLinkRejected report the result through linkCompleted or errorMessage. Most failure callbacks
 * call errorForMessageOnly with an empty string.
 */
package com.tortazo.vpass.ui.menu.fa.link_bank_account

import androidx.lifecycle.MutableLiveData

import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaLinkSmbcDirectAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI
import com.tortazo.vpass.shared_library.service.model.BankAccount
import com.tortazo.vpass.shared_library.service.model.BankAccountError
import com.tortazo.vpass.shared_library.service.model.CreditCard
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting
import com.tortazo.vpass.shared_library.service.model.SettlementAccount
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.DirectRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.HomeRepository
import com.tortazo.vpass.ui.BaseViewModel

class FaLinkBankAccountViewModel : BaseViewModel(), DirectAPI.AccountResultCallback, CreditCardAPI.SettlementAccountCallback, FaLinkSmbcDirectAPI.FaLinkSmbcDirectCallback {
    var bankLinked = false
    val branchNo = MutableLiveData<String>()
    val accountNo = MutableLiveData<String>()
    val linkCompleted = MutableLiveData<Unit>()
    val errorMessage = MutableLiveData<ErrorMessage>()
    /**
     * Stays empty until an account is found, after which it holds the account number as text.
     */
    var accountId: String = ""

    fun trackLinkBankAccount() {
        AnalyticsRepository.getInstance()!!.logSmbcConnection()
    }

    override fun onSuccess(errMessage: String?) {
        errorForMessageOnly("")
    }

    override fun onStart() {
        errorForSessionTimeOut()
    }

    fun fetchAccounts() {
        if (DirectRepository.getInstance()!!.isDirectAuthorized()) {
            DirectRepository.getInstance()!!.loadAccounts(false, false, false, this)
        } else {
            val card = CreditCardRepository.getInstance()!!.getOperationCard()
            // Without direct authorization, only a personal card's settlement account is used, and
            // a missing card or any other card type shows an empty message.
            if (card != null && card.cardType == CreditCard.CreditCardType.personal) {
                CreditCardRepository.getInstance()!!.getSettlementAccount(this, card)
            } else {
                errorForMessageOnly("")
            }
        }
    }

    fun linkBankAccount(brNo: String, accountNo: String, password: String) {
        FutureAccountRepository.getInstance()!!.linkSmbcDirect(brNo, accountNo, password, this)
    }

    /**
     * Stores value under a fixed preference key, and the ?. skips the call when the shared
     * repository is null.
     */
    fun saveAutoScrollSetting(value: String) {
        CommonRepository.getSharedInstance()?.setStringPreference("connectionAutoScrollHomeWidget", value)
    }

    override fun onFailure(errMessage: String?) {
        errorForMessageOnly("")
    }

    override fun onAccountsError(debit: Boolean, error: BankAccountError) {
        errorForMessageOnly("")
    }

    override fun onTooManyRequests(debit: Boolean, error: BankAccountError) {
        onAccountsError(debit, error)
    }

    override fun onAccountsLoaded(debit: Boolean, accounts: List<BankAccount>?) {
        if (accounts == null) {
            errorForMessageOnly("")
            return
        }
        // Takes the first account whose primaryAccountType equals the fixed label and posts the
        // first three characters of its branch code. If no account matches, or the list is null,
        // an empty message is shown instead.
        for (account in accounts) {
            if ("申込代表口座" == account.primaryAccountType) {
                branchNo.postValue(account.branchCode?.take(3))
                this.accountNo.postValue(account.accountNumber)

                accountId = account.accountNumber.toString()
                return
            }
        }

        errorForMessageOnly("")
    }

    override fun onNetworkError(errMessage: String?) {
        errorForMessageOnly("")
    }

    override fun onSessionExpired(errMessage: String?) {
        errorForMessageOnly("")
    }

    override fun onServerError(error: ErrorMessage) {
        // Codes other than 3 and 10 are reset to 0 before posting, so 5 is posted as 0 while 10
        // stays 10. The error goes to the base errorMessageObservable, not to this class's
        // errorMessage field.
        if (error.errorCode != 3 && error.errorCode != 10) {
            error.errorCode = 0
        }
        errorMessageObservable.postValue(error)
    }

    override fun onTimeout(errMessage: String?) {
        errorForMessageOnly("")
    }

    override fun onError(errMessage: String?) {
        errorForMessageOnly("")
    }

    override fun onCancel(errMessage: String?) {
        errorForMessageOnly("")
    }

    override fun onSettlementError(errMessage: String?) {
        // The literal "onSessionTimeout" selects the session timeout path, and any other non-empty
        // text logs out with that text. Null or empty text shows an empty message.
        if ("onSessionTimeout" == errMessage) {
            errorForSessionTimeOut()
        } else if (errMessage?.isNotEmpty() == true) {
            errorForLogout(errMessage)
        } else {
            errorForMessageOnly("")
        }
    }

    override fun onComplete() {
        errorForSessionTimeOut()
    }

    override fun onSettlementAccountLoaded(settlementAccount: SettlementAccount?) {
        // Only a settlement account of the matching financial type is accepted. Its accountOwner
        // is cut to 3 characters for branchNo, and its branchCode is cut to 7 characters for both
        // accountNo and accountId, so a 10-character branchCode keeps its first 7.
        if (settlementAccount != null && SettlementAccount.FinancialType.smbc == settlementAccount.financialType) {
            branchNo.postValue(settlementAccount.accountOwner?.take(3))
            accountNo.postValue(settlementAccount.branchCode?.take(7))

            accountId = settlementAccount.branchCode?.take(7).toString()
        } else {
            errorForMessageOnly("")
        }
    }

    override fun onLinkRejected(message: ErrorMessage) {
        errorMessage.postValue(message)
    }

    override fun onLinkSuccess() {
        linkCompleted.postValue(Unit)
        // After completion is posted, the home widget order and the visible flag are set only when
        // the direct service is not enabled. The order is the widget id times 1000, so an id of 2
        // gives 2000.
        if (!DirectRepository.getInstance()!!.isDirectEnabled()) {
            HomeRepository.getInstance()!!.setHomeWidgetSettingOrder(HomeWidgetSetting.WidgetType.SMBC.key, HomeWidgetSetting.WidgetType.SMBC.id * 1000)
            DirectRepository.getInstance()!!.setVisibleBankAccountFlag(true)
        }
    }
}
