/*
 * Backs the F-PAY top screen. It fetches the payment mode, the top card, the month's bank
 * transactions and the prepaid info from the repositories and exposes the results as LiveData
 * fields and one-shot SingleLiveEvents. loadFpayInfo starts a top load by setting topLoading. Its
 * callback runs handleFpayInfo, which may start the prepaid fetch, while loadTransactions and
 * fetchTopInfo supply the other results. Each result sets one of four nullable flags and passes
 * through publishState; once all four are non-null during a load, publishState reposts the chosen
 * LiveData, nulls the alternatives, fires completeEvent and resets the flags. A payment change
 * runs changePaymentMethod, then possibly updateOperationCard and fetchTopInfo, and ends by
 * posting paymentMethodData.
 */
package com.tortazo.vpass.ui.fa.fpay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayChangePaymentAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayDebitInfoAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayInfoAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayPrepaidInfoAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsableCheckAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.VpassTopAPI
import com.tortazo.vpass.shared_library.service.model.BankAccount
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction
import com.tortazo.vpass.shared_library.service.model.CreditCard
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.FaFpayInfo
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.DirectRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.HomeRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import com.tortazo.vpass.shared_library.service.repository.PointRepository
import com.tortazo.vpass.view.FpayCardView
import com.tortazo.vpass.view.SingleLiveEvent

import io.realm.internal.Util

import java.io.IOException
import java.util.Date

class FpayTopViewModel : FpayBaseViewModel() {
    /**
     * Stored and read only through trailingProcess; a new view model starts at None.
     */
    enum class TrailingProcessType {
        None,
        GooglePay,
        CardNumber,
        AvailableAmount,
        UsageLimit,
        Top
    }

    /**************************************************************************
     *             Internal Data
     **************************************************************************/
    var refreshing = false
    /**
     * When true, handleFpayInfo skips the prepaid fetch and marks prepaidInfoEmpty true at once,
     * so the gate in publishState treats the prepaid result as done and reposts prepaidInfoData.
     */
    var forceRefresh = false
    /**
     * True from loadFpayInfo until publishState sees all four flags; while it is false, any
     * publishState call only stores the value and clears the flags.
     */
    var topLoading = false
        private set
    /**
     * Null until the top card outcome is known. True makes publishState repost topCardData and
     * null topMessageData; false does the reverse. It is set by fetchTopInfo's callbacks and by
     * some branches of handleFpayInfo.
     */
    private var topResultSuccess: Boolean? = null
    /**
     * Holds the paymentSetting of the last successful usable check; trailingCardKey below holds
     * its debitSetting.
     */
    var selectedCardKey: String? = null
    var trailingCardKey: String? = null
    var groupIncentiveShown = false
    /**
     * Recomputed by updateMultiCardState after each payment mode response; readable from outside
     * but set only inside this class.
     */
    var multiCardEnabled = false
        private set
    /**
     * Third gate flag. loadTransactions sets it true when a transaction arrives, which keeps
     * transactionData, and false when only a message is shown, which keeps accountDisplayData.
     * Null means the gate is still waiting.
     */
    var transactionsEmpty: Boolean? = null
    /**
     * Fourth gate flag, with the same pattern: true keeps prepaidInfoData and false keeps
     * prepaidMessageData.
     */
    private var prepaidInfoEmpty: Boolean? = null
    /**
     * Read by handleFpayInfo. When the current card already has a top card and this is true,
     * topResultSuccess is left for fetchTopInfo's callback to set.
     */
    var cardListRefreshed = false
    /**
     * Set when loadFpayInfo starts while a load is running. The next time publishState finds all
     * four flags set, it consumes this and returns without completing, keeping topLoading and the
     * flags, so a later publishState call completes instead.
     */
    internal var ignoreNextUpdate = false
    /**
     * Set to true by every failure callback of changePaymentMethod; read and written from outside
     * through isChangingPayment.
     */
    private var changingPayment = false
    var trailingFlag = false
    /**
     * First gate flag, set by handleFpayInfo. It is true when a payment name arrived and false on
     * a failed or nameless response. Only null keeps the gate waiting, so false still counts as
     * arrived.
     */
    private var fpayInfoReceived: Boolean? = null
    private var trailingProcessType: TrailingProcessType = TrailingProcessType.None

    /**************************************************************************
     *             Public Data
     **************************************************************************/
    // Data
    @JvmField
    val topCardData = MutableLiveData<TopCard>()
    @JvmField
    val topMessageData =  MutableLiveData<String>()
    @JvmField
    val transactionData = MutableLiveData<BankAccountTransaction>()
    @JvmField
    val accountDisplayData = MutableLiveData<String>()
    @JvmField
    val prepaidInfoData = MutableLiveData<FaFpayPrepaidInfoRO>()
    @JvmField
    val prepaidMessageData = MutableLiveData<String>()
    @JvmField
    val changeEnabledData = MutableLiveData<Boolean>()
    @JvmField
    val urlData = MutableLiveData<String>()
    @JvmField
    val refreshEvent = SingleLiveEvent<Unit>()
    @JvmField
    val selectCardEvent = SingleLiveEvent<FpayCreditCard>()
    @JvmField
    val titleData = MutableLiveData<String>()
    @JvmField
    val paymentMethodData = MutableLiveData<String>()
    @JvmField
    val errorMessageData = MutableLiveData<ErrorMessage>()

    // Event
    @JvmField
    val cardListEvent = SingleLiveEvent<Unit>()
    @JvmField
    val cardKeyEvent = SingleLiveEvent<String>()
    @JvmField
    val troubleMessageEvent = SingleLiveEvent<Int>()
    @JvmField
    val additionalCardErrorEvent = SingleLiveEvent<Int>()
    @JvmField
    val unexpectedErrorEvent = SingleLiveEvent<Int>()
    @JvmField
    val cardTypeEvent = SingleLiveEvent<String>()
    @JvmField
    val reloadEvent = SingleLiveEvent<Unit>()
    /**
     * Refers to the same SingleLiveEvent instance as reloadEvent, so a value set on either reaches
     * observers of both; progressEventAlias below does the same for progressEvent.
     */
    @JvmField
    val reloadEventAlias = reloadEvent
    @JvmField
    val progressEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val progressEventAlias = progressEvent

    // complete event
    @JvmField
    val completeEvent = SingleLiveEvent<Unit>()

    // flag
    var selectionEnabled = true

    /**************************************************************************
     *             Flag / State
     **************************************************************************/

    var isChangingPayment : Boolean
        get() = changingPayment
        set(value) {
            changingPayment = value
        }

