/*
 * Acts as the single access point the app uses for credit card data, combining the local card
 * store (CreditCardDAO, MultiCardBillingAmountDAO, UsageLimitAuthenticationPhoneNumberDAO), the
 * app preferences in VpassPreference and the remote API singletons. Most getters read the local
 * store, and many fetch methods return the stored data when it exists and otherwise hand the same
 * callback to the API. Statement-detail requests first pass checkAndAddRequestKey, which uses a
 * "billingRequestKey" list in preferences to skip a request whose period already has an "ALL"
 * request recorded. The accepted request is then posted to the main looper as either a
 * database-backed or an API-backed runnable. The card classification checks build a code string
 * from fields of the operation card and compare it with preference lists or fixed strings.
 */
package com.tortazo.vpass.shared_library.service.repository

import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.AppInterface
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.CreditCardDAO
import com.tortazo.vpass.shared_library.service.data.local.MultiCardBillingAmountDAO
import com.tortazo.vpass.shared_library.service.data.local.UsageLimitAuthenticationPhoneNumberDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.vpass.BeforeInquiryBillingAmountAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.BeforeMultiCardBillingAmountAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsageLimitAuthenticationPhoneNumberAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsageLimitAuthenticationSmsAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsageLimitCertifyPhoneAuthAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsageLimitCertifySmsAuthAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.UsageLimitSkipCheckAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.VpassCallback
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCompleteRequestContent
import com.tortazo.vpass.shared_library.service.model.CreditCard
import com.tortazo.vpass.shared_library.service.model.CreditCardBilling
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail.RequestType
import com.tortazo.vpass.shared_library.service.model.LoginData
import com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.shared_library.service.model.UsageLimit
import com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber
import io.realm.internal.Util

/**
 * Keeps no state of its own: every method fetches the DAO, preference or API singleton it needs on
 * each call, so the only shared state is what those objects hold.
 */
class CreditCardRepository private constructor() {

     companion object {
        /**
         * Created lazily by getInstance and never cleared, so it lives as long as the process.
         */
        private var instance : CreditCardRepository? = null

        /**
         * Builds the instance on the first call and returns the same object on later calls. The
         * return type is nullable, but because the field is assigned just before it is read, the
         * result is never null.
         */
        @JvmStatic fun getInstance() : CreditCardRepository? {
            if (CreditCardRepository.instance == null) {
                CreditCardRepository.instance = CreditCardRepository()
            }
            return CreditCardRepository.instance
        }
    }

    /**
     * Takes a nullable flag so callers without an error response can pass null. Only the
     * session-timeout notice depends on the flag and the timeout state; the stored card data is
     * cleared in every case.
     */
    fun clearCardData(isErrorResponse: Boolean?){
        val isSessionTimeOut = isSessionTimeOut()
        // The notice is shown when isErrorResponse is true or null and no timeout has been flagged
        // yet. For example, (false, not timed out) skips it, (null, not timed out) shows it, and
        // (true, timed out) skips it.
        if (!isSessionTimeOut && isErrorResponse != false) {
            // 一度セッションタイムアウトメッセージを出力したらカード情報の削除以外は行わない
            // エラーコードを持つレスポンス以外ではセッションタイムアウトの判定ができない
            VpassApplication.getInstance().handleSessionTimeOut("")
        }

        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        // Runs even when the notice was skipped, so each call leaves the card store empty.
        creditCardDAO.clearRealm()
    }

    /**
     * True only when an operation card exists and its type is non-null and not `other`; with no
     * operation card the result is false.
     */
    fun hasCardType() : Boolean {
        val operationCard : CreditCard? = getOperationCard()
        if (operationCard != null) {
            val type : CreditCard.CreditCardType? = operationCard.getCardType()
            if (type != null && type != CreditCard.CreditCardType.other)
                return true
        }
        return false
    }

    fun isCorporateCard() : Boolean {
        val type : CreditCard.CreditCardType? = getOperationCard()?.getCardType()
        // Only the corporation and superCorp types count. A missing card or a null type gives
        // false.
        return type != null && (type == CreditCard.CreditCardType.corporation || type == CreditCard.CreditCardType.superCorp)
    }

    fun isPersonalZeroCard() : Boolean {
        // Reaches the operation card through the singleton rather than `this`; both refer to the
        // same instance.
        val operationCard : CreditCard? = getInstance()!!.getOperationCard()
        if (operationCard != null) {
            val type : CreditCard.CreditCardType? = operationCard.getCardType()
            val zokugaraCode : String?= operationCard.getZokugaraCode()
            // Needs both the personal type and a zokugara code that equals "0" exactly; a null
            // code gives false.
            if (zokugaraCode != null && type == CreditCard.CreditCardType.personal && zokugaraCode == "0") {
                return true
            }
        }
        return false
    }

    /**
     * Stores the flag per card key in preferences; isHomeActivateUsageLimitEnabled reads the same
     * setting back for that key.
     */
    fun setHomeActivateUsageLimitSetting(creditCardKey : String?, flag : Boolean) {
        val preference : VpassPreference = VpassPreference.getInstance()!!
        preference.setHomeActivateUsageLimitSetting(creditCardKey, flag)
    }

    fun isHomeActivateUsageLimitEnabled(creditCardKey : String?) : Boolean{
        val preference : VpassPreference = VpassPreference.getInstance()!!
        return preference.isHomeActivateUsageLimitEnabled(creditCardKey)
    }

    fun getMultiCardList(callback : CreditCardAPI.ListResultCallback) {
        CreditCardAPI.getInstance()!!.getMultiCardList(callback)
    }

