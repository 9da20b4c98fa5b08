/*
 * Mediates between callers and two local stores, the MoneytreeDAO database and VpassPreference
 * flags, and starts the matching remote API singletons when data must be fetched. Most read
 * methods forward to the DAO, with orEmpty turning a null list into an empty one, and most flag
 * methods forward to preferences. The load, fetch and refresh methods either hand cached DAO data
 * straight to the caller's callback or start the API call that reports through that same callback
 * type, so a caller sees one path either way. A few methods compute over cached data: due-date
 * proximity, point expirations, category rows, sorting and payment totals. DAO and preference
 * access goes through MoneytreeDAO.instance!! and VpassPreference.getInstance()!!, so both must be
 * ready before any such call, or a NullPointerException is thrown.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.google.android.gms.common.util.ArrayUtils
import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.DirectAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTAccountAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTAccountBalanceDetailAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTAccountDueBalanceAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTAccountTransactionAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTCategoryAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTEditTransactionAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTInstitutionAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTInvestmentAccountAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTInvestmentPositionAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTInvestmentTransactionAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTPointAccountAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTPointExpirationAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTPointTransactionAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTProfileAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.MTRefreshTokenAPI
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.MTAccount
import com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail
import com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance
import com.tortazo.vpass.shared_library.service.model.MTAccountTransaction
import com.tortazo.vpass.shared_library.service.model.MTCategory
import com.tortazo.vpass.shared_library.service.model.MTInstitution
import com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount
import com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition
import com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction
import com.tortazo.vpass.shared_library.service.model.MTPointAccount
import com.tortazo.vpass.shared_library.service.model.MTPointExpiration
import com.tortazo.vpass.shared_library.service.model.MTPointTransaction
import com.tortazo.vpass.shared_library.service.model.PFMAsset
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail
import com.tortazo.vpass.shared_library.service.model.PFMCategoryEditRow
import com.tortazo.vpass.shared_library.service.model.PFMClip
import com.tortazo.vpass.shared_library.service.model.PFMClipEditRow
import com.tortazo.vpass.shared_library.service.model.PFMClipSettingRow
import com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpenseByCategory
import com.tortazo.vpass.shared_library.service.model.PFMPayment
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Keeps no data of its own apart from the companion's instance; every value comes from the DAO,
 * preferences or API singletons, so any caller holding the instance sees the same state.
 */
class MoneytreeRepository {

    companion object {
        /*
         * Singleton
         */
        private var instance = MoneytreeRepository()

        @JvmStatic
        fun getInstance(): MoneytreeRepository {
            return instance
        }
    }

    /**
     * Only hasNegativeBalancePayment calls this, and it does so through getInstance, which is this
     * same object.
     */
    private fun loadPayments(): List<PFMPayment> {
        return MoneytreeDAO.instance!!.getPayments()
    }

    /**
     * monthEnd may be null and goes to the DAO unchanged; the chart type is whatever
     * getMonthlyChart returns.
     */
    fun getTransitiveCharts(monthEnd: Long?) = MoneytreeDAO.instance!!.getMonthlyChart(monthEnd)

    fun setRefreshRequired() {
        // Writes true to the loaded-data flag; fetchAccounts writes false to it, and
        // refreshAccounts writes true when it goes to the network.
        VpassPreference.getInstance()!!.savePfmLoadedData(true)
    }

    fun getAssets(): List<PFMAsset> {
        return MoneytreeDAO.instance!!.creditCardAssets.orEmpty()
    }

    fun getAccountById(id: Long): MTAccount? {
        return MoneytreeDAO.instance!!.getStoredValueAccount(id)
    }

    /**
     * The choice depends only on hasValidCache. With the home-data flag set, stored credit card
     * accounts are returned with false as the second argument; otherwise fetchAccounts(true) is
     * called, and its true skips that method's cache shortcut, so the API is always asked.
     */
    fun loadAccounts(forceref: Boolean, callback: MTAccountAPI.ResultCallback) {
        if (hasValidCache()) {
            callback.onAccountsLoaded(MoneytreeDAO.instance!!.getCreditCardAccounts(), false)
        } else {
            fetchAccounts(true, callback)
        }
    }

    fun setHomeMoneytreeDataLoaded(loaded: Boolean) {
        VpassPreference.getInstance()!!.saveHomeMoneytreeDataLoaded(loaded)
    }