    /**
     * Both accessors need CommonRepository's shared instance and throw NullPointerException
     * through !! when it is missing. The getter asks hasPreference for the key and the setter
     * writes it with saveBooleanPreference. isDebitGroupIncentiveAnimation below follows the same
     * pattern with its own key.
     */
    var isCreditGroupIncentiveAnimation : Boolean
        get() {
            val commonRepository = CommonRepository.getSharedInstance()!!
            return commonRepository.hasPreference("fpayCreditGroupIncentiveAnimationFlag")
        }
        set(value) {
            val commonRepository = CommonRepository.getSharedInstance()!!
            commonRepository.saveBooleanPreference("fpayCreditGroupIncentiveAnimationFlag", value)
        }

    /**
     * Returns false when there is no shared CommonRepository. markTopInfoShown writes the same key
     * that this getter reads through isFlagEnabled.
     */
    val isTopInfoAreaShown : Boolean
        get() {
            val commonRepository = CommonRepository.getSharedInstance()
            return commonRepository?.isFlagEnabled("fpayTopInfoAreaShown") ?: false
        }

    /**
     * Throws through !! when the shared repository is missing, unlike isGooglePayVisible below,
     * which falls back to false.
     */
    val isIncentiveEnabled : Boolean
        get() {
            val commonRepository = CommonRepository.getSharedInstance()!!
            return commonRepository.hasPreference("configGroupIncentive")
        }

    val isGooglePayVisible : Boolean
        get() {
            val commonRepository = CommonRepository.getSharedInstance()
            return commonRepository?.hasPreference("fpayGooglePayVisible") ?: false
        }

    var isDebitGroupIncentiveAnimation : Boolean
        get() {
            val commonRepository = CommonRepository.getSharedInstance()!!
            return commonRepository.hasPreference("fpayDebitGroupIncentiveAnimationFlag")
        }
        set(value) {
            val commonRepository = CommonRepository.getSharedInstance()!!
            commonRepository.saveBooleanPreference("fpayDebitGroupIncentiveAnimationFlag", value)
        }

    /**
     * Does nothing when no shared CommonRepository exists, because of the safe call.
     */
    fun markTopInfoShown() {
        CommonRepository.getSharedInstance()?.setBooleanPreference("fpayTopInfoAreaShown", true)
    }

    fun getTitleData(): MutableLiveData<String> {
        return titleData
    }

    fun getTopCardData(): LiveData<TopCard> {
        return topCardData
    }

    fun getTopMessageData(): LiveData<String> {
        return topMessageData
    }

    fun getTransactionData(): LiveData<BankAccountTransaction> {
        return transactionData
    }

    fun getAccountDisplayData(): LiveData<String> {
        return accountDisplayData
    }

    fun getPrepaidInfoData(): LiveData<FaFpayPrepaidInfoRO> {
        return prepaidInfoData
    }

    fun getPrepaidMessageData(): LiveData<String> {
        return prepaidMessageData
    }

    fun getChangeEnabledData(): MutableLiveData<Boolean> {
        return changeEnabledData
    }

    fun getUrlData(): MutableLiveData<String> {
        return urlData
    }

    fun getPaymentMethodData(): MutableLiveData<String> {
        return paymentMethodData
    }


    fun getErrorMessageData(): MutableLiveData<ErrorMessage> {
        return errorMessageData
    }

    fun getRefreshEvent(): SingleLiveEvent<Unit> {
        return refreshEvent
    }

    fun getSelectCardEvent(): SingleLiveEvent<FpayCreditCard> {
        return selectCardEvent
    }

    fun getCardListEvent(): SingleLiveEvent<Unit> {
        return cardListEvent
    }

    fun getCardKeyEvent(): SingleLiveEvent<String> {
        return cardKeyEvent
    }

    fun getTroubleMessageEvent(): SingleLiveEvent<Int> {
        return troubleMessageEvent
    }

    fun getAdditionalCardErrorEvent(): SingleLiveEvent<Int> {
        return additionalCardErrorEvent
    }

    fun getUnexpectedErrorEvent(): SingleLiveEvent<Int> {
        return unexpectedErrorEvent
    }

    fun getCardTypeEvent(): SingleLiveEvent<String> {
        return cardTypeEvent
    }

    fun getReloadEventAlias(): SingleLiveEvent<Unit> {
        return reloadEventAlias
    }

    fun getProgressEventAlias(): SingleLiveEvent<Boolean> {
        return progressEventAlias
    }

    fun getCompleteEvent(): SingleLiveEvent<Unit> {
        return completeEvent
    }

    /**************************************************************************
     *             LiveData Manipulation
     **************************************************************************/

    private fun <T> clearData(data: MutableLiveData<T>) {
        // postValue hands the null to the main thread later, so observers see the clear only after
        // the current main-thread work finishes.
        data.postValue(null)
    }

    private fun <T> repostData(data: MutableLiveData<T>) {
        // Posts the value the field holds at this moment, so observers receive it again once the
        // gate completes, alongside the nulls posted to the alternative fields.
        data.postValue(data.value)
    }

    /**
     * Stores the value with setValue, so it must run on the main thread, and then acts as the gate
     * for a top load. Outside a load it only clears the four flags. During a load it returns until
     * fpayInfoReceived, topResultSuccess, transactionsEmpty and prepaidInfoEmpty are all non-null.
     * Example: true, false, true, false reposts titleData, topMessageData, transactionData and
     * prepaidMessageData, posts null to topCardData, accountDisplayData and prepaidInfoData, then
     * fires completeEvent.
     */
    private fun<T> publishState(data: MutableLiveData<T>, value: T?) {
        data.value = value

        if (topLoading) {
            // Each loader sets its flag before calling publishState, so the last of the four
            // results to arrive is the one that passes this check.
            if (fpayInfoReceived == null || topResultSuccess == null || transactionsEmpty == null || prepaidInfoEmpty == null) {
                return
            }

            // A second loadFpayInfo during a load sets this. One completion is skipped and the
            // flags stay set, so the next publishState call, from whichever result arrives,
            // completes with them.
            if (ignoreNextUpdate) {
                ignoreNextUpdate = false
                return
            }

            // Cleared before posting, so the gate completes only once per load even if more
            // results call publishState afterwards.
            topLoading = false

            // titleData is reposted in every completion; handleFpayInfo stored it as the payment
            // name or an empty string.
            repostData(titleData)

            // topResultSuccess chooses which of topCardData and topMessageData is reposted and
            // which is nulled. The transaction and prepaid pairs below follow the same rule with
            // their own flags.
            if (topResultSuccess!!) {
                repostData(topCardData)
            } else {
                repostData(topMessageData)
            }

            if (topResultSuccess!!) {
                clearData(topMessageData)
            } else {
                clearData(topCardData)
            }

            if (transactionsEmpty!!) {
                repostData(transactionData)
            } else {
                repostData(accountDisplayData)
            }

            if (transactionsEmpty!!) {
                clearData(accountDisplayData)
            } else {
                clearData(transactionData)
            }

            if (prepaidInfoEmpty!!) {
                repostData(prepaidInfoData)
            } else {
                repostData(prepaidMessageData)
            }

            if (prepaidInfoEmpty!!) {
                clearData(prepaidMessageData)
            } else {
                clearData(prepaidInfoData)
            }

            // Fired after the posts are queued. resetTopState then nulls the flags so the next
            // load starts waiting again.
            completeEvent.postValue(Unit)

            resetTopState()
        } else {
            // Outside a load, a result still clears all four flags, so flags set before
            // loadFpayInfo do not count toward the next load.
            resetTopState()
        }
    }