    fun deleteMultiCards(callback : CreditCardAPI.MultiCardLoginDeleteCallBack?, loginData : LoginData?) {
        // Both arguments are declared nullable but are asserted with !!, so a null callback or
        // login data throws NullPointerException before the API is reached.
        CreditCardAPI.getInstance()!!.deleteMultiCards(callback!!, loginData!!)
    }

    ///カードリストの取得
    fun getCardList(callback : CreditCardAPI.ListResultCallback, isLimitedNetwork: Boolean) {
        // The stored list is read once and used by both app-type branches below.
        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        val creditCardList = creditCardDAO.getAllCreditCards()
        // The VJA app type has its own path: it serves a non-empty stored list, otherwise fetches
        // through getCardListForVja, and never reaches the multi-card logic below.
        if (BaseClient.appType == AppInterface.Type.VJA) {
            if (null != creditCardList && 0 != creditCardList.size) {
                callback.onCardsLoaded(creditCardList)
            } else {
                CreditCardAPI.getInstance()!!.getCardListForVja(callback)
            }
            return
        }

        //Local list has items
        if (!CollectionUtils.isEmpty(creditCardList)) {
            callback.onCardsLoaded(creditCardList)
            return
        }

        // With an empty store the preference flag picks the API call. When multi-card is required
        // but AppLibrary is not ready, no request is made and the callback is not invoked by this
        // method.
        if (isMultiCardRequired()) {
            if (AppLibrary.getInstance()!!.isReady()) {
                CreditCardAPI.getInstance()!!.getMultiCardListResponse(callback, isLimitedNetwork)
            }
        } else {
            CreditCardAPI.getInstance()!!.fetchMultiCardList(callback, isLimitedNetwork)
        }
    }

    fun firstMultiCardLogin(callback: CreditCardAPI.MulticardServiceCallback?){
        // The callback is asserted non-null here, so passing null throws before the API call.
        CreditCardAPI.getInstance()!!.firstMultiCardLogin(callback!!)
    }

    fun executeFirstMultiCardLogin(
        callback: CreditCardAPI.MulticardServiceCallback?,
        globalId: String,
        userTokens : List<String>,
        emailToken : String) {
        CreditCardAPI.getInstance()!!.executeFirstMultiCardLogin(
            callback!!,
            globalId,
            userTokens,
            emailToken
        )
    }

    fun multiCardUpdate(callback: CreditCardAPI.MulticardServiceCallback) {
        CreditCardAPI.getInstance()!!.multiCardUpdate(callback)
    }

    fun executeMultiCardUpdate(
        callback: CreditCardAPI.MulticardServiceCallback,
        selectedCard: String,
        cardList: List<String>,
        mailToken: String
    ) {
        CreditCardAPI.getInstance()!!.executeMultiCardUpdate(callback, selectedCard, cardList, mailToken)
    }

    fun getAllCreditCards(): List<CreditCard>? {
        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        return creditCardDAO.getAllCreditCards()
    }

    fun hasAnyCard() : Boolean {
        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        val creditCardList : List<CreditCard?>? = creditCardDAO.getAllCreditCards()
        // False when the DAO returns null or an empty list.
        return creditCardList != null && !creditCardList.isEmpty()
    }

    fun hasMultipleCards() : Boolean {
        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        val creditCardList : List<CreditCard?>? = creditCardDAO.getAllCreditCards()
        // Needs at least two stored cards: a list of size 1 gives false, and so does a null list.
        return (null != creditCardList) && (creditCardList.size > 1)
    }

    fun updateNeedsShowCardImage(cards: ArrayList<CreditCard>?) {
        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        creditCardDAO.updateNeedsShowCardImage(cards)
    }

    fun hasReceivedMultiCardsList(): Boolean {
        val vpassPreference : VpassPreference  = VpassPreference.getInstance()!!
        return vpassPreference.hasReceivedMultiCardsList()
    }

    fun isMultiCardRequired() : Boolean {
        val preference : VpassPreference  = VpassPreference.getInstance()!!
        return preference.isMultiCardRequired()
    }

    fun getCreditCard(cardIdentifyKey: String): CreditCard ? {
        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        return creditCardDAO.getCreditCard(cardIdentifyKey)
    }

    fun getCardByGlobalId(globalId: String?): CreditCard? {
        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        return creditCardDAO.getCreditCardByGlobalId(globalId)
    }

    /**
     * Unlike most methods, this one tolerates a null DAO instance through the safe call and
     * reports false in that case, as it does for a null key.
     */
    fun hasTopCard(cardIdentifyKey: String?): Boolean {
        if (cardIdentifyKey != null) {
            val creditCardDAO : CreditCardDAO? = CreditCardDAO.getInstance()
            return creditCardDAO?.getTopCard(cardIdentifyKey) != null
        }
        return false
    }

    fun getTopCard(cardIdentifyKey: String?): TopCard? {
        if (cardIdentifyKey != null) {
            val creditCardDAO: CreditCardDAO? = CreditCardDAO.getInstance()
            return creditCardDAO?.getTopCard(cardIdentifyKey)
        }
        return null
    }

    /**
     * Many checks below (card type, preferred and special card tests, request keys) work on this
     * card, so they all change when the stored operation card changes.
     */
    fun getOperationCard(): CreditCard? {
        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        return creditCardDAO.getOperationCard()
    }

    fun updateOperationCard(globalId: String?, callback: CreditCardAPI.UpdateOperationCardResultCallback?) {
        CreditCardAPI.getInstance()!!.updateOperationCard(globalId, callback!!)
    }

