/*
 * Gathers the app's future-account operations behind one object: FA ID status and registration,
 * phone and SMS verification, link cards, mail change, and F@$Pay card, prepaid, debit and
 * usage-limit calls. Reads go straight to VpassPreference or to the DAOs. Each remote call is
 * passed to a singleton API object together with the caller's callback, and the result is left to
 * that API and callback. The repository keeps no state of its own apart from its shared instance,
 * so every getter shows whatever the preferences and DAOs hold at that moment. Lookups written
 * with !! throw when a singleton is unavailable, while those written with ?. fall back to null,
 * false, true or an empty string.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.common.ConstantValues
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.CreditCardDAO
import com.tortazo.vpass.shared_library.service.data.local.FaFpayPrepaidInfoDAO
import com.tortazo.vpass.shared_library.service.data.local.FpayCreditCardDAO
import com.tortazo.vpass.shared_library.service.data.local.LinkCardDAO
import com.tortazo.vpass.shared_library.service.data.local.PhoneAuthEntryDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.AppAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaAccountIntegrationAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaEmailChangeAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaEmailCheckAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayChangePaymentAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayDebitGetLimitAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayDebitInfoAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayGetSelfControlAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayInfoAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayPrepaidInfoAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayPrepaidRegistrateAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpayPrepaidUserCheckAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaFpaySetUsageLimitAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaIdChangeAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaIdCheckAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaIdRegistrationAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaIdVerifyAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaLinkFaIdAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaLinkSmbcDirectAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaPwResetAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FaPwResetEmailAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FpayCreateOpcAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.FpayGetTokenRefIdAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.LinkCardListAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.MailChangeAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.PhoneAuthEntryAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.PhoneAuthResultAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.SmsAuthCodeEntryAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.SmsAuthEntryAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsableCheckAPI
import com.tortazo.vpass.shared_library.service.model.FpayCreditCard
import com.tortazo.vpass.shared_library.service.model.LinkCard
import com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO

import java.util.Date

/**
 * Built only through getInstance, since the constructor is private. The class has no fields, so a
 * caller still holding an old reference after clear reaches the same preferences and DAOs.
 */
class FutureAccountRepository private constructor() {

    /**
     * Returns the DAO's cached F-PAY cards, or null when the DAO instance is unavailable.
     * isCardListLoaded and the card helpers further down read this same DAO list.
     */
    fun getFpayCreditCards(): List<FpayCreditCard>? {
        return FpayCreditCardDAO.getInstance()?.getCards()
    }

    /** The F-PAY card list that fa/fpay/info saved is there. */
    val isCardListLoaded: Boolean
        get() = !getFpayCreditCards().isNullOrEmpty()

    /** The F-PAY card number can be shown (the configuration's card info inquiry). */
    val isPaymentAvailable: Boolean
        get() = isFpayCardInfoInquiry()

    /** The F-PAY account: the key of the F-PAY card chosen for payment, "" while none is. */
    val fpayAccountId: String
        get() = getActiveFpayCardKey()

    /** The debit side is there: a bank account the F-PAY debit draws on. */
    fun isDebitAvailable(): Boolean = !DirectRepository.getInstance()?.getCachedAccounts().isNullOrEmpty()

    /** The debit's bank data can be read (bank direct service open) for that account. */
    fun hasDebitInfo(): Boolean = isDebitAvailable() && DirectRepository.getInstance()?.isDirectEnabled() == true

    fun getConfigFpayCards(): List<String>? {
        // Reads the list stored under the configFpayCard key. VpassPreference must already exist,
        // or the !! throws a NullPointerException.
        return VpassPreference.getInstance()!!.getValueListByKey("configFpayCard")
    }

    fun isFpayCardInfoInquiry(): Boolean {
        return VpassPreference.getInstance()!!.isConfigFpayCardInfoInquiry
    }

    fun isFpayUsageLimitEnabled(): Boolean {
        return VpassPreference.getInstance()!!.isFpayUsageLimitEnabled
    }

    /*
     * Dialogs
     */

    fun shouldShowFpayModeChangeDialog(): Boolean {
        // Reads the same key that setFpayModeChangeDialogShown writes true to, so both methods
        // must keep the key string identical.
        return VpassPreference.getInstance()!!.isFlagKey("showFpayModeChangeDialog")
    }