    /**
     * Returns null when the cache holds no list. loadTransactions checks the cache for an empty
     * list before calling this, so get(0) is reached there with at least one account.
     */
    private fun firstBankAccount() : BankAccount? {
        val repository = DirectRepository.getInstance()!!
        val accounts = repository.getCachedAccounts()
        return accounts?.get(0)
    }

    /**
     * Called after every publishState outside a load and after each completed load; topLoading
     * itself is not touched.
     */
    private fun resetTopState() {
        fpayInfoReceived = null
        topResultSuccess = null
        transactionsEmpty = null
        prepaidInfoEmpty = null
    }

    /**************************************************************************
     *             Load Data
     **************************************************************************/

    private fun handleFpayInfo(fpayInfo: FaFpayInfo?) {
        // Turns a payment mode response, or null after a failed request, into gate flags. It
        // starts the prepaid fetch unless forceRefresh holds, then checks the current F-PAY card
        // step by step and stops at the first failing check with a popup type and an error event.
        // In those branches topResultSuccess stays null, so fetchTopInfo must supply it. It ends
        // by storing fpayInfoReceived and publishing the title.
        if (!forceRefresh) {
            loadPrepaidInfo(true)
        } else {
            prepaidInfoEmpty = true
        }

        // Card errors are only reported for credit payments
        val isCreditPayment = fpayInfo?.name == "credit" || fpayInfo?.name == "4th"

        // With no F-PAY cards there is nothing to validate, and the top result counts as
        // successful at once.
        if (existsFpayCards()) {
            // An empty account id, which is also the value when no repository exists, records
            // popup type 1 and raises the additional-card error, whatever the payment name.
            if (fpayAccountId.isEmpty()) {
                saveDisplayPopupType(1)
                additionalCardErrorEvent.postValue(R.string.additional_card_error)
            } else {
                val fpayCardRepository = FutureAccountRepository.getInstance()
                // A card list that has not loaded counts only for credit and 4th. For other names,
                // and for null after a failed request, the checks fall through to the top card
                // lookup.
                if (fpayCardRepository?.isCardListLoaded != true && isCreditPayment) {
                    unexpectedErrorEvent.postValue(R.string.error_unexpected_message)
                } else {
                    // Popup type 3 and the trouble message are raised for a current card with no
                    // name. A null current card also has a null name and lands here for credit
                    // payments.
                    if (currentFpayCard?.cardName.isNullOrEmpty() && isCreditPayment) {
                        saveDisplayPopupType(3)
                        troubleMessageEvent.postValue(R.string.fpay_trouble_card)
                    } else {
                        val cardRepository = CreditCardRepository.getInstance()!!

                        // A missing card key is passed as an empty string, and
                        // CreditCardRepository.isCardAvailable decides availability.
                        if (!cardRepository.isCardAvailable(currentFpayCard?.cardIdentifyKey ?: "") && isCreditPayment) {
                            saveDisplayPopupType(2)
                            additionalCardErrorEvent.postValue(R.string.additional_card_error)
                        } else {
                            // There is no top card for the current key, so the key the operation
                            // card should have is picked. Example: name credit, current F-PAY card
                            // key K1 and operation card key K2 post cardKeyEvent with K1 and leave
                            // topResultSuccess null; if both keys were K1, the top result would
                            // count as successful.
                            if (findTopCardByKey(currentFpayCard?.cardIdentifyKey) == null) {
                                val replaceCardKey =
                                    when (fpayInfo?.name) {
                                        "credit", "4th" -> {
                                            selectedCardId
                                        }
                                        "prepaid", "debit" -> {
                                            oliveCardIdentifyKey
                                        }
                                        else -> {
                                            ""
                                        }
                                    }


                                if (replaceCardKey != currentCreditCard?.cardIdentifyKey) {
                                    cardKeyEvent.postValue(replaceCardKey)
                                } else {
                                    topResultSuccess = true
                                }
                            } else {
                                // The card already has a top card. After a card list refresh, the
                                // flag is left for fetchTopInfo's callback instead.
                                if (!cardListRefreshed) {
                                    topResultSuccess = true
                                }
                            }
                        }
                    }
                }
            }
        } else {
            topResultSuccess = true
        }

        // A null response or one without a name gives false, not null, so a failed request still
        // lets the gate complete.
        fpayInfoReceived = fpayInfo?.name != null
        // Goes through publishState so that this call may be the one that completes a load; the
        // title is an empty string when no name arrived.
        publishState(titleData, fpayInfo?.name ?: "")
    }