    fun getSettlementAccountByGlobalId(
        callback: CreditCardAPI.SettlementAccountCallback,
        globalId: String
    ) {
        CreditCardAPI.getInstance()!!.getSettlementAccountByGlobalId(callback, globalId)
    }

    fun getSettlementAccount(
        callback: CreditCardAPI.SettlementAccountCallback,
        operationCard: CreditCard?
    ) {
        // With no card, the error callback fires with an empty message and no API request is sent.
        if (null == operationCard) {
            callback.onSettlementError("")
            return
        }

        CreditCardAPI.getInstance()!!.getSettlementAccount(callback, operationCard)
    }

    /**
     * Tries the stored billing row first and asks the API only when none is found; the tenor code
     * is passed through unchanged on both paths.
     */
    fun getNextMonthBilling(billingPeriod: String, tenorCode: TopCard.DisplayMonth?, supplementaryType: Int, callback: CreditCardAPI.NextMonthBillingResultCallback) {
        var creditCardBilling: CreditCardBilling? = null

        // An empty period skips the database lookup, so the request always goes to the API.
        if (!billingPeriod.isEmpty()) {
            val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
            creditCardBilling = creditCardDAO.getNextBillingRow(billingPeriod, supplementaryType)
        }

        // A stored row is delivered synchronously on the caller's thread, whereas the API path
        // completes through the callback later.
        if (null == creditCardBilling) {
            CreditCardAPI.getInstance()!!.getNextMonthBilling(billingPeriod, tenorCode, supplementaryType, callback)
        }
        else{
            callback.onNextMonthBilling(creditCardBilling, tenorCode)
        }
    }

    //明細情報取得
    fun getBillingList(billingPeriod: String): List<CreditCardBilling>? {
        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        return creditCardDAO.getBillingList(billingPeriod)
    }


    private fun getCreditCardDetailApi(requestType: RequestType, billingPeriod: String?, supplementaryType: Int, callback: VpassCallback) {
        // A handler on the main looper runs the posted runnable on the main thread after the
        // current message finishes, even when called from the main thread. The handler itself is
        // also given to the runnable.
        val main = Handler(Looper.getMainLooper())
        main.post(CreditCardDetailApiRunnable(requestType, billingPeriod, supplementaryType, callback, main))
    }

    private fun getCreditCardDetailDb(
        requestType: RequestType,
        billings: List<CreditCardBilling>?,
        finalBilling: CreditCardBilling?,
        callback: VpassCallback
    ) {
        // Callers pass either a single finalBilling row with billings null (single-detail
        // requests) or the whole billings list with finalBilling null ("ALL" requests).
        val main = Handler(Looper.getMainLooper())
        main.post(
            CreditCardDetailDbRunnable(
                requestType,
                callback,
                finalBilling,
                billings,
                main
            )
        )
    }

    //使用明細取得 <---------------------------------------------------Start
    fun getUsageStatementDetail(
        billingCode: String?,
        supplementaryType: Int,
        callback: CreditCardAPI.DetailResultCallback?
    ) {
        // Resolves a usage statement detail from a stored billing row when one exists for the code
        // and supplementary type, and from the API otherwise.
        val requestType = RequestType.USAGE_STATEMENT

        // The duplicate check runs before any lookup and also records this request's key. When it
        // returns true nothing is fetched and the callback is never invoked.
        if (checkAndAddRequestKey(requestType, billingCode)) {
            return
        }

        // The database is consulted only for a non-empty code and a non-null callback; every other
        // combination falls through to the API.
        if (billingCode != null && !billingCode.isEmpty()  && callback != null) {
            val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
            val creditCardBilling : CreditCardBilling? = creditCardDAO.getNextBillingRow(billingCode, supplementaryType)

            if (null != creditCardBilling) {
                getCreditCardDetailDb(requestType, null, creditCardBilling, callback)
            }
            else {
                getCreditCardDetailApi(requestType, billingCode, supplementaryType, callback)
            }
        }
        else {
            // When the code is null or empty the API path is used, but a null callback throws
            // NullPointerException here because of the !!.
            getCreditCardDetailApi(requestType, billingCode, supplementaryType, callback!!)
        }
    }

    fun hasBillingRow(billingPeriod: String, supplementaryType: Int): Boolean {
        // The period parameter is non-null, so only the empty string skips the lookup.
        if (!Util.isEmptyString(billingPeriod)) {
            val creditCardDAO: CreditCardDAO = CreditCardDAO.getInstance()!!
            val creditCardBilling: CreditCardBilling? =
                creditCardDAO.getNextBillingRow(billingPeriod, supplementaryType)
            if (null != creditCardBilling) {
                return true
            }
        }
        return false
    }

    fun getAllUsageStatementDetail(
        period: String,
        supplementaryType: Int,
        callback: CreditCardAPI.AllDetailResultCallback
    ) {
        // Serves the whole usage statement for a period from the database when the stored rows
        // include the final one, and otherwise resumes the download from the API.
        val requestType = RequestType.ALL_USAGE_STATEMENT
        if (checkAndAddRequestKey(requestType, period)) {
            return
        }

        // Rows come back in the order the DAO returns them, and the loop below relies on that
        // order.
        val creditCardBillingList: List<CreditCardBilling>? = getBillingList(period)

        var finalBilling: CreditCardBilling? = null
        if (null != creditCardBillingList && !creditCardBillingList.isEmpty()) {
            for (tempBilling in creditCardBillingList) {

                // A row flagged last shows that the stored set is complete, so the full list is
                // delivered from the database and the API is not called.
                if (tempBilling.last == true) {
                    getCreditCardDetailDb(
                        requestType,
                        creditCardBillingList,
                        null,
                        callback
                    )
                    return
                }
                // Keeps track of the last row visited, so after the loop it holds the final stored
                // row when no row is flagged last.
                finalBilling = tempBilling
            }
        }
        // The third parameter carries finalBilling.nextRowNo in place of supplementaryType when
        // rows exist. For example, three stored rows with the third having nextRowNo 31 and none
        // flagged last lead to an API request starting at 31. With no rows, the supplementaryType
        // passed in is used.
        getCreditCardDetailApi(requestType, period, if (null == finalBilling) supplementaryType
            else finalBilling.nextRowNo, callback)
    }
    //使用明細取得 ------------------------------------------------------End>