    fun shouldShowPaymentConfirmationDialog(): Boolean {
        // The key is shared with setPaymentConfirmationDialogShown, which can store either true or
        // false under it.
        val result = VpassPreference.getInstance()?.isPreferenceFlagOn("KeyfpayChangePaymentConfirmationDialog")
        // With no preference instance the dialog is shown by default rather than suppressed.
        return result ?: true
    }

    fun setFpayModeChangeDialogShown() {
        VpassPreference.getInstance()!!.saveAppPreferenceFlag("showFpayModeChangeDialog", true)
    }

    fun setPaymentConfirmationDialogShown(flag: Boolean) {
        VpassPreference.getInstance()?.saveAppPreferenceFlag("KeyfpayChangePaymentConfirmationDialog", flag)
    }

    fun setDisplayPopupType(type: Int) {
        VpassPreference.getInstance()?.setDisplayPopupType(type)
    }

    fun setSavedFaIdFlag(saved: Boolean) {
        VpassPreference.getInstance()!!.setSavedFaIdFlag(saved)
    }

    /*
     * Future Account (FA)
     */

    // Authorization

    fun getIdStatus(): ConstantValues.IdStatus {
        return VpassPreference.getInstance()!!.idStatus
    }

    fun getSavedFaId(): String? {
        return VpassPreference.getInstance()!!.getPreferenceValue("faId")
    }

    /**
     * Both popup-type methods use ?., so with no preference instance the setter does nothing and
     * this getter returns null.
     */
    fun getDisplayPopupType(): Int? {
        return VpassPreference.getInstance()?.getDisplayPopupType()
    }

    fun isAuthFaError(): Boolean {
        return VpassPreference.getInstance()!!.isFlagEnabled("authFaErrorFlg")
    }

    fun isSmbcIdEnabled(): Boolean {
        return VpassPreference.getInstance()!!.isSmbcIdEnabled()
    }

    fun setSmbcIdEnabled(value: Boolean) {
        // saveConfigSmbcId receives the string "1" for true and "0" for false, not a boolean.
        VpassPreference.getInstance()!!.saveConfigSmbcId(if (value) "1" else "0")
    }

    fun hasFaId(): Boolean {
        return VpassPreference.getInstance()!!.hasFaId()
    }

    fun isFaIdExpiringSoon(showAlert: Boolean): Boolean {
        // Any ID status other than NONE returns false at once, so the date checks below run only
        // while the status is NONE.
        if (VpassPreference.getInstance()!!.idStatus != ConstantValues.IdStatus.NONE) {
            return false
        }
        // showAlert is only forwarded to the preference lookup of the hidden date.
        val hiddenDateStr = VpassPreference.getInstance()!!.getFaIdRegistrationInductionHiddenDate(showAlert)
        // A missing or blank hidden date counts as due and yields true.
        if (hiddenDateStr.isNullOrBlank()) {
            return true
        }
        // A stored value that does not parse as yyyyMMdd yields false rather than throwing.
        val hiddenDate = Utils.parseDate("yyyyMMdd", hiddenDateStr) ?: return false
        // The login timestamp is formatted with the formatter from createTokyoFormat and parsed
        // back, which drops the time of day so both values compare as whole days.
        val formatter = Utils.createTokyoFormat("yyyyMMdd")
        // LoginRepository must exist here, or the !! throws.
        val loginTimestamp = LoginRepository.getInstance()!!.getLoginTimestamp()
        val loginDate = Utils.parseDate("yyyyMMdd", formatter.format(Date(loginTimestamp))) ?: return false
        // The day count must be strictly above 90: when daysBetween gives 91 the result is true,
        // and at exactly 90 it is false.
        return Utils.daysBetween(hiddenDate, loginDate) > 90
    }

    /**
     * Returns nothing. The outcome is left to FaIdRegistrationAPI and the callback passed to it,
     * as with the other FA ID calls below.
     */
    fun registerFaId(password: String, resultCallback: FaIdRegistrationAPI.FaIdRegistrationCallback) {
        FaIdRegistrationAPI.getInstance()!!.register(password, resultCallback)
    }

    fun verifyFaId(verificationCode: String, resultCallback: FaIdVerifyAPI.FaIdVerifyCallback) {
        FaIdVerifyAPI.getInstance()!!.executeFaIdVerify(verificationCode, resultCallback)
    }