    /**
     * Starts a top load. topLoading is set before the request, so every result that arrives in the
     * meantime waits in the gate. Calling this again mid-load sets ignoreNextUpdate.
     */
    fun loadFpayInfo() {
        if (topLoading) {
            ignoreNextUpdate = true
        }

        topLoading = true
        val fpayCardRepository = FutureAccountRepository.getInstance()!!
        fpayCardRepository.fetchFaFpayInfo(object : FaFpayInfoAPI.FaFpayInfoCallback {
            override fun onSuccess(fpayInfo: FaFpayInfo) {
                // Only these four names go through handleFpayInfo and update the stored payment
                // mode. Any other name leaves the gate flags untouched, so the load stays open,
                // and sets refreshEvent instead.
                if (fpayInfo.name in listOf("credit", "prepaid", "4th", "debit")) {
                    handleFpayInfo(fpayInfo)

                    fpayInfo.name?.let {
                        HomeRepository.getInstance()?.fpayPaymentMode = it
                    }

                    // Posted after handleFpayInfo has run its card checks; updateMultiCardState
                    // reads the card list again from the repository.
                    cardListEvent.postValue(null)
                    cardTypeEvent.postValue(fpayInfo.name)
                    updateMultiCardState()
                } else {
                    // Set with setValue rather than postValue, so active observers receive it
                    // before this callback returns.
                    refreshEvent.value = null
                    cardListEvent.postValue(null)
                    cardTypeEvent.postValue(fpayInfo.name)
                    updateMultiCardState()
                }
            }

            override fun onComplete() {
                errorForSessionTimeOut()
            }

            // Maintenance, canceled debit and hash mismatch go to the outer onServerError and do
            // not call handleFpayInfo, so the gate flags stay unset for this load.
            override fun onUnderMaintenance(errorMessage: ErrorMessage) {
                this@FpayTopViewModel.onServerError(errorMessage)
            }

            override fun onFpayDebitCanceled(errorMessage: ErrorMessage) {
                this@FpayTopViewModel.onServerError(errorMessage)
            }

            // Handled by this callback's own server error handler
            override fun onVpassMaintenance(errorMessage: ErrorMessage) {
                onServerError(errorMessage)
            }

            override fun onHashNotMatch(errorMessage: ErrorMessage) {
                this@FpayTopViewModel.onServerError(errorMessage)
            }

            // Transport failures still go through handleFpayInfo with null, which sets
            // fpayInfoReceived to false and an empty title, so the load can finish with the other
            // results.
            override fun networkError(e: IOException?) {
                handleFpayInfo(null)
            }

            override fun timeoutError(e: Throwable?) {
                handleFpayInfo(null)
            }

            override fun unexpectedError(e: Throwable?) {
                handleFpayInfo(null)
            }

            // A server error for this request feeds the gate like a transport failure rather than
            // posting to errorMessageObservable.
            override fun onServerError(errorMessage: ErrorMessage) {
                handleFpayInfo(null)
            }
        })
    }

    /**
     * Posts the message to errorMessageObservable without touching the gate flags, so callbacks
     * that end here leave their result pending.
     */
    override fun onServerError(errorMessage: ErrorMessage) {
        errorMessageObservable.postValue(errorMessage)
    }

    /**
     * Loads the current month's transactions for the first cached account and sets
     * transactionsEmpty before publishing. When needsDirectRegistrationNotice holds, no request is
     * made. The flag then comes from whether accountDisplayData holds text, and the current value
     * is republished so the gate can advance.
     */
    fun loadTransactions(reloadServer: Boolean) {
        if (needsDirectRegistrationNotice) {
            transactionsEmpty = Util.isEmptyString(accountDisplayData.value)
            if (transactionsEmpty!!) {
                publishState(transactionData, transactionData.value)
            } else {
                publishState(accountDisplayData, accountDisplayData.value)
            }
            return
        }

        // The range runs from the first day of the login timestamp's month to the login day
        // itself, both formatted by Utils.createTokyoFormat. A login on day 15 of a month gives
        // day 01 to day 15 of that month.
        val loginRepository = LoginRepository.getInstance()!!
        val loginTimestamp  = Date(loginRepository.getLoginTimestamp())

        val monthDateFormat = Utils.createTokyoFormat("yyyy-MM-01")
        val monthBeginString = monthDateFormat.format(loginTimestamp)

        val fullDateFormat = Utils.createTokyoFormat("yyyy-MM-dd")
        val monthEndString = fullDateFormat.format(loginTimestamp)

        val directRepository = DirectRepository.getInstance()!!
        val accountList = directRepository.getCachedAccounts()
        // An empty cached list ends in the session timeout path. A null list still goes on, and
        // firstBankAccount then passes null.
        if (accountList != null && accountList.isEmpty()) {
            errorForSessionTimeOut()
            return
        }


        directRepository.getDirectDetails(firstBankAccount(), reloadServer, monthBeginString,
            monthEndString, null,
            object: DirectAPI.TransactionResultCallback {


                // Error details, error messages and server errors go to errorMessageObservable
                // without setting transactionsEmpty, so the gate keeps waiting for another result.
                override fun onTransactionErrorMessage(errorMessage: ErrorMessage) {
                    onServerError(errorMessage)
                }

                // transactionsEmpty is true on the branch that keeps transactionData. Every
                // failure with a message sets it false and keeps accountDisplayData.
                override fun onTransactionLoaded(totalCount: Int, transaction: BankAccountTransaction) {
                    transactionsEmpty = true
                    publishState(transactionData, transaction)
                }

                override fun onTransactionError(code: Int, message: String) {
                    transactionsEmpty = false
                    publishState(accountDisplayData, message)
                }

                override fun networkError(e: IOException?) {
                    transactionsEmpty = false
                    publishState(accountDisplayData, VpassApplication.getInstance().getString(R.string.error_network_message))
                }

                override fun timeoutError(e: Throwable?) {
                    transactionsEmpty = false
                    publishState(accountDisplayData, VpassApplication.getInstance().getString(R.string.error_timeout_message))
                }

                override fun onTransactionErrorDetail(errorMessage: ErrorMessage) {
                    onServerError(errorMessage)
                }

                override fun unexpectedError(e: Throwable?) {
                    transactionsEmpty = false
                    publishState(accountDisplayData, VpassApplication.getInstance().getString(R.string.error_unexpected_message))
                }

                override fun onServerError(errorMessage: ErrorMessage) {
                    errorMessageObservable.postValue(errorMessage)
                }

                override fun onComplete() {
                    errorForSessionTimeOut()
                }
            })
    }