    fun authorizeDirect(handler: DirectAPI.AuthResultCallback?) {
        // handler is force-unwrapped, so a null handler throws before any request is made.
        DirectAPI.getInstance()!!.fetchAuth(handler!!, DirectAPI.SERVER.MONEYTREE_VPASS.getValue())
    }

    /**
     * Not cached in a field; each read runs a new DAO query.
     */
    val accounts: List<MTAccount>
        get() {
            return MoneytreeDAO.instance!!.getCreditCardAccounts()
        }

    fun hasAccounts(): Boolean {
        return MoneytreeDAO.instance!!.getCreditCardAccounts().size > 0
    }

    /**
     * Reads the same preference as isMoneytreeAppApiConnected, so both return the same value.
     */
    fun isLinkEnabled(): Boolean {
        return VpassPreference.getInstance()!!.isMoneytreeAppApiConnected()
    }

    /**
     * Mirrors loadAccounts: cached institutions when the home flag is set, else
     * loadInstitutions(true, false), which skips its stored-data check and asks the API with
     * useCache false.
     */
    fun getInstitutions(forceReload: Boolean, callback: MTInstitutionAPI.ResultCallback) {
        if (hasValidCache()) {
            callback.onInstitutionsLoaded(MoneytreeDAO.instance!!.getInstitutions())
        } else {
            loadInstitutions(true, false, callback)
        }
    }

    fun saveClip(pfmClip: PFMClip?, isMainAccount: Boolean, displayOrder: Int) {
        MoneytreeDAO.instance!!.setClipState(pfmClip, isMainAccount, displayOrder)
    }

    fun unclipAsset(type: PFMClip.AssetType?, assetId: Long) {
        MoneytreeDAO.instance!!.unclipAsset(type, assetId)
    }

    fun saveClips(selectedClips: List<PFMClip>?) {
        MoneytreeDAO.instance!!.reorderClips(selectedClips)
    }

    /**
     * A null list from the DAO gives false, and so does an empty one, since the loop never runs.
     */
    fun hasUpcomingDueBalance(): Boolean {
        val dueBalances = MoneytreeDAO.instance!!.getDueBalancesNotToday() ?: return false
        val patternFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)
        // Today is taken from the login timestamp, not the device clock, so the result stays fixed
        // for the whole session.
        var currentDate = Date(LoginRepository.getInstance()!!.getLoginTimestamp())
        try {
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving midnight in
            // the default time zone; if parsing fails, the untruncated login time stays in use.
            currentDate = patternFormat.parse(patternFormat.format(currentDate))
        } catch (e1: ParseException) {
            e1.printStackTrace()
        }