    fun changeFaId(password: String?,
                   verificationCode: String?,
                   resultCallback: FaIdChangeAPI.FaIdChangeCallback) {
        // Both password and verificationCode are nullable and are passed on unchanged, nulls
        // included.
        FaIdChangeAPI.getInstance()!!.changeId(password, verificationCode, resultCallback)
    }


    fun linkFaId(faId: String?, password: String?, callback: FaLinkFaIdAPI.FaLinkFaIdCallback) {
        // faId and password are forwarded as given, even when null.
        FaLinkFaIdAPI.getInstance()!!.executeFaIdLink(faId, password, callback)
    }


    fun resetPassword( password: String, birthday: String, kanaFamilyName: String, kanaGivenName: String,
                      resultCallback: FaPwResetAPI.FaPwResetCallback) {
        // The new password comes first, followed by birthday and the two kana name parts in this
        // fixed order.
        FaPwResetAPI.getInstance()!!.resetPassword(password, birthday, kanaFamilyName, kanaGivenName, resultCallback)
    }

    fun requestPwResetEmail(faId: String, resultCallback: FaPwResetEmailAPI.FaPwResetEmailCallback) {
        FaPwResetEmailAPI.getInstance()!!.requestResetEmail(faId, resultCallback)
    }

    fun getPhoneAuthEntry(): PhoneAuthEntry? {
        // Throws if PhoneAuthEntryDAO is unavailable, unlike getLinkCards, which returns null in
        // that case.
        return PhoneAuthEntryDAO.getInstance()!!.getEntry()
    }

    fun requestPhoneAuthResult(funcId: String, callback: PhoneAuthResultAPI.PhoneAuthResultCallback) {
        PhoneAuthResultAPI.obtainInstance()!!.requestPhoneAuthResult(funcId, callback)
    }

    // Email

    fun requestEmailChange(resultCallback: FaEmailChangeAPI.FaEmailChangeCallback) {
        FaEmailChangeAPI.instance!!.requestEmailChange(resultCallback)
    }

    fun checkEmail(email: String, resultCallback: FaEmailCheckAPI.FaEmailCheckCallback) {
        FaEmailCheckAPI.getSharedInstance()!!.checkEmail(email, resultCallback)
    }

    // Verification

    fun checkFaId(faId: String, resultCallback: FaIdCheckAPI.FaIdCheckCallback) {
        FaIdCheckAPI.getInstance()!!.checkFaId(faId, resultCallback)
    }

    fun requestPhoneAuthEntry(tel1: String, tel2: String, tel3: String,
                              funcId: String, callback: PhoneAuthEntryAPI.PhoneAuthEntryCallback) {
        // The phone number already arrives split into three parts. Unlike registerPrepaid, no
        // splitting is done here.
        PhoneAuthEntryAPI.getInstance!!.requestPhoneAuthEntry(tel1, tel2, tel3, funcId, callback)
    }

    fun submitSmsAuthCode(funcId: String, smsCode: String, callback: SmsAuthCodeEntryAPI.SmsAuthCodeEntryCallback) {
        // Takes the funcId and the received SMS code as separate arguments.
        SmsAuthCodeEntryAPI.obtainInstance()!!.submitSmsAuthCode(funcId, smsCode, callback)
    }

    fun requestSmsAuth(tel1: String, tel2: String, tel3: String,
                       funcId: String, callback: SmsAuthEntryAPI.SmsAuthEntryCallback) {
        SmsAuthEntryAPI.getInstance()!!.requestSmsAuthEntry(tel1, tel2, tel3, funcId, callback)
    }

    fun requestUsableCheck(funcId: String, callback: UsableCheckAPI.UsableCheckCallback) {
        UsableCheckAPI.getInstance()!!.requestUsableCheck(funcId, callback)
    }

    // Link Card

    fun getLinkCards(): List<LinkCard>? {
        // Returns null when LinkCardDAO is unavailable rather than throwing.
        return LinkCardDAO.getInstance()?.getLinkCards()
    }