    /**
     * Load prepaid info
     */
    override fun loadPrepaidInfo(reloadServer: Boolean) {
        // Fetches prepaid info for the login month, formatted yyyyMM, only when a prepaid card
        // exists and isPrepaidInfoLoaded holds. Otherwise the flag comes from whether
        // prepaidMessageData holds text, and the current values are republished.
        if (hasPrepaidCard() && isPrepaidInfoLoaded()) {
            val loginRepository = LoginRepository.getInstance()!!
            val loginTimestamp  = Date(loginRepository.getLoginTimestamp())

            val dateFormat = Utils.createTokyoFormat("yyyyMM")
            val monthString = dateFormat.format(loginTimestamp)
            val fpayContractRepository = FutureAccountRepository.getInstance()!!
            fpayContractRepository.fetchFaFpayPrepaidInfo(reloadServer, monthString, object : FaFpayPrepaidInfoAPI.FaFpayPrepaidInfokCallback {
                override fun onPrepaidInfoLoaded(faFpayPrepaidInfo: FaFpayPrepaidInfoRO) {
                    prepaidInfoEmpty = true
                    publishState(prepaidInfoData, faFpayPrepaidInfo)
                }

                override fun networkError(e: IOException?) {
                    prepaidInfoEmpty = false
                    publishState(prepaidMessageData,
                        VpassApplication.getInstance().getString(R.string.error_network_message)
                    )
                }

                // The flag is set but publishState is not called, so the gate can complete only
                // through a later result.
                override fun onComplete() {
                    prepaidInfoEmpty = false
                    errorForSessionTimeOut()
                }

                override fun timeoutError(e: Throwable?) {
                    prepaidInfoEmpty = false
                    publishState(prepaidMessageData,
                        VpassApplication.getInstance().getString(R.string.error_timeout_message)
                    )
                }

                // Error code 3 goes to errorForLogout with the footer and skips publishState;
                // other codes show the footer as the prepaid message.
                override fun onServerError(errorMessage: ErrorMessage) {
                    prepaidInfoEmpty = false
                    if (errorMessage.errorCode == 3) {
                        errorForLogout(errorMessage.footer)
                    } else {
                        publishState(prepaidMessageData, errorMessage.footer)
                    }
                }

                override fun unexpectedError(e: Throwable?) {
                    prepaidInfoEmpty = false
                    publishState(prepaidMessageData,
                        VpassApplication.getInstance().getString(R.string.error_unexpected_message)
                    )
                }


            })
        } else {
            // Reuses what is already stored: an empty message means the info branch is kept.
            prepaidInfoEmpty = Util.isEmptyString(prepaidMessageData.value)
            if (prepaidInfoEmpty!!) {
                publishState(prepaidInfoData, prepaidInfoData.value)
            } else {
                publishState(prepaidMessageData, prepaidMessageData.value)
            }
        }
    }

    /**
     * Counts the cards that have a non-blank name and that CreditCardRepository reports as
     * available. Example: three cards, one with a blank name and one unavailable, leave one usable
     * card, so multiCardEnabled is false even when the status is "10".
     */
    fun updateMultiCardState() {
        var availableCards = ArrayList<FpayCreditCard>()

        //load virtual card list
        val fpayCardRepository = FutureAccountRepository.getInstance()
        val fpayCardList = fpayCardRepository?.getFpayCreditCards()

        if (fpayCardList?.isNotEmpty() == true) {
            fpayCardList.forEach { fpayCard ->
                if (fpayCard.cardName?.trim()?.isNotEmpty() == true) {
                    val cardRepository = CreditCardRepository.getInstance()
                    if (cardRepository?.isCardAvailable(fpayCard.cardIdentifyKey) == true) {
                        availableCards.add(fpayCard)
                    }
                }
            }
        }

        val fpayCreditApplicationStatus = FutureAccountRepository.getInstance()?.getFaFpayCreditApplicationStatus() ?: ""
        // Both conditions are required: the stored credit application status must equal "10" and
        // at least two cards must pass the filter. A missing repository gives an empty status and
        // therefore false.
        multiCardEnabled = (fpayCreditApplicationStatus == "10") && (availableCards.size >= 2)
    }

    val isPaymentAvailable : Boolean
        get() {
            // Throws through !! when FutureAccountRepository has no instance.
            val fpayCardRepository = FutureAccountRepository.getInstance()!!
            return fpayCardRepository.isPaymentAvailable
        }

    /**
     * Fetches the top card and sets topResultSuccess before publishing: true only in
     * onTopCardLoaded, false for the message outcomes. onFailure, onStart and onNetworkError go to
     * logout or session timeout without setting it, so the gate keeps waiting. Every callback
     * posts a non-null paymentMethod after the result is stored, so a payment change finishes on
     * paymentMethodData.
     */
    fun fetchTopInfo(paymentMethod: String? = null) {
        val homeRepository = HomeRepository.getInstance()!!
        homeRepository.fetchTopCard(object : VpassTopAPI.ResultCallback {
            override fun onSuccess(responseCode: String?) {
                topResultSuccess = false
                publishState(topMessageData,
                    VpassApplication.getInstance().getString(R.string.error_maintenance))
                paymentMethod?.let { paymentMethodData.postValue(it) }
            }

            override fun networkError(e: IOException?) {
                topResultSuccess = false
                publishState(topMessageData,
                    VpassApplication.getInstance().getString(R.string.error_network_message))
                paymentMethod?.let { paymentMethodData.postValue(it) } }

            override fun unexpectedError(e: Throwable?) {
                topResultSuccess = false
                publishState(topMessageData,
                    VpassApplication.getInstance().getString(R.string.error_unexpected_message))
                paymentMethod?.let { paymentMethodData.postValue(it) }
            }

            override fun timeoutError(e: Throwable?) {
                topResultSuccess = false
                publishState(topMessageData,
                    VpassApplication.getInstance().getString(R.string.error_timeout_message))
                paymentMethod?.let { paymentMethodData.postValue(it) }
            }

            override fun onTopCardLoaded(topCard: TopCard) {
                topResultSuccess = true
                publishState(topCardData, topCard)
                paymentMethod?.let { paymentMethodData.postValue(it) }
            }

            override fun onError(message: String?) {
                topResultSuccess = false
                publishState(topMessageData,
                    VpassApplication.getInstance().getString(R.string.error_maintenance))
                paymentMethod?.let { paymentMethodData.postValue(it) }
            }

            // Session expiry, timeout and cancel show the response's own message as the top
            // message instead of a fixed string.
            override fun onSessionExpired(message: String?) {
                topResultSuccess = false
                publishState(topMessageData, message)
                paymentMethod?.let { paymentMethodData.postValue(it) }
            }

            override fun onBusinessError() {
                topResultSuccess = false
                publishState(topMessageData,
                    VpassApplication.getInstance().getString(R.string.error_top_business_error_for_fpay))
                paymentMethod?.let { paymentMethodData.postValue(it) }
            }

            override fun onFailure(message: String?) {
                errorForLogout(message)
                paymentMethod?.let { paymentMethodData.postValue(it) }
            }

            override fun onTimeout(message: String?) {
                topResultSuccess = false
                publishState(topMessageData, message)
                paymentMethod?.let { paymentMethodData.postValue(it) }
            }

            override fun onCancel(message: String?) {
                topResultSuccess = false
                publishState(topMessageData, message)
                paymentMethod?.let { paymentMethodData.postValue(it) }
            }

            override fun onStart() {
                errorForSessionTimeOut()
                paymentMethod?.let { paymentMethodData.postValue(it) }
            }

            override fun onNetworkError(message: String?) {
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
                paymentMethod?.let { paymentMethodData.postValue(it) }
            }

        })
    }