    //本支払明細情報取得(リフレッシュあり)
    fun getFinalStatementDetail(
        billingPeriod: String,
        supplementaryType: Int,
        callback: CreditCardAPI.DetailResultCallback
    ) {
        // Same flow as getUsageStatementDetail, but the period and callback are non-null, so only
        // an empty period or a missing stored row leads to the API.
        val requestType = RequestType.FINAL_STATEMENT
        if (checkAndAddRequestKey(requestType, billingPeriod)) {
            return
        }

        // An empty period sends the request to the API without a database lookup.
        if (!billingPeriod.isEmpty()) {
            val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
            val creditCardBilling: CreditCardBilling? = creditCardDAO.getNextBillingRow(billingPeriod, supplementaryType)

            if (null != creditCardBilling) {
                getCreditCardDetailDb(requestType, null, creditCardBilling, callback)
            } else {
                getCreditCardDetailApi(requestType, billingPeriod, supplementaryType, callback)
            }
        } else {
            getCreditCardDetailApi(requestType, billingPeriod, supplementaryType, callback)
        }
    }


    //本支払明細情報取得(All取得)
    fun getAllFinalStatementDetail(
        billingPeriod: String,
        supplementaryType: Int,
        callback: CreditCardAPI.AllDetailResultCallback
    ) {
        // Same flow as getAllUsageStatementDetail, applied to final statements.
        val requestType = RequestType.ALL_FINAL_STATEMENT
        if (checkAndAddRequestKey(requestType, billingPeriod)) {
            return
        }

        val creditCardBillingList: List<CreditCardBilling>? = getBillingList(billingPeriod)
        var finalBilling: CreditCardBilling? = null
        if (null != creditCardBillingList && !creditCardBillingList.isEmpty()) {
            for (tempBilling in creditCardBillingList) {
                // Any row flagged last makes the stored list complete; the rows seen before it are
                // not used to pick a resume point.
                if (tempBilling.last == true) {
                    getCreditCardDetailDb(
                        requestType,
                        creditCardBillingList,
                        null,
                        callback
                    )
                    return
                }
                finalBilling = tempBilling
            }
        }

        // Resumes from the final stored row's nextRowNo, or from supplementaryType when nothing is
        // stored.
        getCreditCardDetailApi(
            requestType, billingPeriod, if (null == finalBilling) supplementaryType
            else finalBilling.nextRowNo, callback
        )
    }

    fun getSortedBilling(supplementaryType: Int, billingPeriod: String): CreditCardBilling? {
        // An empty period returns null without touching the database.
        if (!billingPeriod.isEmpty()) {
            val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
            return creditCardDAO.getSortedBilling(supplementaryType, billingPeriod)
        }
        return null
    }

    // Returns true when a matching "ALL" request key is already stored; otherwise records the request key
    fun checkAndAddRequestKey(requestType: RequestType, billingCode: String?): Boolean {
        // Adding two nullable Strings in Kotlin writes "null" for a missing value, so without an
        // operation card this prefix is "nullnull". With global id "G1" and card key "K1" the
        // prefix is "G1K1".
        val globalId : String = getOperationCard()?.getGlobalId() +
                getOperationCard()?.cardIdentifyKey

        // Only the "ALL" form of the key is searched for. With billing code "P1" the match target
        // is "G1K1P1ALL", so a stored plain key "G1K1P1" never causes a skip.
        val billingKey = billingCode + "ALL"

        val preference : VpassPreference  = VpassPreference.getInstance()!!
        val keys:List<String> ? = preference.getValueListByKey("billingRequestKey")
        if (null != keys) {
            // Comparison is exact string equality against each stored entry, in list order.
            for (key in keys) {
                if (globalId + billingKey == key) {
                    return true
                }
            }
        }
        // The key is recorded only when no skip happened, so the first call for a period goes
        // ahead and later calls are judged against what was recorded.
        when (requestType) {
            RequestType.FINAL_STATEMENT,
            RequestType.USAGE_STATEMENT -> {
                // Single-detail requests record the plain key ("G1K1P1"). Since the search above
                // looks only for the ALL form, repeated single-detail requests are never skipped
                // by these keys.
                addBillingRequestKey(billingCode)
            }
            RequestType.ALL_FINAL_STATEMENT,
            RequestType.ALL_USAGE_STATEMENT -> {
                // ALL requests record "P1ALL", producing "G1K1P1ALL", which makes every later
                // request of either kind for that period and card return true above until the keys
                // are deleted.
                addBillingRequestKey(billingCode + "ALL")
            }
            else -> {
            }
        }
        // False means the caller should go on to fetch.
        return false
    }