    fun linkSmbcDirect(brNo: String, accountNo: String, password: String,
                       resultCallback: FaLinkSmbcDirectAPI.FaLinkSmbcDirectCallback) {
        FaLinkSmbcDirectAPI.getInstance()!!.executeFaLinkSmbcDirect(brNo, accountNo, password, resultCallback)
    }

    fun fetchLinkCards(callback: LinkCardListAPI.LinkCardListCallback) {
        // The cached link cards are deleted before the fetch starts. From this point getLinkCards
        // reads no cards unless something stores a new list. If LinkCardListAPI is unavailable,
        // the fetch is skipped and the callback is never invoked.
        LinkCardDAO.getInstance()?.deleteLinkCards()
        LinkCardListAPI.getInstance()?.fetchLinkCardList(callback)
    }

    fun requestMailChange(email: String, registrationStatusFlag: Boolean?, mailChangeCallback: MailChangeAPI.MailChangeCallback) {
        // Maps the three-state flag to the value sent: true becomes "1", false becomes "2", and
        // null stays null.
        val flagString = when(registrationStatusFlag) {
            true -> "1"
            false -> "2"
            null -> null
        }
        MailChangeAPI.getInstance()!!.requestMailChange(email, flagString, mailChangeCallback)
    }

    /*
     * F@$Pay
     */

    // Card information

    fun getFaFpayPrepaidInfo(inquiryMonth: String): FaFpayPrepaidInfoRO? {
        // Looks only at the local cache. A month with no stored row returns null and makes no
        // request.
        return FaFpayPrepaidInfoDAO.getInstance()!!.getByInquiryMonth(inquiryMonth)
    }

    fun fetchFaFpayPrepaidInfo(
        forceUpdate: Boolean, //  重複チェックを行わずに新しい情報を取得するか
        inquiryMonth: String, //  参照する年月
        resultCallback: FaFpayPrepaidInfoAPI.FaFpayPrepaidInfokCallback
    ) {
        val prepaidInfoDAO = FaFpayPrepaidInfoDAO.getInstance()!!
        // Reads the cached row for inquiryMonth first, so a hit can skip the request.
        val prepaidInfo = prepaidInfoDAO.getByInquiryMonth(inquiryMonth)
        // A request is sent when forceUpdate is set or when the month has no cached row. Otherwise
        // the callback receives the cached row at once, on the caller's thread.
        if (forceUpdate || prepaidInfo == null) {
            FaFpayPrepaidInfoAPI.getSharedInstance()!!.getFaFpayPrepaidInfo(inquiryMonth, resultCallback)
        } else {
            // The cached row is delivered through onPrepaidInfoLoaded without a request.
            resultCallback.onPrepaidInfoLoaded(prepaidInfo)
        }
    }

    fun findFaFpayPrepaidInfo(month: Int?, transactionSummary: String?) : FaFpayPrepaidInfoRO? {
        val dao = FaFpayPrepaidInfoDAO.getInstance()!!
        // Both search helpers read only the local DAO and make no request. month and
        // transactionSummary may be null and are handed to the DAO as they are.
        return dao.findByMonthSorted(month, transactionSummary)
    }

    fun searchFaFpayPrepaidInfo(month: Int, searchWord: String, transactionSummary: String?) : FaFpayPrepaidInfoRO? {
        val dao = FaFpayPrepaidInfoDAO.getInstance()!!
        return dao.searchTransactions(month, searchWord, transactionSummary)
    }

    fun checkFpayPrepaidUser(kanaFamilyName: String, kanaGivenName: String, callback: FaFpayPrepaidUserCheckAPI.FaFpayPrepaidUserCheckCallback) {
        FaFpayPrepaidUserCheckAPI.getInstance()!!.checkPrepaidUser(kanaFamilyName, kanaGivenName, callback)
    }

    fun registerPrepaid(prepaidRegistrationSessionKey: String, phoneNumber: String, functionId: String,
                        resultCallback: FaFpayPrepaidRegistrateAPI.FaFpayPrepaidRegistrateCallback) {
        // Hyphens are removed and the digits are regrouped as 3-4-4, so "090-1234-5678" and
        // "09012345678" both become "090-1234-5678". Fewer than 11 digits make substring throw
        // StringIndexOutOfBoundsException, and any digits past the eleventh are not sent.
        val digits = phoneNumber.replace("-", "")
        val phoneList = mutableListOf<String>()
        phoneList.add(digits.substring(0, 3))
        phoneList.add(digits.substring(3, 7))
        phoneList.add(digits.substring(7, 11))

        val preparedPhoneNumberString = phoneList[0] + "-" + phoneList[1] + "-" + phoneList[2]
        FaFpayPrepaidRegistrateAPI.getSharedInstance()!!.executeFaFpayPrepaidRegistrate(prepaidRegistrationSessionKey, preparedPhoneNumberString, functionId, resultCallback)
    }