        for (dueBalance in dueBalances) {
            val dueDateString = dueBalance.dueDate
            if (dueDateString.isNullOrEmpty()) {
                continue
            }
            try {
                // Only the first 10 characters, the yyyy-MM-dd part, are parsed, so a time suffix
                // on dueDate has no effect; an unparsable date is logged and that balance is
                // skipped.
                val dueDateTime = patternFormat.parse(dueDateString.substring(0, 10))
                val dayCount = Utils.daysBetween(currentDate, dueDateTime)
                // The first balance with a day count of 1, 2 or 3 ends the scan with true; a count
                // of 0 or 4 or more never matches.
                if (dayCount <= 3 && dayCount >= 1) {
                    return true
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        return false
    }

    fun deleteMoneytreeStartedFlag() {
        VpassPreference.getInstance()!!.deleteMoneytreeStartedFlag()
    }

    fun isMoneytreeAppApiConnected(): Boolean {
        return VpassPreference.getInstance()!!.isMoneytreeAppApiConnected()
    }

    fun setPfmCurrentPage(page: Int) {
        VpassPreference.getInstance()!!.savePfmCurrentPage(page)
    }

    /**
     * Returns bank account assets, which may be null and hold null entries; findAssetByDetail
     * relies on this list.
     */
    fun getAllAssets(): List<PFMAsset?>? {
        val dao = MoneytreeDAO.instance!!
        return dao.bankAccountAssets
    }

    /**
     * type goes to getBankSettingRows unchanged; a null result becomes an empty list.
     */
    fun getClipSettings(type: Long): List<PFMClipSettingRow> {
        return MoneytreeDAO.instance!!.getBankSettingRows(type).orEmpty()
    }

    fun getPointAssets(): List<PFMAsset> {
        return MoneytreeDAO.instance!!.pointAssets.orEmpty()
    }

    fun getInvestmentAssets(): List<PFMAsset> {
        return MoneytreeDAO.instance!!.investmentAssets.orEmpty()
    }

    fun getAssetsWithDetails(): List<PFMAsset> {
        return MoneytreeDAO.instance!!.storedValueAssets.orEmpty()
    }

    fun getLoanAccount(id: Long): MTAccount? {
        return MoneytreeDAO.instance!!.getLoanAccount(id)
    }

    fun setPfmTutorialCompleted() {
        VpassPreference.getInstance()!!.setPfmTutorialCompleted()
    }

    fun setVisibleMoneyTreeAccountFlag(visible: Boolean) {
        VpassPreference.getInstance()!!.setVisibleMoneyTreeAccountFlag(visible)
    }

    fun isPfmConfigEnabled(): Boolean {
        return VpassPreference.getInstance()!!.isPfmConfigEnabled()
    }

    fun deleteCreditCardPayments(creditCardId: Long) {
        MoneytreeDAO.instance!!.deleteCreditCardPayments(creditCardId)
    }

    fun setOperationAccount(accountId: Long) {
        MoneytreeDAO.instance!!.setOperationAccount(accountId)
    }

    /**
     * Returns the preference value exactly as stored; setPfmLoading writes it.
     */
    fun getPfmLoading() = VpassPreference.getInstance()!!.pfmLoading

    /**
     * Disconnects first, then deletes all stored data, clears the started flag, and puts the
     * stored page index back to 0, the value getPfmCurrentPage then returns.
     */
    fun resetAll() {
        VpassPreference.getInstance()!!.disconnectMoneyTree()
        val dao = MoneytreeDAO.instance!!
        dao.deleteAll()
        VpassPreference.getInstance()!!.deleteMoneytreeStartedFlag()
        VpassPreference.getInstance()!!.savePfmCurrentPage(0)
    }

    fun isMoneytreeApiConnected(): Boolean {
        return VpassPreference.getInstance()!!.isMoneytreeApiConnected()
    }

    fun setSecondaryFlag(pfmLoading: Boolean?) {
        // Only true is stored as true; both null and false store false. isSyncPending reads the
        // flag back.
        VpassPreference.getInstance()!!.moneytreeNotSinceRequestFlag = pfmLoading == true
    }

    fun setPfmClipTutorialShown() {
        VpassPreference.getInstance()!!.setPfmClipTutorialShown()
    }

    fun isSyncPending(): Boolean {
        return VpassPreference.getInstance()!!.moneytreeNotSinceRequestFlag
    }

    /**
     * Builds a two-part list: every top-level category first, then each child category labelled
     * with its parent's name, each part in DAO order.
     */
    fun getCategoryEditRows(): List<PFMCategoryEditRow> {
        val rows = ArrayList<PFMCategoryEditRow>()
        var topRows = mutableListOf<PFMCategoryEditRow>()
        var standardRows = mutableListOf<PFMCategoryEditRow>()

        val dao = MoneytreeDAO.instance!!
        // A null category list from the DAO throws here instead of giving empty rows.
        val categories = dao.getCategories()!!

        for (category in categories) {
            // A null parentId marks a top-level category, stored with an empty parent name and a
            // null parent id.
            if (category.parentId == null) {
                topRows.add(PFMCategoryEditRow("", null, category.name, category.id))
            } else {
                // One extra DAO lookup per child. Example: Food (id 1, no parent), Lunch (id 2,
                // parent 1) and Misc (id 3, parent 99 missing) give rows ("", null, Food, 1) and
                // (Food, 1, Lunch, 2); Misc is dropped because its parent is not found.
                val categoryById = MoneytreeDAO.instance!!.getCategoryById(category.parentId!!)
                categoryById?.let {
                    val name = it.name
                    standardRows.add(PFMCategoryEditRow(name, category.parentId, category.name, category.id))
                }
            }
        }
        if (topRows.size != 0) {
            rows.addAll(topRows)
        }
        if (standardRows.size != 0) {
            rows.addAll(standardRows)
        }

        return rows
    }

    fun editTransaction(type: PFMAsset.AssetType?, assetId: Long?, transactionId: Long?, memo: String?, categoryId: Long?, handler: MTEditTransactionAPI.EditTransactionResultCallback?) {
        // transactionId is passed before assetId, the reverse of this method's parameter order;
        // handler is force-unwrapped, so null throws here.
        MTEditTransactionAPI.getInstance()!!.execute(type, transactionId, assetId, memo, categoryId, handler!!)
    }

    fun linkCreditCardToBank(creditCardId: Long, bankAccountId: Long) {
        MoneytreeDAO.instance!!.linkCreditCardToBank(creditCardId, bankAccountId)
    }

    fun isSyncScheduled(): Boolean {
        // Returns the tutorial-completed preference as is.
        return VpassPreference.getInstance()!!.isCompletedPfmTutorial
    }

    fun getCreditCardPayments(): List<PFMCreditCardPayment> {
        return MoneytreeDAO.instance!!.getCreditCardPayments().orEmpty()
    }

    /**
     * isIntelligent true always goes to the API. With false, a non-empty stored list is returned
     * with false as the second argument; an empty one still triggers the API call.
     */
    fun fetchAccounts(isIntelligent: Boolean, callback: MTAccountAPI.ResultCallback) {
        val storedAccounts = MoneytreeDAO.instance!!.getCreditCardAccounts()
        if (!isIntelligent && storedAccounts != null && storedAccounts.size > 0) {
            callback.onAccountsLoaded(storedAccounts, false)
            return
        }
        MTAccountAPI.getInstance()!!.fetchForHome(callback)
        // Cleared after fetchForHome returns, without waiting for the callback; setRefreshRequired
        // sets this flag back to true.
        VpassPreference.getInstance()!!.savePfmLoadedData(false)
    }

    /**
     * Same pattern as fetchAccounts: an empty stored list still causes a fetch. useCache is not
     * used here and only goes to the API call.
     */
    fun loadInstitutions(isIntelligent: Boolean, useCache: Boolean, callback: MTInstitutionAPI.ResultCallback) {
        val storedInstitutions = MoneytreeDAO.instance!!.getInstitutions()
        if (!isIntelligent && storedInstitutions != null && storedInstitutions.isNotEmpty()) {
            callback.onInstitutionsLoaded(storedInstitutions)
            return
        }
        MTInstitutionAPI.getInstance()!!.loadInstitutions(callback, useCache)
    }

    fun loadCategories(isIntelligent: Boolean, callback: MTCategoryAPI.ResultCallback) {
        val storedCategories = MoneytreeDAO.instance!!.getCategories()
        // Unlike accounts and institutions, a non-null but empty category list counts as cached
        // and is returned without a fetch.
        if (!isIntelligent && storedCategories != null) {
            callback.onCategoriesLoaded(storedCategories)
            return
        }
        MTCategoryAPI.getInstance()!!.loadCategories(callback)
    }

    fun countAllAssets(): Long {
        return MoneytreeDAO.instance!!.countAllAssets()
    }

    fun loadDueBalances(isIntelligent: Boolean, accountId: Long, callback: MTAccountDueBalanceAPI.ResultCallback) {
        val cachedBalances = MoneytreeDAO.instance!!.getDueBalances(accountId)

        // Same rule as categories: any non-null list for this account, empty or not, is returned
        // as is; otherwise fetchDefaultRange loads it.
        if (!isIntelligent && cachedBalances != null) {
            callback.onDueBalancesLoaded(cachedBalances)
            return
        }

        MTAccountDueBalanceAPI.getInstance()!!.fetchDefaultRange(accountId, callback)
    }

    fun getPersonalDueBalances(): List<MTAccountDueBalance> {
        val dueBalances = MoneytreeDAO.instance!!.getDueBalancesNotToday()
        // Force-unwrapped, so a null DAO result throws here, while hasUpcomingDueBalance returns
        // false for the same case.
        var eventsArray: Array<MTAccountDueBalance> = dueBalances!!.toTypedArray()
        // Orders the balances by their due date
        val comparator = { first: MTAccountDueBalance, second: MTAccountDueBalance ->
            (first.dueDate ?: "").compareTo(second.dueDate ?: "")
        }
        // Dates are compared as strings, which sorts yyyy-MM-dd values chronologically; a null
        // dueDate counts as an empty string and sorts first. Arrays.sort on objects is stable, so
        // equal dates keep DAO order.
        Arrays.sort(eventsArray, comparator)
        return ArrayUtils.toArrayList(eventsArray)
    }

    /**
     * This getter and getServerError and getLastError each forward to a different BaseAPI factory:
     * timeout, default and network error. Nothing in this class records an error.
     */
    fun getErrorMessage() = BaseAPI.timeoutError()

    fun getSortedPersonalAccounts(source: List<MTAccount>): List<MTAccount> {
        // The input list is copied to an array, so the caller's list is never reordered.
        var accounts: Array<MTAccount> = source.toTypedArray()

        // Example: keys citibank, other and smbc_bank get ranks 1, Int.MAX_VALUE and 0, giving
        // smbc_bank, citibank, other. Accounts ranked Int.MAX_VALUE keep their input order because
        // the sort is stable.
        val SORTED_BANK_KEYS = Arrays.asList(*arrayOf("smbc_bank", "citibank"))
        // Accounts of the listed institutions come first, in list order
        val comparator = { first: MTAccount, second: MTAccount ->
            val firstIndex = SORTED_BANK_KEYS.indexOf(first.institutionEntityKey)
            val secondIndex = SORTED_BANK_KEYS.indexOf(second.institutionEntityKey)
            (if (firstIndex < 0) Int.MAX_VALUE else firstIndex).compareTo(if (secondIndex < 0) Int.MAX_VALUE else secondIndex)
        }
        Arrays.sort(accounts, comparator)
        return ArrayUtils.toArrayList(accounts)
    }

    fun getServerError(): ErrorMessage = BaseAPI.defaultError()

    fun getCachedAccount(id: Long): MTAccount? {
        return MoneytreeDAO.instance!!.getAccountById(id)
    }

    fun getPfmCurrentPage(): Int {
        return VpassPreference.getInstance()!!.getPfmCurrentPage()
    }

    fun setHomeRefreshTokenCompleted(completed: Boolean) {
        VpassPreference.getInstance()!!.saveHomeRefreshTokenCompleted(completed)
    }

    /**
     * Despite its name, useCached true always fetches; only false with non-null stored details
     * answers from the DAO.
     */
    fun loadAccountBalanceDetails(useCached: Boolean, accountId: Long, callback: MTAccountBalanceDetailAPI.ResultCallback) {
        val cachedDetails = MoneytreeDAO.instance!!.getBalanceDetails(accountId)
        if (!useCached && cachedDetails != null) {
            callback.onDetailsLoaded(cachedDetails)
            return
        } else {
            MTAccountBalanceDetailAPI.getInstance()!!.fetchDetails(accountId, callback)
        }
    }

    fun getAccountBalanceDetails(accountId: Long): List<MTAccountBalanceDetail> {
        // Same DAO query as the cache check above, but null becomes an empty list.
        return MoneytreeDAO.instance!!.getBalanceDetails(accountId).orEmpty()
    }

    fun getLastError(): ErrorMessage = BaseAPI.networkError()

    fun findAccountById(id: Long): MTAccount? {
        // Same DAO call as getAccountById, so the two return the same account.
        return MoneytreeDAO.instance!!.getStoredValueAccount(id)
    }

    fun hasValidCache(): Boolean {
        // This flag decides cache use for loadAccounts and getInstitutions;
        // setHomeMoneytreeDataLoaded writes it.
        return VpassPreference.getInstance()!!.homeMoneytreeDataLoaded
    }

    /**
     * Scans bank account assets for the first detail whose sequence equals code; the labelled
     * break leaves both loops at once.
     */
    fun findAssetByDetail(code: Long): PFMAsset {
        val detailsList = getAllAssets()!!
        var asset: PFMAsset? = null
        var detail: PFMAssetDetail? = null
        loop@ for (candidateAsset in detailsList) {
            // A null asset entry throws here; null details are skipped.
            for (candidateDetail in candidateAsset!!.items) {
                if (candidateDetail != null && candidateDetail.sequence == code) {
                    asset = candidateAsset
                    detail = candidateDetail
                    break@loop
                }
            }
        }
        // With no match, asset is still null and this line throws, so code must belong to a stored
        // detail.
        asset!!.items.clear()
        // The asset's items list is emptied and refilled in place with only the match. The caller
        // gets that same asset object, now holding one detail.
        asset.items.add(detail)
        return asset
    }

    /**
     * forceRefresh true, or no stored list, calls the API and sets the loaded-data flag to true; a
     * stored list, even an empty one, goes straight to the callback with false.
     */
    fun refreshAccounts(forceRefresh: Boolean, callback: MTAccountAPI.ResultCallback) {
        val accountList = MoneytreeDAO.instance!!.allAccountsWithClips
        if (forceRefresh || accountList == null) {
            MTAccountAPI.getInstance()!!.execute(callback)
            VpassPreference.getInstance()!!.savePfmLoadedData(true)
        } else {
            callback.onAccountsLoaded(accountList, false)
        }
    }

    fun getTransactionCategoryFlags(): HashMap<Boolean, List<Long>> {
        // Keyed by Boolean, so the map has at most two entries.
        return MoneytreeDAO.instance!!.getTransactionCategoryFlags()
    }

    fun getFilteredTransactions(code: String?, startId: Boolean, lastId: Long): List<MTAccountTransaction> {
        // All three arguments go to getCategoryTransactions unchanged; null becomes an empty list.
        return MoneytreeDAO.instance!!.getCategoryTransactions(code, startId, lastId).orEmpty()
    }

    fun getAccountTransactions(code: Long): List<MTAccountTransaction> {
        return MoneytreeDAO.instance!!.getAccountTransactionsSorted(code).orEmpty()
    }

    /**
     * Same rule as loadAccountBalanceDetails: useCached true always fetches, and restoredFlag is
     * passed only to the API call.
     */
    fun loadAccountTransactions(useCached: Boolean, restoredFlag: Boolean, assetId: Long, callback: MTAccountTransactionAPI.ResultCallback) {
        val cachedTransactions = MoneytreeDAO.instance!!.getAccountTransactions(assetId)
        if (!useCached && cachedTransactions != null) {
            callback.onAccountTransactionsLoaded(cachedTransactions)
            return
        } else {
            MTAccountTransactionAPI.getInstance()!!.loadTransactions(assetId, callback, restoredFlag)
        }
    }

    fun loadInvestmentAccounts(forceRefresh: Boolean, callback: MTInvestmentAccountAPI.ResultCallback) {
        val dao = MoneytreeDAO.instance!!
        val accountList = dao.getAllInvestmentAccounts()
        // Same force-or-null rule as refreshAccounts, but without setting any preference flag.
        if (forceRefresh || accountList == null) {
            MTInvestmentAccountAPI.getInstance()!!.execute(callback)
        } else {
            callback.onAccountsFetched(accountList, false)
        }
    }

    fun getInvestmentPositions(id: Long): List<MTInvestmentPosition> {
        return MoneytreeDAO.instance!!.getInvestmentPositions(id).orEmpty()
    }

    /**
     * code is the investment account id for both the DAO lookup and the API request.
     */
    fun loadInvestmentPositions(forceRefresh: Boolean, code: Long, callback: MTInvestmentPositionAPI.ResultCallback) {
        val dao = MoneytreeDAO.instance!!
        val positionList = dao.getInvestmentPositionsByAccount(code)
        if (forceRefresh || positionList == null) {
            MTInvestmentPositionAPI.getInstance()!!.execute(code, callback)
        } else {
            callback.onPositionsFetched(positionList)
        }
    }

    fun getCategoryNameMap(): HashMap<Long, String> {
        val categoryList = MoneytreeDAO.instance!!.getCategories()
        val categoryNameMap = HashMap<Long, String>()
        for (category in categoryList!!) {
            categoryNameMap[category.id] = category.name
        }
        return categoryNameMap
    }

    /**
     * Keeps point expirations dated after today, up to and including the last day of the following
     * month, with a positive amount.
     */
    fun getExpiringPoints(assetId: Long): List<MTPointExpiration> {
        val expiringPeriod = 0x1
        val expiringUnit = Calendar.MONTH
        val dateFormat = "yyyyMMdd"
        val expiringPointsList = ArrayList<MTPointExpiration>()
        val pointExpirationList = MoneytreeDAO.instance!!.getPointExpirations(assetId)
        // Returns an empty list for a null or empty DAO result.
        if (CollectionUtils.isEmpty(pointExpirationList)) {
            return expiringPointsList
        }

        // Today is rendered as yyyyMMdd in the Tokyo time zone and parsed back, which drops the
        // time of day; if parsing yields null, the empty list is returned.
        val dateStringFormatter = Utils.createTokyoFormat(dateFormat)
        val today = Date(LoginRepository.getInstance()!!.getLoginTimestamp())
        val todayString = dateStringFormatter.format(today)
        val todayDate = Utils.parseDate(dateFormat, todayString)
        if (todayDate != null) {
            val upperBoundCalendar = Calendar.getInstance()
            upperBoundCalendar.time = todayDate
            // Move ahead by expiringPeriod months; Calendar.add clamps the day when the next month
            // is shorter.
            upperBoundCalendar.add(expiringUnit, expiringPeriod)
            // Setting the day to the month's actual maximum makes the bound the last day of the
            // following month whatever today's day is. Example: from the 20th of one month, an
            // expiration on the 21st, or on the last day of the next month, qualifies; one dated
            // today does not.
            upperBoundCalendar[Calendar.DATE] = upperBoundCalendar.getActualMaximum(Calendar.DATE)
            val upperBound = upperBoundCalendar.time

            for (pointExpiration in pointExpirationList) {
                // A null expiration date throws here.
                val expirationDate = pointExpiration.getDateTypeExpirationDate()!!
                // Strictly after today, so a same-day expiration is excluded, while the upper
                // bound is inclusive.
                if (expirationDate.compareTo(todayDate) > 0) {
                    if (expirationDate.compareTo(upperBound) <= 0) {
                        if (pointExpiration.expirationAmount > 0) {
                            expiringPointsList.add(pointExpiration)
                        }
                    }
                }
            }
        }

        return expiringPointsList
    }

    fun getInvestmentAccount(assetId: Long): MTInvestmentAccount? {
        return MoneytreeDAO.instance!!.getInvestmentAccountById(assetId)
    }

    /**
     * Returns the stored PFM-loaded preference unchanged.
     */
    fun isSetupComplete(): Boolean = VpassPreference.getInstance()!!.isPfmLoaded

    fun countClippedAssets(): Long {
        return MoneytreeDAO.instance!!.countClippedAssets()
    }

    fun loadPointAccounts(forceRefresh: Boolean, callback: MTPointAccountAPI.ResultCallback) {
        val dao = MoneytreeDAO.instance!!
        val accountList = dao.getPointAccounts()
        // forceRefresh or a null stored list triggers the API call; a stored list, even an empty
        // one, is returned with false.
        if (forceRefresh || accountList == null) {
            MTPointAccountAPI.getInstance()!!.execute(callback)
        } else {
            callback.onPointAccountsLoaded(accountList, false)
        }
    }

    fun loadPointTransactions(forceRefresh: Boolean, reload: Boolean, accountId: Long, callback: MTPointTransactionAPI.ResultCallback) {
        val dao = MoneytreeDAO.instance!!
        val transactionList = dao.getPointTransactions(accountId)
        // reload goes only to the API request; the cache check ignores it.
        if (forceRefresh || transactionList == null) {
            MTPointTransactionAPI.getInstance()!!.getTransactions(accountId, reload, callback)
        } else {
            callback.onTransactionsLoaded(transactionList)
        }
    }

    fun loadInvestmentTransactions(forceRefresh: Boolean, includeClipped: Boolean, accountId: Long, callback: MTInvestmentTransactionAPI.ResultCallback) {
        val dao = MoneytreeDAO.instance!!
        val transactionList = dao.getInvestmentTransactions(accountId)
        // includeClipped affects only the API request, not the cache check.
        if (forceRefresh || transactionList == null) {
            MTInvestmentTransactionAPI.getInstance()!!.fetchTransactions(accountId, includeClipped, callback)
        } else {
            callback.onTransactionsFetched(transactionList)
        }
    }

    fun loadPointExpirations(accountId: Long, forceRefresh: Boolean, callback: MTPointExpirationAPI.ResultCallback) {
        val dao = MoneytreeDAO.instance!!
        val expirationList = dao.getPointExpirations(accountId)
        // The same DAO query as getExpiringPoints, but here a null list triggers a fetch instead
        // of an empty result.
        if (forceRefresh || expirationList == null) {
            MTPointExpirationAPI.getInstance()!!.fetchPointExpirations(accountId, callback)
        } else {
            callback.onExpirationsLoaded(expirationList)
        }
    }

    fun getPointTransactions(assetId: Long): List<MTPointTransaction> {
        return MoneytreeDAO.instance!!.getPointTransactionsSorted(assetId).orEmpty()
    }

    fun getPointAccount(id: Long): MTPointAccount? {
        return MoneytreeDAO.instance!!.getPointAccountById(id)
    }

    fun getLinkedAccounts(): List<MTAccount> {
        // Same DAO property refreshAccounts uses for its cache check, with null turned into an
        // empty list.
        return MoneytreeDAO.instance!!.allAccountsWithClips.orEmpty()
    }

    fun getInvestmentTransaction(transactionId: Long): MTInvestmentTransaction? {
        return MoneytreeDAO.instance!!.getInvestmentTransaction(transactionId)
    }

    fun refreshToken(handler: MTRefreshTokenAPI.RefreshResultCallback?) {
        // Returns Unit from the API call; handler is force-unwrapped, so a null handler throws
        // before any request.
        return MTRefreshTokenAPI.getInstance()!!.executeRefreshToken(handler!!)
    }

    fun setMoneytreeStartedFlag() {
        VpassPreference.getInstance()!!.setMoneytreeStartedFlag()
    }

    fun getInstitutionByKey(key: String?): MTInstitution? {
        return MoneytreeDAO.instance!!.getInstitutionByKey(key)
    }

    fun refreshProfile(handler: MTProfileAPI.RefreshResultCallback?) {
        // handler is force-unwrapped here and in revokeProfile.
        MTProfileAPI.getInstance()!!.refresh(handler!!)
    }

    fun getInvestmentTransactions(assetId: Long): List<MTInvestmentTransaction> {
        return MoneytreeDAO.instance!!.getInvestmentTransactionsSorted(assetId).orEmpty()
    }

    fun revokeProfile(handler: MTProfileAPI.RevokeResultCallback?) {
        MTProfileAPI.getInstance()!!.revokeConnection(handler!!)
    }

    fun getAccountTransaction(transactionId: Long): MTAccountTransaction? {
        return MoneytreeDAO.instance!!.getAccountTransaction(transactionId)
    }

    fun getClipSettingsFor(id: Long): List<PFMClipSettingRow> {
        return MoneytreeDAO.instance!!.getCreditCardClipSettings(id).orEmpty()
    }

    fun setMoneytreeAppApiConnectionFlag(connected: Boolean) {
        VpassPreference.getInstance()!!.setMoneytreeAppApiConnectionFlag(connected)
    }

    fun getIncomeExpenseByCategory(currentType: String?, assetId: Long?): List<PFMIncomeExpenseByCategory> {
        // Forwards to getIncomeByCategory; getIncomeExpenseByName forwards to getExpenseByCategory
        // instead.
        return MoneytreeDAO.instance!!.getIncomeByCategory(currentType, assetId).orEmpty()
    }

    fun getIncomeExpenseByName(currentName: String?, assetId: Long?): List<PFMIncomeExpenseByCategory> {
        return MoneytreeDAO.instance!!.getExpenseByCategory(currentName, assetId).orEmpty()
    }

    fun getCategory(categoryId: Long): MTCategory? {
        return MoneytreeDAO.instance!!.getCategoryById(categoryId)
    }

    fun updateClipEditRows(clipRows: List<PFMClipEditRow>?, prefIndex: Int, isSearchable: Boolean, isAtMaximum: Int) {
        // All four arguments reach updateClipSettings unchanged.
        MoneytreeDAO.instance!!.updateClipSettings(clipRows, prefIndex, isSearchable, isAtMaximum)
    }

    fun saveClipEditRows(dateFrom: List<PFMClipEditRow>?, originRange: Int, destinationRange: Int) {
        // Forwards the list and both range values to reorderClipRange unchanged.
        MoneytreeDAO.instance!!.reorderClipRange(dateFrom, originRange, destinationRange)
    }

    /**
     * For each payment, adds all detail amounts to the account's current balance; the first
     * payment whose total is below zero gives true.
     */
    fun hasNegativeBalancePayment(): Boolean {
        for (payment in getInstance().loadPayments()) {
            // Payments without an account are skipped, while a null paymentDetails list throws.
            val account = payment.account ?: continue
            var totalAmount = 0.0
            for (detail in payment.paymentDetails!!) {
                totalAmount += detail.amount
            }
            // Example: amounts -30000 and 5000 with balance 20000 give -5000, so true; with
            // balance 30000 the total is 5000, and the scan goes on.
            if (totalAmount + account.currentBalance < 0) {
                return true
            }
        }
        return false
    }

    fun getSavedText(): String? {
        // Returns the clip-tutorial preference string as stored, which may be null.
        return VpassPreference.getInstance()!!.showPfmClipTutorial
    }

    fun setMoneytreeMonthlyReportNotificationSetting(enabled: Boolean) {
        VpassPreference.getInstance()!!.setMoneytreeMonthlyReportNotificationSetting(enabled)
    }

    fun isOptionEnabled(): Boolean {
        // Only a stored value of exactly 1 gives true; any other value gives false.
        return VpassPreference.getInstance()!!.galleRioMonthlyReportSetting() == 1
    }

    // used by PFMBaseViewModel: stores the tri-state flag that getPfmLoading reads
    fun setPfmLoading(flag: Boolean?) {
        // null is passed through as is, unlike setSecondaryFlag, which turns null into false.
        VpassPreference.getInstance()!!.savePfmLoadingState(flag)
    }
}