    private fun addBillingRequestKey(billingPeriod: String?) {

        val globalId : String? = getOperationCard()?.getGlobalId()
        val creditCardKey : String? = getOperationCard()?.cardIdentifyKey
        // Builds the key the same way as the match target in checkAndAddRequestKey: global id,
        // then card key, then the period text including any "ALL" suffix.
        val billingKey = globalId + creditCardKey + billingPeriod

        val preference : VpassPreference  = VpassPreference.getInstance()!!
        // Copies the stored list into a mutable list, starting from an empty list when nothing is
        // stored, so the whole list can be written back after the append.
        var keys:MutableList<String>?  = preference.getValueListByKey("billingRequestKey")?.toMutableList()
        if (null == keys) {
            keys = ArrayList()
        }

        // Entries are appended without a check for duplicates, so each accepted single-detail
        // request for the same period adds another identical entry.
        keys.add(billingKey)

        // Saves the whole list again under the same key that checkAndAddRequestKey reads.
        VpassPreference.getInstance()!!.saveStringList("billingRequestKey", keys)
    }

    fun deleteBillingRequestKeys(){
        val preference : VpassPreference  = VpassPreference.getInstance()!!
        // Removes every recorded key, so after this call no request is skipped until new ALL keys
        // are recorded.
        preference.deletePreference("billingRequestKey")
    }

    /**
     * Together with saveBillingRequestKeys this lets a caller read the recorded keys, edit them
     * and store them back under the same preference key.
     */
    fun getBillingRequestKeys() : List<String>?{

        val preference:VpassPreference  = VpassPreference.getInstance()!!
        val  keys : List<String>?  = preference.getValueListByKey("billingRequestKey")

        return keys
    }

    fun saveBillingRequestKeys(keys: List<String>?){

        val preference : VpassPreference  = VpassPreference.getInstance()!!
        preference.saveStringList("billingRequestKey", keys)
    }

    /**
     * Returns false when no exclusion list is configured or when a list entry matches the card.
     * Otherwise the result falls back to isPersonalZeroCard.
     */
    fun isPreferredBillingMissing() : Boolean {
        val preference : VpassPreference? =  VpassPreference.getInstance()
        val preferredBilling : List<String>? = preference?.nonDisplayInsuranceCardConfig
        // A null list returns false at once; only a present list leads to the matching below.
        if (preferredBilling != null) {
            val operationCard : CreditCard? = getInstance()!!.getOperationCard()
            if (operationCard != null) {
                val companyCode : String? = operationCard.getCardCompanyCode()
                val teikeiCode : String?= operationCard.getTeikeiCode()
                val teikeiCompany1 : String? = operationCard.getTeikeiCompany1()
                // If the card or any of the three codes is missing, matching is skipped and the
                // method falls through to isPersonalZeroCard at the end.
                if(companyCode != null && teikeiCode != null && teikeiCompany1 != null) {
                    // With company "ABC", teikei "12" and teikeiCompany1 "345", target is
                    // "ABC12345" and zokugara is "ABC12". Entries are compared by containment, not
                    // equality.
                    val target: String = String.format(
                        "%s%s%s",
                        companyCode,
                        teikeiCode,
                        teikeiCompany1
                    )
                    val zokugara: String = String.format("%s%s", companyCode, teikeiCode)

                    for (entry: String in preferredBilling) {
                        // Only entries of length 8 are tested against the full target and only
                        // entries of length 5 against the shorter code; entries of any other
                        // length never match.
                        if (entry.length == 8 && entry.contains(target)) {
                            return false
                        } else if (entry.length == 5 && entry.contains(zokugara)) {
                            return false
                        }
                    }
                    // No entry matched, so the result depends on whether the card is a personal
                    // card with zokugara code "0".
                    return isPersonalZeroCard()
                }
            }
        }else{
            return false
        }
        // Reached when there is no operation card or a code is missing. With no operation card,
        // isPersonalZeroCard also returns false.
        return isPersonalZeroCard()
    }