    fun getFaFpayCreditApplicationStatus(): String {
        // Read from the current realm's preferences. A missing value, or a missing preference
        // instance, gives an empty string.
        return VpassPreference.getInstance()?.getPreferenceValueFromCurrentRealm("faFpayCreditApplicationStatus") ?: ""
    }

    // Payment

    fun executeFaFpayGetSelfControl(branchCode: String,
                                    accountTypeCode: String,
                                    accountNumber: String,
                                    resultCallback: FaFpayGetSelfControlAPI.FaFpayGetSelfControlkCallback) {
        // When FA_DIRECT_TRANSACTIONS is available, the request runs inside the listener run when
        // that API is removed. Otherwise it is sent directly. Both paths pass the same arguments and
        // callback.
        if(DirectAPI.getInstance()!!.hasExecuteApi(ConstantValues.ExecuteAPI.FA_DIRECT_TRANSACTIONS)){
            // Assigning callbackListener replaces any listener DirectAPI already held. Two
            // deferred calls in a row therefore leave only the later one to be sent.
            DirectAPI.getInstance()!!.callbackListener = object : AppAPI.CallbackListener {
                // The api argument is not checked, so the removal of any execute API triggers the
                // request.
                override fun onExecuteApiRemoved(api: ConstantValues.ExecuteAPI) {
                    FaFpayGetSelfControlAPI.getInstance()!!.executeFaFpayGetSelfControl(branchCode, accountTypeCode, accountNumber, resultCallback)
                }
            }
        }else{
            FaFpayGetSelfControlAPI.getInstance()!!.executeFaFpayGetSelfControl(branchCode, accountTypeCode, accountNumber, resultCallback)
        }
    }

    fun setUsageLimit(branchCode: String,
                      accountTypeCode: String,
                      accountNumber: String,
                      monthlyLimitServiceIdFlag: Boolean?,
                      postDebitServiceIdFlag: Boolean?,
                      internetBackUpServiceIdFlag: Boolean?,
                      overseasServiceIdFlag: Boolean?,
                      originalUseServiceIdFlag: Boolean?,
                      resultCallback: FaFpaySetUsageLimitAPI.FaFpaySetUsageLimitkCallback) {
        // The five nullable service flags are forwarded in exactly this order, nulls included.
        // Swapping two arguments would send one service's flag as another's.
        FaFpaySetUsageLimitAPI.getInstance()!!.setUsageLimit(branchCode,
            accountTypeCode,
            accountNumber,
            monthlyLimitServiceIdFlag,
            postDebitServiceIdFlag,
            internetBackUpServiceIdFlag,
            overseasServiceIdFlag,
            originalUseServiceIdFlag,
            resultCallback)
    }

    fun changePayment(paymentMethod: String, status: String?, resultCallback: FaFpayChangePaymentAPI.FaFpayChangePaymentkCallback) {
        // status may be null and is passed on as it is.
        FaFpayChangePaymentAPI.getSharedInstance()!!.changePayment(paymentMethod, status, resultCallback)
    }

    fun createOpc(bchCod: String, actNum: String, callback: FpayCreateOpcAPI.FpayCreateOpcCallback) {
        FpayCreateOpcAPI.getInstance()!!.createOpc(bchCod, actNum, callback)
    }



    //  F@$Payデビット情報取得
    fun getDebitInfo(resultCallback: FaFpayDebitInfoAPI.FaFpayDebitInfokCallback) {
        FaFpayDebitInfoAPI.getSharedInstance()!!.getDebitInfo(resultCallback)
    }

    //  F@$Pay情報取得
    fun fetchFaFpayInfo(resultCallback: FaFpayInfoAPI.FaFpayInfoCallback) {
        FaFpayInfoAPI.getInstance()!!.getFaFpayInfo(resultCallback)
    }