    /**
     * Outside the trouble flow, a progress indicator is raised first, and every callback lowers it
     * before anything else. Only onOperationUpdated fires reloadEvent.
     */
    fun updateCardAndProgress(cardId : String, isTroubleFlow: Boolean) {
        if (!isTroubleFlow) {
            progressEvent.value = true
        }

        CreditCardRepository.getInstance()?.updateOperationCard(cardId, object : CreditCardAPI.UpdateOperationCardResultCallback {
            override fun onOperationUpdated(changeRemaining: Boolean?) {
                progressEvent.value = false
                reloadEvent.value = Unit
            }

            // Network and timeout failures show the F-PAY trouble error in the trouble flow and
            // use the view model's own networkError and timeoutError otherwise.
            override fun networkError(e: IOException?) {
                progressEvent.value = false
                if (isTroubleFlow) {
                    showFpayTroubleError()
                } else {
                    this@FpayTopViewModel.networkError(e)
                }
            }

            override fun unexpectedError(e: Throwable?) {
                progressEvent.value = false
                showFpayTroubleError()
            }

            override fun timeoutError(e: Throwable?) {
                progressEvent.value = false
                if (isTroubleFlow) {
                    showFpayTroubleError()
                } else {
                    this@FpayTopViewModel.timeoutError(e)
                }
            }

            // onStart and onNetworkError lower the progress indicator first, then end in the
            // session timeout and logout paths.
            override fun onStart() {
                progressEvent.value = false
                errorForSessionTimeOut()
            }

            override fun onNetworkError(message: String?) {
                progressEvent.value = false
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onError(message: String?) {
                progressEvent.value = false
                showFpayTroubleError()
            }

            override fun onSessionExpired(message: String?) {
                progressEvent.value = false
                showFpayTroubleError()
            }

            override fun onFailure(message: String?) {
                progressEvent.value = false
                showFpayTroubleError()
            }

            override fun onTimeout(message: String?) {
                progressEvent.value = false
                errorForLogout(message)
            }

            override fun onSuccess(responseCode: String?) {
                progressEvent.value = false
                showFpayTroubleError()
            }


            override fun onCancel(message: String?) {
                progressEvent.value = false
                showFpayTroubleError()
            }
        })
    }

    /*
        Find FpayCreditCard with the given id
     */
    private fun findFpayCard(globalId: String) : FpayCreditCard? {
        // Returns null when the repository or the card is missing; validateCreditCard treats null
        // as an additional-card error.
        val fpayCardRepository = FutureAccountRepository.getInstance()
        return fpayCardRepository?.findFpayCard(globalId)
    }

    /**
     * selectionEnabled gates card taps; when it is false, the selection is dropped without any
     * event.
     */
    fun selectCard(selectedCard: FpayCreditCard) {
        if (selectionEnabled) {
             selectCardEvent.postValue(selectedCard)
        }
    }

    /**
     * Marks the F-PAY card of the key as the paying one. The card store marks a card by its global
     * id, so the card is looked up by the key first; nothing is done when no card has the key.
     */
    fun selectGlobalId(globalId: String) {
        val fpayCardRepository = FutureAccountRepository.getInstance()
        fpayCardRepository?.findFpayCard(globalId)?.globalId?.let { fpayCardRepository.selectFpayCard(it) }
    }

    /**
     * Returns true only when a card exists for the key, has a non-empty name and is available.
     * Each failing check records a popup type and posts one error event: no card gives type 2, no
     * name gives type 3 and unavailable gives type 2. Example: a named card that isCardAvailable
     * rejects posts additional_card_error and returns false.
     */
    fun validateCreditCard(globalId: String): Boolean {
        val selectedCard = findFpayCard(globalId)

        if (selectedCard == null) {
            saveDisplayPopupType(2)
            additionalCardErrorEvent.postValue(R.string.additional_card_error)
            return false
        }

        if (findFpayCard(globalId)?.cardName.isNullOrEmpty()) {
            saveDisplayPopupType(3)
            troubleMessageEvent.postValue(R.string.fpay_trouble_card)
            return false
        }

        val cardRepository = CreditCardRepository.getInstance()
        return if (cardRepository?.isCardAvailable(globalId) == true) {
            true
        } else {
            saveDisplayPopupType(2)
            additionalCardErrorEvent.postValue(R.string.additional_card_error)
            false
        }
    }

    /** globalId is the chosen F-PAY card's identify key, as FpayTopFragment.changePaymentMode passes it. */
    fun changePaymentMethod(paymentMode: FpayCardView.PaymentMode, globalId: String) {
        // Every failure callback sets changingPayment to true and posts to errorMessageData;
        // transport failures build their message with generateErrorMessage and an empty first
        // argument.
        val fpayCardRepository = FutureAccountRepository.getInstance()!!
        fpayCardRepository.changePayment(paymentMode.methodCode, globalId, object : FaFpayChangePaymentAPI.FaFpayChangePaymentkCallback {
            override fun onServerError(errorMessage: ErrorMessage) {
                changingPayment = true
                errorMessageData.postValue(errorMessage)
            }

            override fun onComplete() {
                changingPayment = true
                errorForSessionTimeOut()
            }

            override fun timeoutError(e: Throwable?) {
                changingPayment = true
                errorMessageData.postValue(generateErrorMessage("",VpassApplication.getInstance().getString(R.string.error_timeout_message)))
            }

            override fun unexpectedError(e: Throwable?) {
                changingPayment = true
                errorMessageData.postValue(generateErrorMessage("",VpassApplication.getInstance().getString(R.string.error_unexpected_message)))
            }

            override fun networkError(e: IOException?) {
                changingPayment = true
                errorMessageData.postValue(generateErrorMessage("",VpassApplication.getInstance().getString(R.string.error_message_offline)))
            }

            // The returned method string is mapped to a payment setting and stored as
            // HomeRepository's payment mode before any card work.
            override fun onPaymentMethodChanged(paymentMethod: String) {
                val paymentSetting = FpayCardView.PaymentMode.fromPaymentMethod(paymentMethod).paymentSetting

                HomeRepository.getInstance()?.fpayPaymentMode = paymentSetting

                // For credit, the card is selected directly. For 4th, it is selected only after
                // validateCreditCard passes, which raises the error events when it fails.
                if (paymentSetting == "credit" || paymentSetting == "4th") {
                    if (paymentSetting == "4th") {
                        if (validateCreditCard(globalId)) {
                            selectGlobalId(globalId)
                        }
                    } else {
                        selectGlobalId(globalId)
                    }

                    // Only an explicit false from isCardAvailable leads to the top refresh; a
                    // missing repository gives null, and the method is posted directly. If the
                    // operation card already has this globalId, only the top info is fetched.
                    // Otherwise the operation card is switched first, and fetchTopInfo follows
                    // from updateOperationCard's success callback.
                    if (CreditCardRepository.getInstance()?.isCardAvailable(globalId) == false) {

                        if (currentCreditCard?.globalId == globalId) {
                            fetchTopInfo(paymentMethod)
                        } else {
                            val cardKey = CreditCardRepository.getInstance()?.getCreditCard(globalId)?.cardIdentifyKey
                            // With no credit card for the id, there is no update and no
                            // paymentMethodData post on this branch.
                            cardKey?.let {
                                updateOperationCard(it, paymentMethod)
                            }
                        }
                    } else {
                        paymentMethodData.postValue(paymentMethod)
                    }
                } else {
                    paymentMethodData.postValue(paymentMethod)
                }
            }
        })
    }

    /**
     * Passes a null key on to CreditCardRepository.getTopCard. handleFpayInfo treats a null result
     * as no top card for the current F-PAY card.
     */
    fun findTopCardByKey(cardKey: String?) : TopCard? {
        val cardRepository = CreditCardRepository.getInstance()
        return cardRepository?.getTopCard(cardKey)
    }

    /**
     * Switches the operation card and, on success, chains into fetchTopInfo with the same
     * paymentMethod, which posts it after the top result. Every failure posts paymentMethod at
     * once and sets topMessageData with postValue, outside the publishState gate.
     */
    fun updateOperationCard(cardIdentifyKey: String, paymentMethod: String) {
        CreditCardRepository.getInstance()?.updateOperationCard(cardIdentifyKey, object : CreditCardAPI.UpdateOperationCardResultCallback {
            override fun onOperationUpdated(changeRemaining: Boolean?) {
                fetchTopInfo(paymentMethod)
            }

            override fun networkError(e: IOException?) {
                paymentMethodData.postValue(paymentMethod)
                topMessageData.postValue(VpassApplication.getInstance().getString(R.string.error_network_message))
            }

            override fun unexpectedError(e: Throwable?) {
                paymentMethodData.postValue(paymentMethod)
                // Shows the exception's own message, which is null when the exception or its
                // message is missing.
                topMessageData.postValue(e?.message)
            }

            override fun timeoutError(e: Throwable?) {
                paymentMethodData.postValue(paymentMethod)
                topMessageData.postValue(VpassApplication.getInstance().getString(R.string.error_timeout_message))
            }

            override fun onStart() {
                paymentMethodData.postValue(paymentMethod)
                errorForSessionTimeOut()
            }

            override fun onFailure(message: String?) {
                paymentMethodData.postValue(paymentMethod)
                errorForLogout(message)
            }

            override fun onNetworkError(message: String?) {
                paymentMethodData.postValue(paymentMethod)
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onError(message: String?) {
                paymentMethodData.postValue(paymentMethod)
                topMessageData.postValue(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onSessionExpired(message: String?) {
                paymentMethodData.postValue(paymentMethod)
                topMessageData.postValue(message)
            }

            override fun onSuccess(responseCode: String?) {
                paymentMethodData.postValue(paymentMethod)
                topMessageData.postValue(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onTimeout(message: String?) {
                paymentMethodData.postValue(paymentMethod)
                topMessageData.postValue(message)
            }

            override fun onCancel(message: String?) {
                paymentMethodData.postValue(paymentMethod)
                topMessageData.postValue(message)
            }
        })
    }

    /**
     * Fetch FaFpayDebitInfo
     *
     */
    fun fetchDebitInfo() {
        // Posts the URL from the debit info response to urlData. Transport failures use the view
        // model's inherited handlers through super, and server errors go to
        // errorMessageObservable.
        val fpayRepository = FutureAccountRepository.getInstance()!!
        fpayRepository.getDebitInfo(object : FaFpayDebitInfoAPI.FaFpayDebitInfokCallback {
            override fun networkError(e: IOException?) {
                super@FpayTopViewModel.networkError(e)
            }

            override fun onUrl(url: String) {
                urlData.postValue(url)
            }

            override fun onComplete() {
                errorForSessionTimeOut()
            }

            override fun unexpectedError(e: Throwable?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass))
            }

            override fun timeoutError(e: Throwable?) {
                super@FpayTopViewModel.timeoutError(e)
            }

            override fun onServerError(errorMessage: ErrorMessage) {
                errorMessageObservable.postValue(errorMessage)
            }

        })
    }

    /**
     * Requests a usable check with code A001 and stores paymentSetting and debitSetting in
     * selectedCardKey and trailingCardKey before deciding. Message "1" posts true to
     * changeEnabledData. Message "0" posts false only when either setting is "1". Any other
     * combination shows the maintenance message. Example: message "0" with settings "0" and "1"
     * posts false.
     */
    fun checkUsableCard() {
        val fpayCardRepository = FutureAccountRepository.getInstance()!!
        fpayCardRepository.requestUsableCheck("A001", object : UsableCheckAPI.UsableCheckCallback {
            override fun networkError(e: IOException?) {
                this@FpayTopViewModel.networkError(e)
            }

            override fun timeoutError(e: Throwable?) {
                this@FpayTopViewModel.timeoutError(e)
            }

            override fun unexpectedError(e: Throwable?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_vpass))
            }

            override fun onSuccess(paymentSetting: String?, debitSetting: String?, message: String?) {
                selectedCardKey = paymentSetting
                trailingCardKey = debitSetting

                if ("0" == message) {
                    if ("1" == paymentSetting || "1" == debitSetting) {
                        changeEnabledData.postValue(false)
                    } else {
                        errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
                    }
                } else if ("1" == message) {
                    changeEnabledData.postValue(true)
                }else {
                    errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
                }
            }

            // The plain onSuccess and the error, expiry and cancel outcomes all show the
            // maintenance message; timeout, failed and business errors show the response's
            // message.
            override fun onSuccess(responseCode: String?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onError(message: String?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onTimeout(message: String?) {
                errorForMessageOnly(message)
            }

            override fun onFailedError(message: String) {
                errorForMessageOnly(message)
            }

            override fun onSessionExpired(message: String?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onCancel(message: String?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onStart() {
                errorForSessionTimeOut()
            }

            override fun onBusinessError(message: String) {
                errorForMessageOnly(message)
            }

            // Network and failure outcomes log out instead of showing a message.
            override fun onNetworkError(message: String?) {
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onFailure(message: String?) {
                errorForLogout(message)
            }
        })
    }

    /**
     * Builds a disabled error with the trouble logout footer and a summary carrying error code 3.
     * It sets the error only when errorMessageObservable is empty, so an error already waiting is
     * not replaced. It uses setValue, so callers must be on the main thread.
     */
    fun showFpayTroubleError() {
        val error = ErrorMessage()
        val context = VpassApplication.getInstance().applicationContext
        error.footer = context.getString(R.string.fpay_trouble_error_logout)
        error.enabled = false
        error.setSummaryWithErrorCode(context.getString(R.string.fpay_trouble_action_logout), 3)
        if (errorMessageObservable.value == null) {
            errorMessageObservable.value = error
        }
    }

    /**
     * Defaults to true when the repository is missing, while hasDebitInfo below defaults to false.
     */
    val isDebitAvailable : Boolean
        get() {
            val fpayCardRepository = FutureAccountRepository.getInstance()
            return fpayCardRepository?.isDebitAvailable() ?: true
        }

    val hasDebitInfo : Boolean
        get() {
            val fpayCardRepository = FutureAccountRepository.getInstance()
            return fpayCardRepository?.hasDebitInfo() ?: false
        }

    /**
     * Compares the stored status string with "10", the same value updateMultiCardState checks
     * through FutureAccountRepository.
     */
    val isFaCreditApplicationApproved : Boolean
        get() {
            val commonRepository = CommonRepository.getSharedInstance()
            return commonRepository?.getStringPreference("faFpayCreditApplicationStatus") == "10"
        }

    /**
     * Builds a new list on each read, using the same filter as updateMultiCardState but checking
     * availability before the name; a null card list gives an empty list.
     */
    val usableFpayCards : List<FpayCreditCard>
        get() {
            val fpayCardList = fpayCardList
            val availableCards = ArrayList<FpayCreditCard>()

            if (fpayCardList != null) {
                for (fpayCard in fpayCardList) {
                    val cardRepository = CreditCardRepository.getInstance()
                    if (cardRepository?.isCardAvailable(fpayCard.cardIdentifyKey) == true && fpayCard.cardName?.trim()?.isNotEmpty() == true) {
                        availableCards.add(fpayCard)
                    }
                }
            }

            return availableCards
        }

    /**
     * Returns the payment mode that loadFpayInfo and changePaymentMethod store in HomeRepository,
     * or an empty string when none is stored.
     */
    val homeCardId : String
        get() {
            val homeRepository = HomeRepository.getInstance()
            return homeRepository?.fpayPaymentMode ?: ""
        }

    /**
     * Reads through getOrCreateFpayCard on each access; handleFpayInfo and selectedCardId depend
     * on it.
     */
    val currentFpayCard : FpayCreditCard?
        get() {
            return FutureAccountRepository.getInstance()?.getOrCreateFpayCard()
        }

    /**
     * Empty string when the repository or its first card id is missing.
     */
    val fpayCardNumber : String
        get() {
            val fpayCardRepository = FutureAccountRepository.getInstance()
            return fpayCardRepository?.getFirstFpayCardId() ?: ""
        }

    val fpayAccountId : String
        get() {
            val fpayCardRepository = FutureAccountRepository.getInstance()
            return fpayCardRepository?.fpayAccountId ?: ""
        }

    val fpayCardList : List<FpayCreditCard>?
        get() {
            val fpayCardRepository = FutureAccountRepository.getInstance()
            return fpayCardRepository?.getFpayCreditCards()
        }

    /**
     * Throws through !! when CreditCardRepository has no instance. The brand checks and the
     * payment change logic read the operation card through this property.
     */
    val currentCreditCard : CreditCard?
        get() {
            return CreditCardRepository.getInstance()!!.getOperationCard()
        }

    /**
     * Null when PointRepository has no instance.
     */
    val pointStatus : Boolean?
        get() {
            val pointRepository = PointRepository.obtainInstance()
            return pointRepository?.getFifthCharFlag()
        }

    /**
     * onComplete is routed to the session timeout path, as in the request callbacks.
     */
    override fun onComplete() {
        errorForSessionTimeOut()
    }

    var trailingProcess : TrailingProcessType
        get() = trailingProcessType
        set(value) {
            trailingProcessType = value
        }

    /**
     * Null when there is no shared CommonRepository; otherwise hasPreference's answer for the key.
     */
    val fourthCardAddStatus : Boolean?
        get() {
            return CommonRepository.getSharedInstance()?.hasPreference("faFourthCardAddStatus")
        }


    /**************************************************************************
     *             F-PAY top actions
     **************************************************************************/

    /** The first credit card of the F-PAY list the top is opened for (the key of its identity). */
    val selectedCardId: String
        get() = currentFpayCard?.cardIdentifyKey ?: ""

    /** The F-PAY debit account's name, shown in the payment change confirmation. */
    val accountName: String
        get() = DirectRepository.getInstance()?.getCachedAccounts()?.firstOrNull()?.accountTypeName ?: ""

    /**
     * Case-insensitive brand match against the operation card, false when there is no operation
     * card; isOperationCardMaster below works the same way.
     */
    val isOperationCardVisa: Boolean
        get() = "VISA".equals(currentCreditCard?.cardBrand, ignoreCase = true)

    val isOperationCardMaster: Boolean
        get() = "MASTER".equals(currentCreditCard?.cardBrand, ignoreCase = true)

    /** The bank's Sunday-night pause, as the Google Pay screens read it. */
    val isBankAccountSundayNight: Boolean
        get() = CommonRepository.getSharedInstance()?.hasPreference("bankAccountSundayNightFlag") ?: false

    /** The cards of the 4th-card pager: the usable F-PAY credit cards. */
    fun getFourthCards(): List<FpayCreditCard> = usableFpayCards

    /** A prepaid card is held but the prepaid service is closed: its card shows maintenance. */
    fun isPrepaidExistsAndNotRegistered(): Boolean = hasPrepaidCard() && !isPrepaidInfoLoaded()

    /** The F-PAY flag that FutureAccountRepository.setSavedFaIdFlag keeps. */
    fun ifFpayFlag(): Boolean = "1" == com.tortazo.vpass.shared_library.service.data.VpassPreference.getInstance()?.getPreferenceValue("savedFaIdFlag")

    /** After the prepaid sign-up the prepaid card exists, and its info is fetched. */
    fun setPrepaidCompleted(completed: Boolean) {
        // Stores the flag, then calls loadPrepaidInfo, which fetches only when a prepaid card
        // exists and isPrepaidInfoLoaded holds and otherwise republishes the stored prepaid
        // values. Outside a top load, publishState then only resets the flags.
        CommonRepository.getSharedInstance()?.saveBooleanPreference("faFpayPrepaidExists", completed)
        loadPrepaidInfo(true)
    }

    /** The card number is shown after the usable check (changeEnabledData, then urlData). */
    fun requestStartPayment() {
        // The check's result arrives through changeEnabledData or an error message.
        checkUsableCard()
    }

    /** Reads the debit usage limit for the usage-limit detail (debitLimitLiveData). */
    fun requestDebitLimit() {
        requestBankAccountLink()
    }
}