    /**
     * True when the card's five-part code appears inside any entry of the configured
     * preferred-card list. A missing card, a missing field or a null list gives false.
     */
    fun isPreferredCard(): Boolean {
        val operationCard : CreditCard? = getInstance()!!.getOperationCard()
        if (operationCard != null) {
            val companyCode: String? = operationCard.getCardCompanyCode()
            val teikeiCode: String? = operationCard.getTeikeiCode()
            val teikeiCompany1: String? = operationCard.getTeikeiCompany1()
            val teikeiCompany2: String? = operationCard.getTeikeiCompany2()
            val cardType: String? = operationCard.getCardKind()

            if (companyCode != null && teikeiCode != null && teikeiCompany1 != null && teikeiCompany2 != null && cardType != null) {
                // The zokugara code is not part of this target, unlike the six-part targets used
                // by isInOliveList and isConfigPreferredCard.
                val target = String.format(
                    "%s%s%s%s%s",
                    companyCode,
                    teikeiCode,
                    teikeiCompany1,
                    teikeiCompany2,
                    cardType
                )

                val preference: VpassPreference? = VpassPreference.getInstance()
                val preferredCardList: List<String>? = preference?.getConfigPreferredCard()
                if (null != preferredCardList) {
                    for (preferredCard in preferredCardList) {
                        // Uses substring containment, so an entry longer than the target still
                        // matches when it includes the target anywhere.
                        if (preferredCard.contains(target)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * True only when the card's six-part code equals an entry of the olive list exactly; a null or
     * empty list returns false before any field is read.
     */
    fun isInOliveList(): Boolean {
        val operationCard : CreditCard? = getInstance()!!.getOperationCard()
        if (operationCard != null) {
            val preference : VpassPreference = VpassPreference.getInstance()!!
            val cardList : List<String>? = preference.olivePreferredCard
            if (null == cardList || cardList.isEmpty()) {
                return false
            }

            val companyCode: String? = operationCard.getCardCompanyCode()
            val teikeiCode: String? = operationCard.getTeikeiCode()
            val teikeiCompany1: String? = operationCard.getTeikeiCompany1()
            val teikeiCompany2: String? = operationCard.getTeikeiCompany2()
            val cardType: String? = operationCard.getCardKind()
            val zokugaraCode: String? = operationCard.getZokugaraCode()
            // Any missing field gives false, because a partial code cannot be built.
            if (companyCode == null || teikeiCode == null ||
                teikeiCompany1 == null || teikeiCompany2 == null ||
                cardType == null || zokugaraCode == null) {
                    return false
            }

            val target: String = String.format(
                "%s%s%s%s%s%s",
                companyCode, teikeiCode,
                teikeiCompany1, teikeiCompany2, cardType, zokugaraCode
            )

            // List.indexOf compares whole elements, so unlike isPreferredCard a longer entry that
            // merely contains the target does not match.
            if (cardList.indexOf(target) > -1) {
                return true
            }
        }
        return false
    }

    fun isSpecialCard(): Boolean {
        var ret = false
        // Reaches the singleton with a safe call instead of !!, which has the same effect since
        // getInstance never returns null.
        val operationCard : CreditCard? = getInstance()?.getOperationCard()
        if (operationCard != null) {
            val companyCode: String? = operationCard.getCardCompanyCode()
            val teikeiCode: String? = operationCard.getTeikeiCode()
            val teikeiCompany1: String? = operationCard.getTeikeiCompany1()
            val teikeiCompany2: String? = operationCard.getTeikeiCompany2()
            val cardType: String? = operationCard.getCardKind()
            val zokugaraCode: String? = operationCard.getZokugaraCode()

            // All six fields must be present; otherwise ret stays false.
            if(companyCode != null && teikeiCode != null && teikeiCompany1 != null && teikeiCompany2 != null && cardType != null && zokugaraCode != null) {
                val target = String.format(
                    "%s%s%s%s%s%s",
                    companyCode, teikeiCode,
                    teikeiCompany1, teikeiCompany2, cardType, zokugaraCode
                )
                val specialCard = "00110F6401311"

                // Here the constant is searched for the target, so the result is true when the
                // six-part code appears anywhere inside the constant string, including as a
                // shorter part of it.
                if (specialCard.indexOf(target) > -1) {
                    ret = true
                }
            }
        }

        return ret
    }

    fun isSpecialBillingCard(): Boolean {
        var ret = false
        val operationCard : CreditCard? = getInstance()!!.getOperationCard()
        if (operationCard == null) {
            return ret
        }

        val preference : VpassPreference = VpassPreference.getInstance()!!
        // When the preferred-billing setting is off the method returns false without reading the
        // card fields.
        val preferredBillingEnabled : Boolean = preference.isConfigPreferred
        if (!preferredBillingEnabled) {
            return ret
        }

        val companyCode: String? = operationCard.getCardCompanyCode()
        val teikeiCode: String? = operationCard.getTeikeiCode()
        val teikeiCompany1: String? = operationCard.getTeikeiCompany1()
        val teikeiCompany2: String? = operationCard.getTeikeiCompany2()
        val cardType: String? = operationCard.getCardKind()
        val zokugaraCode: String? = operationCard.getZokugaraCode()
        if (companyCode == null || teikeiCode == null ||
            teikeiCompany1 == null || teikeiCompany2 == null ||
            cardType == null || zokugaraCode == null) {
            return ret
        }
        val target = String.format(
            "%s%s%s%s%s%s",
            companyCode, teikeiCode,
            teikeiCompany1, teikeiCompany2, cardType, zokugaraCode)
        val specialCard = "00100F5000311"

        // As in isSpecialCard, the target must appear within the constant string for the result to
        // be true.
        if (specialCard.indexOf(target) > -1) {
            ret = true
        }
        return ret
    }

    fun updateLastBillingRowAmount(period: String, amount: String) {
        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        // The DAO receives the amount as the given string; it is not parsed here.
        creditCardDAO.updateLastBillingRowAmount(period, amount)
    }

    fun searchBilling(
        supplementaryType: Int,
        searchWord: String,
        billingPeriod: String,
        isDetailStatement: Boolean
    ): CreditCardBilling? {
        // An empty period returns null without touching the database; otherwise all four arguments
        // go to the DAO unchanged.
        if (!billingPeriod.isEmpty()) {
            val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
            return creditCardDAO.searchBilling(
                supplementaryType,
                searchWord,
                billingPeriod,
                isDetailStatement
            )
        }
        return null
    }

    fun getNextBillingRow(billingCode: String?, supplementaryType: Int): CreditCardBilling? {
        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        // The parameter is nullable, but a null code throws NullPointerException at the !!.
        return creditCardDAO.getNextBillingRow(billingCode!!, supplementaryType)
    }

    fun countBillingRows(period: String, cardKey: String): Int? {
        val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
        return creditCardDAO.countBillingRows(period, cardKey)
    }

    fun  fetchBeforeInquiryBillingAmount(callback: BeforeInquiryBillingAmountAPI.BeforeInquiryBillingAmountCallback) {
                // Pure delegation to the API singleton, which owns the whole request and calls the
                // callback.
                BeforeInquiryBillingAmountAPI.getInstance()!!.fetchBeforeInquiryBillingAmount(callback)
            }

    fun getBillingAmounts(): List<MultiCardBillingAmount>? {
        val billingAmountDao =MultiCardBillingAmountDAO.getInstance()!!
        return billingAmountDao.getBillingAmounts()
    }

    fun getBillingAmountsByMonth(month: String): List<MultiCardBillingAmount>? {
        val billingAmountDAO : MultiCardBillingAmountDAO = MultiCardBillingAmountDAO.getInstance()!!
        return billingAmountDAO.getBillingAmountsByMonth(month)
    }

     fun fetchBeforeMultiCardBillingAmount(callback: BeforeMultiCardBillingAmountAPI.BeforeMultiCardBillingAmountResultCallback) {
        BeforeMultiCardBillingAmountAPI.obtain().getBeforeMultiCardBillingAmount(callback)
    }

    fun getSavedUsageLimitAuthenticationPhoneNumber(): UsageLimitAuthenticationPhoneNumber? {
        val phoneNumberDAO : UsageLimitAuthenticationPhoneNumberDAO = UsageLimitAuthenticationPhoneNumberDAO.getInstance()!!
        return phoneNumberDAO.getPhoneNumber()
    }

    fun getUsageLimit(): UsageLimit? {
        val usageLimitDAO : CreditCardDAO  = CreditCardDAO.getInstance()!!
        return usageLimitDAO.getUsageLimit()
    }

     fun getUsageLimit(
        cacheFlow: Boolean,
        callback: CreditCardAPI.UsageLimitCallback
    ) {
        // Reads the stored usage limit through the no-argument overload above.
        val usageLimit:UsageLimit?  = getUsageLimit()
        // The stored limit is returned only when cacheFlow is false and a limit exists. Otherwise
        // the stored limits are cleared first and a fresh one is requested with the API flag set
        // to false.
        if (!cacheFlow && usageLimit != null) {
            callback.onUsageLimitLoaded(usageLimit)
        } else {
            val creditCardDAO : CreditCardDAO = CreditCardDAO.getInstance()!!
            creditCardDAO.clearUsageLimits()
            CreditCardAPI.getInstance()!!.getUsageLimit(callback, false)
        }
    }

    /**
     * Calls the API with the flag set to true and does not clear the stored limits first, unlike
     * the fallback path in getUsageLimit.
     */
    fun refreshUsageLimit(callback: CreditCardAPI.UsageLimitCallback) {
        CreditCardAPI.getInstance()!!.getUsageLimit(callback, true)
    }

    fun updateUsageLimit(usageLimit: UsageLimit) {
        // Clears the stored usage limits before saving, so the given limit is written after the
        // earlier entries have been removed.
        CreditCardDAO.getInstance()!!.clearUsageLimits()
        val usageLimitDAO : CreditCardDAO  = CreditCardDAO.getInstance()!!
        usageLimitDAO.saveUsageLimit(usageLimit)
    }

    fun requestCertifyPhoneAuth(callback: UsageLimitCertifyPhoneAuthAPI.UsageLimitCertifyPhoneAuthCallback) {
                UsageLimitCertifyPhoneAuthAPI.getInstance()!!.requestCertifyPhoneAuth(callback)
            }

    fun getUsageLimitAuthenticationPhoneNumber(
        name: String?,
        birthYear: String?,
        phoneNumber: String?,
        callback: UsageLimitAuthenticationPhoneNumberAPI.UsageLimitAuthenticationPhoneNumberCallback
    ) {
        UsageLimitAuthenticationPhoneNumberAPI.getInstance()!!.fetchUsageLimitAuthenticationPhoneNumber(name, birthYear, phoneNumber, callback)
    }

    fun sendUsageLimitAuthenticationSms(phoneNumber: String?, email: String?, emailToken: String?, callback: UsageLimitAuthenticationSmsAPI.UsageLimitAuthenticationSmsCallback)
    {
        UsageLimitAuthenticationSmsAPI.getInstance()!!.sendUsageLimitAuthenticationSms(phoneNumber, email, emailToken, callback)
    }

     fun certifySmsAuth(smsAuth: String?, callback: UsageLimitCertifySmsAuthAPI.UsageLimitCertifySmsAuthCallback) {
                UsageLimitCertifySmsAuthAPI.getInstance()!!.certifySmsAuth(smsAuth, callback)
            }

    fun setBooleanPreference(key:String?, value:Boolean) {
        val preference : VpassPreference  = VpassPreference.getInstance()!!
        preference.saveBooleanPreference(key, value)
    }

    /**
     * Stores the choice as the string "1" for yes and "2" for no.
     */
    fun setEmailSend(yes: Boolean) {
        val email: String = if (yes) {
            "1"
        } else {
            "2"
        }

        val preference : VpassPreference  = VpassPreference.getInstance()!!
        preference.savePreference("vpassEmailSend", email)
    }

    fun isVpassEmailSend(): Boolean {
        val preference : VpassPreference  = VpassPreference.getInstance()!!
        // Only "1" reads as true, so a missing value or "2" gives false.
        return "1" == preference.getPreferenceValueFromCurrentRealm("vpassEmailSend")
    }

    /**
     * Compares the card's six-part code with the configured preferred-card list by exact element
     * match. When compareSetting is true, the preferred-billing setting must also be on.
     */
    fun isConfigPreferredCard(compareSetting: Boolean): Boolean {
        val operationCard : CreditCard? = getInstance()!!.getOperationCard()
        if (operationCard != null) {
            // With compareSetting false, the setting check is skipped and only the list decides.
            if (compareSetting) {
                val preference : VpassPreference = VpassPreference.getInstance()!!
                val preferredBillingEnabled : Boolean = preference.isConfigPreferred
                if (!preferredBillingEnabled) {
                    return false
                }

            }

            val preference : VpassPreference = VpassPreference.getInstance()!!
            val preferredCard : List<String>? = preference.getConfigPreferredCard()
            // A null or empty list returns false before the card fields are read.
            if (null ==  preferredCard || preferredCard.isEmpty()) {
                return false
            }

            val companyCode: String? = operationCard.getCardCompanyCode()
            val teikeiCode: String? = operationCard.getTeikeiCode()
            val teikeiCompany1: String? = operationCard.getTeikeiCompany1()
            val teikeiCompany2: String? = operationCard.getTeikeiCompany2()
            val cardType: String? = operationCard.getCardKind()
            val zokugaraCode: String? = operationCard.getZokugaraCode()
            if (companyCode == null || teikeiCode == null ||
                teikeiCompany1 == null || teikeiCompany2 == null ||
                cardType == null || zokugaraCode == null) {
                return false
            }
            val target = String.format(
                "%s%s%s%s%s%s",
                companyCode,
                teikeiCode,
                teikeiCompany1,
                teikeiCompany2,
                cardType,
                zokugaraCode
            )

            // Requires an exact match with a whole entry, the same rule as isInOliveList, against
            // a different list.
            if (preferredCard.indexOf(target) > -1) {
                return true
            }
        }

        return false
    }

    /** The member holds the card of this identity key. */
    fun isCardAvailable(cardIdentifyKey: String?): Boolean =
        getAllCreditCards()?.any { it.cardIdentifyKey == cardIdentifyKey } == true

    fun isExistGlobalId(globalId: String?): Boolean {
        val cards:List<CreditCard>? = getAllCreditCards()

        // A null store gives false; otherwise a card matches when its global id equals the
        // argument, so a null argument matches a card whose global id is null.
        if (null == cards) return false

        return cards.any { it.getGlobalId() == globalId }
    }

    fun getCreditCardDetailBottomSheetTutorial(): String? {
        val preference : VpassPreference = VpassPreference.getInstance()!!
        return preference.getCreditCardDetailBottomSheetTutorial()
    }

    fun setCreditCardDetailBottomSheetTutorialShown() {
        val preference : VpassPreference = VpassPreference.getInstance()!!
        preference.setCreditCardDetailBottomSheetTutorialShown()
    }

    fun isLoggedInAndOperational(): Boolean {
        val preference : VpassPreference = VpassPreference.getInstance()!!
        // Both conditions must hold: login data is present and operation is enabled.
        if (preference.hasLoginData()) {

            val preference : VpassPreference = VpassPreference.getInstance()!!
            if (preference.isOperationEnabled()) {
                return true
            }
        }

        return false
    }

    fun hasLoginData(): Boolean {
        val preference : VpassPreference = VpassPreference.getInstance()!!
        return preference.hasLoginData()
    }

    fun isSessionTimeOut(): Boolean {
        val preference : VpassPreference = VpassPreference.getInstance()!!
        // clearCardData reads this flag to decide whether the timeout notice has already been
        // shown.
        return preference.isFlagEnabled("isSessionTimeOut")
    }

    /**
     * ご利用額設定状態通知ダイアログを表示しない
     */
    fun isKeyFlagged(key: String?): Boolean {
        val preference : VpassPreference = VpassPreference.getInstance()!!
        // A null key throws NullPointerException at the !! despite the nullable parameter.
        return preference.isFlagKey(key!!)
    }

    fun isUsageLimitTutorialCompleted(): Boolean {
        val preference : VpassPreference = VpassPreference.getInstance()!!
        return preference.isUsageLimitTutorialCompleted
    }

    fun completeUsageLimitTutorial() {
        val preference : VpassPreference = VpassPreference.getInstance()!!
        // Stores the flag under "completedUsageLimitTutorial".
        preference.setAppPreferenceFlag("completedUsageLimitTutorial", true)
    }

    fun isTutorialCompleted(): Boolean {
        val preference : VpassPreference = VpassPreference.getInstance()!!
        // Reads "completedAppTutorial". Nothing in this class sets that key, unlike the auto-lock
        // pair below, which writes and reads "tutorialAutoLockShown".
        return preference.isFlagKey("completedAppTutorial")
    }

    fun isAutoLockTutorialShown(): Boolean {
        val preference : VpassPreference = VpassPreference.getInstance()!!
        return preference.isFlagKey("tutorialAutoLockShown")
    }

    fun setAutoLockTutorialShown() {
        val preference : VpassPreference = VpassPreference.getInstance()!!
        preference.setAppPreferenceFlag("tutorialAutoLockShown", true)
    }

    fun checkUsageLimitSkip(callback: UsageLimitSkipCheckAPI.UsageLimitSkipCheckCallback) {
        UsageLimitSkipCheckAPI.getInstance()!!.checkSkip(callback)
    }

    fun completeUsageLimit(requestContent : UsageLimitCompleteRequestContent?, callback : CreditCardAPI.UsageLimitCompleteCallback?) {
        // The callback is asserted non-null, while the request content is passed on as given,
        // including null.
        CreditCardAPI.getInstance()!!.completeUsageLimit(requestContent, callback!!)
    }

    // used by LoginRepository: the card store can be opened (a sign-in is refused otherwise)
    fun isAvailable(): Boolean {
        // False only when the DAO's getInstance returns null.
        return CreditCardDAO.getInstance() != null
    }

    // used by CommonIntentViewModel: the usage-limit function is offered in the app ("configUsageLimit")
    fun hasOption(): Boolean {
        // Falls back to false when no preference instance is available.
        return VpassPreference.getInstance()?.isConfigUsageLimit ?: false
    }
}