    fun getFaFpayDebitGetLimit(branchCode: String,
                               accountTypeCode: String,
                               accountNumber: String,
                               resultCallback: FaFpayDebitGetLimitAPI.FaFpayDebitGetLimitkCallback) {
        // Same routing as executeFaFpayGetSelfControl: deferred to the API-removed listener only when
        // FA_DIRECT_TRANSACTIONS is available.
        if(DirectAPI.getInstance()!!.hasExecuteApi(ConstantValues.ExecuteAPI.FA_DIRECT_TRANSACTIONS)){
            // This replaces DirectAPI's single listener, including one set by
            // executeFaFpayGetSelfControl. Calling both while FA_DIRECT_TRANSACTIONS is present
            // leaves only this request to run.
            DirectAPI.getInstance()!!.callbackListener = object : AppAPI.CallbackListener {
                override fun onExecuteApiRemoved(api: ConstantValues.ExecuteAPI) {
                    // As in executeFaFpayGetSelfControl, this fires on the removal of any execute
                    // API, not only FA_DIRECT_TRANSACTIONS.
                    FaFpayDebitGetLimitAPI.getSharedInstance()!!.getDebitLimit(branchCode, accountTypeCode, accountNumber, resultCallback)
                }
            }
        }else{
            FaFpayDebitGetLimitAPI.getSharedInstance()!!.getDebitLimit(branchCode, accountTypeCode, accountNumber, resultCallback)
        }
    }

    fun getFpayTokenRefId(bchCod: String, actNum: String, callback: FpayGetTokenRefIdAPI.FpayGetTokenRefIdCallback) {
        FpayGetTokenRefIdAPI.getOrCreateInstance()!!.executeFpayGetTokenRefId(bchCod, actNum, callback)
    }

    /*
     * F@$Pay(プリペイド)
     */

    /** F@$Payカードが既に選択されているか否かを返す */
    fun hasActiveFpayCard(): Boolean {
        // A missing DAO is treated as an empty list, which gives false.
        for (card in FpayCreditCardDAO.getInstance()?.getCards() ?: emptyList()) {
            // Only the exact string "1" marks a card as chosen for payment. The first such card
            // ends the loop.
            if (card.payModeFlag == "1") return true
        }
        return false
    }

    /** 有効な（支払い先に選択された）F@$Payカードの識別キー */
    fun getActiveFpayCardKey(): String {
        // Having no flagged card yields "".
        return FpayCreditCardDAO.getInstance()?.getCards()
            ?.find { it.payModeFlag == "1" }
            ?.cardIdentifyKey ?: ""
    }

    /** メインカードと不一致のF@$Payカードの中に、メインカードから切り替えされたものはあるか */
    fun hasOtherFpayCardActive(): Boolean {
        val operationCard = CreditCardRepository.getInstance()?.getOperationCard()
        // The first card in DAO order is skipped. The result is true only if a later card is
        // flagged "1" and has the same key as the operation card from CreditCardRepository. For
        // example, with cards [A, B] where B is flagged and matches, the result is true; if only A
        // matches, it is false.
        return FpayCreditCardDAO.getInstance()?.getCards()?.drop(1)
            ?.any { it.payModeFlag == "1" && it.cardIdentifyKey == operationCard?.cardIdentifyKey } ?: false
    }

    /** 選択中のF@$Payカード、無ければ空のカードを返す */
    fun getOrCreateFpayCard(): FpayCreditCard {
        // The fallback FpayCreditCard() is a new object that is not stored, so changes to it do
        // not reach the DAO.
        return FpayCreditCardDAO.getInstance()?.getSelectedCard() ?: FpayCreditCard()
    }

    fun getMatchingFpayCardCode(): String? {
        val cards = FpayCreditCardDAO.getInstance()?.getCards()
        val operationCard = CreditCardDAO.getInstance()?.getOperationCard()
        // Unlike hasOtherFpayCardActive, this takes the operation card from CreditCardDAO. No
        // match, or no card list, returns "" rather than null.
        val matchingCard = cards?.find { it.cardIdentifyKey == operationCard?.cardIdentifyKey } ?: return ""
        return matchingCard.globalId
    }

    fun getFirstFpayCard(): FpayCreditCard? {
        return FpayCreditCardDAO.getInstance()?.getCards()?.firstOrNull()
    }

    fun getFirstFpayCardId(): String {
        // Like the next two helpers, this takes the first card in DAO order whatever its
        // payModeFlag, and gives "" when the list is empty or unavailable.
        return FpayCreditCardDAO.getInstance()?.getCards()?.firstOrNull()?.cardIdentifyKey ?: ""
    }

    /** 有効なカードのグローバルIDを返す */
    fun getFirstFpayCardCode(): String {
        // It takes the first card in DAO order; no payModeFlag check is made.
        return FpayCreditCardDAO.getInstance()?.getCards()?.firstOrNull()?.globalId ?: ""
    }

    fun getFirstFpayCardAlias(): String {
        return FpayCreditCardDAO.getInstance()?.getCards()?.firstOrNull()?.cardName ?: ""
    }

    // メインカードと一致するカードをマークする
    fun markMatchingFpayCards(): List<FpayCreditCard>? {
        // This changes the card objects returned by the DAO. selected is only ever set to true
        // here and is never cleared.
        val cards = FpayCreditCardDAO.getInstance()?.getCards()
        // The key comes from CreditCardDAO's operation card and is null when there is none.
        val selectedCardKey = CreditCardDAO.getInstance()?.getOperationCard()?.cardIdentifyKey
        cards?.forEach {
            if (it.cardIdentifyKey == selectedCardKey) {
                it.selected = true
            }
        }
        // Returns the same list instance the DAO supplied, or null when the DAO is unavailable.
        return cards
    }

    /** プリペイドに該当されたクレジットカードオブジェクトを探す */
    fun findFpayCard(cardId: String?): FpayCreditCard? {
        // Matches on cardIdentifyKey equality and returns the first hit. It returns null when
        // nothing matches or the DAO is unavailable.
        return FpayCreditCardDAO.getInstance()?.getCards()?.find {
            it.cardIdentifyKey == cardId
        }
    }

    fun selectFpayCard(globalId: String) {
        // Selection here is keyed by globalId, while findFpayCard looks cards up by
        // cardIdentifyKey.
        FpayCreditCardDAO.getInstance()?.selectCard(globalId)
    }

    /** F@$Pay（プリペイド）のクレジットカードが連携されたか */
    fun isFpayCardLinked(): Boolean {
        val operationCard = CreditCardRepository.getInstance()?.getOperationCard()
        val fpayCreditCard = FpayCreditCardDAO.getInstance()?.getCards()?.firstOrNull()
        // Only the first F-PAY card is compared. When both the operation card and the first F-PAY
        // card are missing, null == null makes the result true.
        return operationCard?.cardIdentifyKey == fpayCreditCard?.cardIdentifyKey
    }

    fun getFpayCreditCardList(): List<FpayCreditCard>? {
        return FpayCreditCardDAO.getInstance()?.getCards()
    }

    fun getMatchingFpayCardName(): String {
        val cards = FpayCreditCardDAO.getInstance()?.getCards()
        val operationCard = CreditCardDAO.getInstance()?.getOperationCard()
        // Uses the same key match as getMatchingFpayCardCode but returns the card name with
        // surrounding whitespace trimmed. It returns "" when nothing matches.
        return cards?.find { it.cardIdentifyKey == operationCard?.cardIdentifyKey }?.cardName?.trim() ?: ""
    }

    /** Asks the app API to integrate the member's account into the FA account (CreditCardPointIntegrationViewModel). */
    fun integrateAccount(callback: FaAccountIntegrationAPI.FaAccountIntegrationCallback) {
        FaAccountIntegrationAPI.getInstance()!!.requestFaAccountIntegration(callback)
    }

    /** Drops the shared instance; the next getInstance starts a fresh one. */
    fun clear() {
        // References already handed out stay usable because the class has no fields. Only later
        // getInstance calls get a different object.
        instance = null
    }

    companion object {

        /**
         * Shared instance, created on demand by getInstance and reset to null by clear.
         */
        private var instance: FutureAccountRepository? = null

        @JvmStatic
        fun getInstance(): FutureAccountRepository? {
            // Created on the first call and reused until clear sets it back to null. The call
            // returns either the new or the existing instance.
            if (instance == null) {
                instance = FutureAccountRepository()
            }
            return instance
        }
    }

}
