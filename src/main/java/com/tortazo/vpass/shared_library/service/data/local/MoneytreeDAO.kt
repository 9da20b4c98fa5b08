/*
 * Stores aggregated account data in the encrypted Realm obtained from RealmManager, reads it back,
 * and turns it into the view models behind the asset lists, payment groups, income/expense figures
 * and clip-setting rows. Each replace-style writer (saveAccountsWithClip,
 * saveInvestmentAccountsWithClip, savePointAccountOrder) works in the same order. It carries clip
 * state over from the stored rows, deletes stored accounts missing from the incoming list together
 * with their dependent rows, then upserts the list in a separate transaction. Readers return
 * either detached copies via copyFromRealm or, for a few lookups, live managed objects and
 * results. Aggregates are built by querying several tables and grouping in memory, with ordering
 * taken from the order strategy and from comparePaymentDetails and comparePayments. Whatever
 * counts as today is derived from the login timestamp in LoginRepository, formatted in
 * Locale.JAPAN.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.shared_library.service.data.local.moneytree.MoneytreeOrder
import com.tortazo.vpass.shared_library.service.data.local.moneytree.MoneytreeOrderBySMBC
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
import com.tortazo.vpass.shared_library.service.model.PFMClip
import com.tortazo.vpass.shared_library.service.model.PFMClip.AssetType
import com.tortazo.vpass.shared_library.service.model.PFMClipEditRow
import com.tortazo.vpass.shared_library.service.model.PFMClipSettingRow
import com.tortazo.vpass.shared_library.service.model.PFMClipSettingRow.PFMClipSettingRowType as RowType
import com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpense
import com.tortazo.vpass.shared_library.service.model.PFMIncomeExpenseByCategory
import com.tortazo.vpass.shared_library.service.model.PFMPayment
import com.tortazo.vpass.shared_library.service.model.PFMPaymentDetail
import com.tortazo.vpass.shared_library.service.model.PFMTransitiveChart
import com.tortazo.vpass.shared_library.service.repository.LoginRepository

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Single shared instance reached through instance. Every method fetches the encrypted Realm from
 * RealmManager on its own, so calls must run on a thread where that Realm instance may be used,
 * and while it is open.
 */
class MoneytreeDAO private constructor() {

    /**
     * Strategy that supplies the ordered account queries (getAccounts, getBankAccounts,
     * getInvestmentAccounts and the rest) and the two clip-row comparisons. Every asset list and
     * settings screen built here takes its ordering from it.
     */
    private var order: MoneytreeOrder = MoneytreeOrderBySMBC()

    companion object {
        // Created on the first read and reused afterwards; the setter is private, so no caller can
        // replace or clear it.
        var instance: MoneytreeDAO? = null
            get() {
                if (field == null) {
                    field = MoneytreeDAO()
                }
                return field
            }
            private set

        // Institution keys that getInstitutionRank puts in rank 2, behind the single key it ranks
        // 1.
        val creditCardCompanies = arrayOf("cedyna_omc_card", "cedyna_card", "cedyna_cf_card", "cednya_quoc_card")
        val bankAccountSubtypes =
            arrayOf("savings", "checking", "chochiku", "card_loan")
        // Keys that comparePayments orders by array position, index 0 before index 1; any other
        // key is treated as position 100.
        val bankInstitutions = arrayOf("smbc_bank", "citibank")
        // Subtypes that getBankAccount accepts; an account whose subtype is outside this list is
        // not returned by it, even when the id matches.
        val allAccountSubtypes = arrayOf(
            "savings",
            "checking",
            "chochiku",
            "term_deposit",
            "term_deposit_builder",
            "term_deposit_shikumi",
            "zaikei",
            "home_loan",
            "card_loan",
            "debit_card",
            "tax_payment_reserve_deposit"
        )
        // buildAssets keeps accounts of these subtypes as detail rows but adds 0 instead of their
        // balance to the institution total.
        private val homeLoanSubtypes = arrayOf("home_loan")
        // Subtypes that getLoanAccount accepts.
        val creditSubtypes = arrayOf("credit_card", "loan_installment")
        private val emptyStrings = arrayOf<String>()

        // Each item is stamped through setUpdateAt before the upsert. insertOrUpdate overwrites a
        // row whose primary key already exists and inserts the rest. It must run inside the
        // caller's write transaction.
        private fun insertInstitutions(data: List<MTInstitution>, realm: Realm) {
            val items = RealmList<MTInstitution>()
            for (item in data) {
                item.setUpdateAt()
                items.add(item)
            }
            realm.insertOrUpdate(items)
        }

        // data!! throws on a null list. Inside executeTransaction that cancels the write, and the
        // exception reaches the caller. The same holds for the other insert helpers that take a
        // nullable list.
        private fun insertPointTransactions(data: List<MTPointTransaction>?, realm: Realm) {
            val items = RealmList<MTPointTransaction>()
            items.addAll(data!!)
            realm.insertOrUpdate(items)
        }

        // Copies the editable fields of item onto the stored transaction with the same id. Fields
        // not listed, such as updatedAt, keep their stored values. When no stored row has that id
        // nothing is written, so this method never adds a transaction. Callers pass the same Realm
        // as both realm and it.
        private fun updateAccountTransaction(
            realm: Realm,
            item: MTAccountTransaction,
            it: Realm
        ) {
            val tx =
                realm.where(MTAccountTransaction::class.java).equalTo("id", item.id)
                    .findFirst()
            if (tx != null) {
                tx.descriptionGuest = item.descriptionGuest
                tx.descriptionPretty = (item.descriptionPretty)
                tx.categoryId = item.categoryId
                tx.amount = item.amount
                tx.date = item.date
                tx.descriptionRaw = item.descriptionRaw
                tx.accountId = item.accountId
                tx.expenseType = item.expenseType
                tx.createdAt = (item.createdAt)
                it.insertOrUpdate(tx)
            }
        }

        // The same copy as updateAccountTransaction, except that the target is the
        // MTInvestmentTransaction sharing item's id. An id that exists only as an account
        // transaction changes nothing here.
        private fun updateInvestmentTransaction(
            realm: Realm,
            item: MTAccountTransaction,
            it: Realm
        ) {
            val tx =
                realm.where(MTInvestmentTransaction::class.java).equalTo("id", item.id)
                    .findFirst()
            if (tx != null) {
                tx.descriptionGuest = item.descriptionGuest
                tx.descriptionPretty = (item.descriptionPretty)
                tx.categoryId = item.categoryId
                tx.amount = item.amount
                tx.date = item.date
                tx.descriptionRaw = item.descriptionRaw
                tx.accountId = item.accountId
                tx.expenseType = item.expenseType
                tx.createdAt = (item.createdAt)
                it.insertOrUpdate(tx)
            }
        }

        // Deletes the given accounts and then every point transaction, whatever account it belongs
        // to.
        private fun deletePointTransactionsAll(
            deleteAccount: RealmResults<MTPointAccount>,
            realm: Realm
        ) {
            // this function will be called if deleting all accounts.
            deleteAccount.deleteAllFromRealm()
            realm.delete(MTPointTransaction::class.java)
        }

        // Must run inside a write transaction. deleteAllFromRealm removes the rows from the store
        // itself, not only from the results.
        private fun deleteResults(items: RealmResults<PFMCreditCardPayment>, realm: Realm) {
            items.deleteAllFromRealm()
        }

        private fun insertCategories(data: List<MTCategory>?, realm: Realm) {
            val items = RealmList<MTCategory>()
            items.addAll(data!!)
            realm.insertOrUpdate(items)
        }

        private fun insertLatestExpirations(
            latestExpirations: List<MTPointExpiration>,
            realm: Realm
        ) {
            val items = RealmList<MTPointExpiration>()
            items.addAll(latestExpirations)
            realm.insertOrUpdate(items)
        }

        private fun insertAccountTransactions(data: List<MTAccountTransaction>?, realm: Realm) {
            val items = RealmList<MTAccountTransaction>()
            items.addAll(data!!)
            realm.insertOrUpdate(items)
        }

        // Wipes every table this class writes, categories and institutions included. Later reads
        // return empty lists until data is saved again.
        private fun deleteAllData(realm: Realm) {
            realm.delete(MTAccount::class.java)
            realm.delete(MTAccountBalanceDetail::class.java)
            realm.delete(MTAccountDueBalance::class.java)
            realm.delete(MTAccountTransaction::class.java)
            realm.delete(MTCategory::class.java)
            realm.delete(MTInstitution::class.java)
            realm.delete(MTInvestmentAccount::class.java)
            realm.delete(MTInvestmentPosition::class.java)
            realm.delete(MTInvestmentTransaction::class.java)
            realm.delete(MTPointAccount::class.java)
            realm.delete(MTPointTransaction::class.java)
            realm.delete(PFMCreditCardPayment::class.java)
            realm.delete(MTPointExpiration::class.java)
        }

        // Each balance is stamped through setUpdatedAt before the upsert. A null list throws, like
        // the other insert helpers.
        private fun insertDueBalances(data: List<MTAccountDueBalance>?, realm: Realm) {
            val items = RealmList<MTAccountDueBalance>()
            for (item in data!!) {
                item.setUpdatedAt()
                items.add(item)
            }
            realm.insertOrUpdate(items)
        }

        // Used when the incoming account list is empty. Besides the accounts in deleteAccount, it
        // clears the whole balance-detail, due-balance, transaction and credit-card-payment
        // tables, not just the rows tied to those ids.
        private fun deleteAccountRelated(deleteAccount: RealmResults<MTAccount>, it: Realm) {
            deleteAccount.deleteAllFromRealm()

            // Remove account related data.
            val realm = it
            realm.delete(MTAccountBalanceDetail::class.java)
            realm.delete(MTAccountDueBalance::class.java)
            realm.delete(MTAccountTransaction::class.java)
            realm.delete(PFMCreditCardPayment::class.java)
        }

        // Removes every expiration whose accountId is in ids, across all dates, before
        // updatePointExpirations writes the new set.
        private fun deletePointExpirationsByIds(
            realm: Realm,
            ids: ArrayList<Long>,
            it: Realm
        ) {
            realm.where(MTPointExpiration::class.java).`in`("accountId", ids.toTypedArray())
                .findAll()
                .deleteAllFromRealm()
        }

        // mutableList holds the ids of the accounts in deleteAccount. The caller collects them
        // before the transaction because the results become invalid once deleteAllFromRealm runs.
        // Dependent rows are matched by accountId. A credit-card payment is removed when either
        // its bank side or its card side is one of the removed ids.
        private fun deleteAccountsByIds(
            deleteAccount: RealmResults<MTAccount>,
            realm: Realm,
            mutableList: ArrayList<Long>,
            it: Realm
        ) {
            deleteAccount.deleteAllFromRealm()

            // remove account related data
            val mutableInstAccountBalanceIds = mutableList

            realm.where(MTAccountBalanceDetail::class.java)
                .`in`("accountId", mutableInstAccountBalanceIds.toTypedArray()).findAll()
                .deleteAllFromRealm()
            realm.where(MTAccountDueBalance::class.java)
                .`in`("accountId", mutableInstAccountBalanceIds.toTypedArray()).findAll()
                .deleteAllFromRealm()
            realm.where(MTAccountTransaction::class.java)
                .`in`("accountId", mutableInstAccountBalanceIds.toTypedArray()).findAll()
                .deleteAllFromRealm()
            realm.where(PFMCreditCardPayment::class.java)
                .`in`("bankId", mutableInstAccountBalanceIds.toTypedArray()).findAll()
                .deleteAllFromRealm()
            realm.where(PFMCreditCardPayment::class.java)
                .`in`("creditCardId", mutableInstAccountBalanceIds.toTypedArray()).findAll()
                .deleteAllFromRealm()
        }

        // Deletes the given investment accounts and then every investment transaction and
        // position, whatever account they belong to.
        private fun deleteInvestmentsAll(
            deleteAccount: RealmResults<MTInvestmentAccount>,
            realm: Realm
        ) {
            deleteAccount.deleteAllFromRealm()
            realm.delete(MTInvestmentTransaction::class.java)
            realm.delete(MTInvestmentPosition::class.java)
        }

        // Deletes the given point accounts, then the point transactions whose accountId is in
        // mutableList.
        private fun deletePointTransactionsByIds(
            deleteAccount: RealmResults<MTPointAccount>,
            realm: Realm,
            mutableList: ArrayList<Long>,
            it: Realm
        ) {
            deleteAccount.deleteAllFromRealm()

            realm.where(MTPointTransaction::class.java).`in`(
                "accountId", mutableList.toTypedArray()
            ).findAll().deleteAllFromRealm()
        }

        // Must run inside a write transaction; the positions are removed from the store.
        private fun removeResults(positions: RealmResults<MTInvestmentPosition>, realm: Realm) {
            positions.deleteAllFromRealm()
        }

        private fun insertInvestmentPositions(positions: List<MTInvestmentPosition>?, realm: Realm) {
            val items = RealmList<MTInvestmentPosition>()
            items.addAll(positions!!)
            realm.insertOrUpdate(items)
        }

        private fun insertBalanceDetails(data: List<MTAccountBalanceDetail>?, realm: Realm) {
            val items = RealmList<MTAccountBalanceDetail>()
            items.addAll(data!!)
            realm.insertOrUpdate(items)
        }

        private fun insertInvestmentTransactions(
            data: List<MTInvestmentTransaction>?,
            realm: Realm
        ) {
            val items = RealmList<MTInvestmentTransaction>()
            items.addAll(data!!)
            realm.insertOrUpdate(items)
        }

        // Investment counterpart of deleteAccountsByIds: the transactions and positions of the
        // removed ids go together with the accounts.
        private fun deleteInvestmentsByIds(
            deleteAccount: RealmResults<MTInvestmentAccount>,
            realm: Realm,
            mutableList: ArrayList<Long>,
            it: Realm
        ) {
            deleteAccount.deleteAllFromRealm()

            realm.where(MTInvestmentTransaction::class.java)
                .`in`("accountId", mutableList.toTypedArray()).findAll()
                .deleteAllFromRealm()
            realm.where(MTInvestmentPosition::class.java)
                .`in`("accountId", mutableList.toTypedArray()).findAll()
                .deleteAllFromRealm()
        }

        // Must run inside a write transaction; the balances are removed from the store.
        private fun clearResults(items: RealmResults<MTAccountDueBalance>, realm: Realm) {
            items.deleteAllFromRealm()
        }

        private fun insertAccounts(data: List<MTAccount>?, realm: Realm) {
            val items = RealmList<MTAccount>()
            items.addAll(data!!)
            realm.insertOrUpdate(items)
        }

        private fun insertInvestmentAccounts(data: List<MTInvestmentAccount>?, realm: Realm) {
            val items = RealmList<MTInvestmentAccount>()
            items.addAll(data!!)
            realm.insertOrUpdate(items)
        }

        private fun insertPointAccounts(data: List<MTPointAccount>?, realm: Realm) {
            val items = RealmList<MTPointAccount>()
            items.addAll(data!!)
            realm.insertOrUpdate(items)
        }

        // Links a cash account (fromAct) to a credit card (toAct) by storing both ids and both
        // institution keys. This payment row is the link that getPayments and the settings
        // builders read.
        private fun insertCreditCardPayment(fromAct: MTAccount, toAct: MTAccount, realm: Realm) {
            val payment = PFMCreditCardPayment()
            // cash account
            payment.bankId = fromAct.id
            payment.bankEntityKey = fromAct.institutionEntityKey
            // credit card account
            payment.creditCardId = toAct.id
            payment.creditCardEntityKey = toAct.institutionEntityKey
            realm.insertOrUpdate(payment)
        }
    }

    /**
     * Ids of every category with the debt-repayment entity key. The category and monthly expense
     * queries exclude transactions in these categories. An empty list comes back when no such
     * category is stored.
     */
    private val debtRepaymentCategoryIds: List<Long>
        get() {
            val realm = RealmManager.instance!!.encryptedRealm!!
            val categories = realm.where<MTCategory>()
                .equalTo("entityKey", "debt_repayment_card_payment")
                .findAll()
            val ids = ArrayList<Long>()
            if (categories != null) {
                for (category in categories) {
                    ids.add(category.id)
                }
            }
            return ids
        }

    /**
     * The accounts returned by order.getAccounts, in that order, moved into a plain ArrayList. The
     * elements themselves stay managed Realm objects.
     */
    private val allAccounts: List<MTAccount>
        get() {
            val realm = RealmManager.instance!!.encryptedRealm!!
            val accounts = ArrayList<MTAccount>()
            accounts.addAll(order.getAccounts(realm))
            return accounts
        }

    /**
     * Delegates to order; used only to sort the credit-card addAccount rows.
     */
    private fun compareClipSettingsByOrder(x: PFMClipSettingRow?, y: PFMClipSettingRow?): Int {
        return order.compareByPosition(x, y)
    }

    /**
     * Delegates to order; used for the detail rows and addAccount rows in both settings builders.
     */
    private fun compareClipSettingsByType(x: PFMClipSettingRow?, y: PFMClipSettingRow?): Int {
        return order.compareByName(x, y)
    }

    // empty due dates last, then due date, institution rank and record id
    fun comparePaymentDetails(x: PFMPaymentDetail, y: PFMPaymentDetail): Int {
        // Both due dates must be non-null. getPayments fills in an empty string when there is no
        // due, and that is what the empty checks below see.
        val xDate = x.dueDate!!
        val yDate = y.dueDate!!
        if(xDate.isEmpty() && yDate.isNotEmpty()) return 1
        if(xDate.isNotEmpty() && yDate.isEmpty()) return -1

        // Case-insensitive string comparison, so due dates order correctly only while they all
        // share one zero-padded format such as yyyy-MM-dd.
        val xDateRankValue = xDate.compareTo(yDate, true)
        if(xDateRankValue != 0) return xDateRankValue

        val xInstitutionName = x.storeName
        val yInstitutionName = y.storeName

        // A lower rank sorts first: tortazo, then the keys in creditCardCompanies, then
        // everything else.
        var xInstitutionRank =
            getInstitutionRank(
                xInstitutionName
            )
        xInstitutionRank = if(xInstitutionRank == -1) 100 else xInstitutionRank
        var yInstitutionRank =
            getInstitutionRank(
                yInstitutionName
            )
        yInstitutionRank = if(yInstitutionRank == -1) 100 else yInstitutionRank
        // Example: with equal due dates, rank 1 against rank 3 gives a negative value, so the card
        // of the first-ranked institution comes first.
        val institutionCompareValue = xInstitutionRank.compareTo(yInstitutionRank)
        if(institutionCompareValue != 0) return institutionCompareValue

        // recordId breaks the remaining ties, so two details compare equal only when they share
        // it.
        return x.recordId.compareTo(y.recordId)
    }

    /**
     * Groups the accounts by institutionEntityKey into one PFMAsset per key. For each account, the
     * asset of its key is replaced by a new one holding the running total and all details so far.
     * As a result, the asset's id, clip state and status come from the last account with that key.
     * Example: JPY accounts of 1000 and 500 under one key, followed by a 300 home loan there, give
     * amount 1500 and three details. Returns null for a null or empty list.
     */
    private fun buildAssets(accounts: List<MTAccount>?): List<PFMAsset>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        if (accounts != null && !accounts.isEmpty()) {
            val assets = HashMap<String, PFMAsset>()
            val institutionEntityKeys = ArrayList<String>()
            val homeLoanSubtypeValues = Arrays.asList(*homeLoanSubtypes)
            for (act in accounts) {
                val institutionKey = act.institutionEntityKey
                // institutionEntityKey must be set on every account: institutionKey!! throws on the
                // first one without it.
                if (!institutionEntityKeys.contains(institutionKey)) institutionEntityKeys.add(institutionKey!!)
                val accountDetails = ArrayList<PFMAssetDetail>()
                // only support JPY
                // eliminate data for home loan
                var amount =
                    if (act.currency == "JPY" && !homeLoanSubtypeValues.contains(act.accountSubtype)) act.currentBalance else 0.0
                // The existing entry for this key carries the earlier accounts' total and details,
                // which are folded into the replacement built below.
                if (assets[institutionKey] != null) {
                    val mapData = assets[institutionKey]
                    amount += mapData!!.amount
                    if (mapData.items != null) accountDetails.addAll(mapData.items)
                }
                val accountDetail = PFMAssetDetail(
                    act.name,
                    act.currentBalance,
                    act.currency,
                    act.id,
                    act.isClipped,
                    act.clipOrder,
                    act.aggregationStatus
                )
                // accountSubtype must be set, or this throws. flag takes the account's
                // isLiquidAccount result.
                accountDetail.typeCode = act.accountSubtype!!
                accountDetail.flag = act.isLiquidAccount()
                accountDetails.add(accountDetail)
                assets[institutionKey!!] = PFMAsset(
                    institutionKey,
                    amount,
                    accountDetails,
                    act.id,
                    PFMAsset.AssetType.BankAccount.value,
                    act.isClipped,
                    act.clipOrder,
                    act.aggregationStatus!!)
            }

            // Output follows the order in which each key first appeared in accounts. A key without
            // a stored MTInstitution is dropped, so its accounts appear in no asset even though
            // they were summed.
            val assetItems = ArrayList<PFMAsset>()
            if (!institutionEntityKeys.isEmpty()) {
                for (institutionKey in institutionEntityKeys) {
                    val institution =
                        realm.where<MTInstitution>().equalTo("entityKey", institutionKey).findFirst()
                    if (institution != null && assets[institutionKey] != null) {
                        val item = assets[institutionKey]
                        // displayName!! throws when a stored institution has no display name.
                        item!!.assetName = institution.displayName!!
                        assetItems.add(item)
                    }
                }
            }
            return assetItems
        }
        return null
    }

    /**
     * Returns a detached copy from copyFromRealm. The caller can keep it after the Realm changes,
     * and edits to it reach the store only when it is saved again. Returns null when the id is
     * missing or the subtype is outside allAccountSubtypes.
     */
    fun getBankAccount(id: Long): MTAccount? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val act = realm.where<MTAccount>()
            .equalTo("id", id)
            .and()
            .`in`("accountSubtype", allAccountSubtypes)
            .findFirst()
        return if (act == null) null else realm.copyFromRealm<MTAccount>(act)
    }

    /**
     * Same as getBankAccount, but matches only the stored_value subtype.
     */
    fun getStoredValueAccount(id: Long): MTAccount? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val act = realm.where<MTAccount>()
            .equalTo("id", id)
            .and()
            .equalTo("accountSubtype", "stored_value")
            .findFirst()
        return if (act == null) null else realm.copyFromRealm<MTAccount>(act)
    }

    /**
     * Institution-grouped assets built from order.getBankAccounts; null when there are none.
     */
    val bankAccountAssets: List<PFMAsset>?
        get() {
            val realm = RealmManager.instance!!.encryptedRealm!!
            val accounts = ArrayList<MTAccount>()
            accounts.addAll(order.getBankAccounts(realm))
            return buildAssets(accounts)
        }

    /**
     * Replaces the stored account set with data. An incoming account whose id matches the first
     * stored account flagged operationAccount gets the flag, and each account takes over its
     * stored clip state. An account not stored before is clipped with clipOrder Long.MAX_VALUE,
     * which places it after every ordered clip. Stored accounts missing from data are then deleted
     * with their dependent rows, and data is upserted.
     */
    fun saveAccountsWithClip(data: List<MTAccount>) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val mainAccount =
            realm.where(MTAccount::class.java).equalTo("operationAccount", true).findFirst()

        val saveData = ArrayList<MTAccount>()
        val mainAccountList = ArrayList<Long>()
        for (item in data) {
            mainAccountList.add(item.id)

            if (mainAccount != null && mainAccount.id == item.id)
                item.operationAccount = true

            val alreadyExistData =
                realm.where(MTAccount::class.java).equalTo("id", item.id).findFirst()
            if (alreadyExistData != null) {
                item.clipOrder = alreadyExistData.clipOrder
                item.isClipped = alreadyExistData.isClipped
            } else {
                item.clipOrder = java.lang.Long.MAX_VALUE
                item.isClipped = true
            }
            saveData.add(item)
        }

        // Stored accounts whose ids are not among the incoming ones.
        val deleteAccount = realm.where(MTAccount::class.java)
            .not()
            .`in`("id", mainAccountList.toTypedArray())
            .findAll()

        if (deleteAccount != null) {
            // With nothing incoming, the related tables are cleared whole instead of by id.
            if (data.isEmpty()) {
                realm.executeTransaction { deleteAccountRelated(deleteAccount, it) }
            } else {
                // mainAccountList is reused. It now collects the ids to delete, read before the
                // transaction because deleteAllFromRealm invalidates these objects.
                mainAccountList.clear()
                for (item in deleteAccount) {
                    mainAccountList.add(item.id)
                }
                realm.executeTransaction {
                    deleteAccountsByIds(
                        deleteAccount,
                        realm,
                        mainAccountList,
                        it
                    )
                }
            }
        }

        // Runs in its own transaction after the deletions, so a failure here leaves the deletions
        // in place.
        saveAccounts(saveData)
    }

    /**
     * Upserts by primary key only. Stored accounts missing from data are kept, and the clip fields
     * are written exactly as they are set on the items.
     */
    fun saveAccounts(data: List<MTAccount>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction { insertAccounts(data, it) }
    }

    /**
     * Returns the live managed object, not a copy. It reflects later writes, must be modified
     * inside a transaction, and is bound to the Realm's thread.
     */
    fun getAccountById(accountId: Long): MTAccount? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val act = realm.where<MTAccount>().equalTo("id", accountId).findFirst()
        return act
    }

    /**
     * Updates an existing investment transaction from item's fields; an unknown id leaves the
     * store unchanged.
     */
    fun saveInvestmentTransaction(item: MTAccountTransaction) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction { updateInvestmentTransaction(realm, item, it) }
    }

    /**
     * Updates an existing account transaction from item's fields; an unknown id leaves the store
     * unchanged.
     */
    fun saveAccountTransaction(item: MTAccountTransaction) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction { updateAccountTransaction(realm, item, it) }
    }

    /**
     * Upserts the list by primary key; other stored transactions are left untouched.
     */
    fun saveAccountTransactions(data: List<MTAccountTransaction>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction { insertAccountTransactions(data, it) }
    }

    fun getAccountTransaction(id: Long): MTAccountTransaction? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val tx = realm.where<MTAccountTransaction>().equalTo("id", id).findFirst()
        return if (tx == null) null else realm.copyFromRealm<MTAccountTransaction>(tx)
    }

    /**
     * Store order; getAccountTransactionsSorted returns the same rows newest first.
     */
    fun getAccountTransactions(accountId: Long): List<MTAccountTransaction>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val accountTxs =
            realm.where<MTAccountTransaction>().equalTo("accountId", accountId).findAll()
        return if (accountTxs == null) null else realm.copyFromRealm<MTAccountTransaction>(accountTxs)
    }

    /**
     * Sorted by ascending id, unlike getAllCategories, which keeps the store's order.
     */
    fun getCategories(): List<MTCategory>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val categories = realm.where<MTCategory>().sort("id", Sort.ASCENDING).findAll()
        return if (categories == null) null else realm.copyFromRealm<MTCategory>(categories)
    }

    fun getAllCategories(): List<MTCategory>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val categories = realm.where<MTCategory>().findAll()
        return if (categories == null) null else realm.copyFromRealm<MTCategory>(categories)
    }

    fun getCategoryById(id: Long): MTCategory? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val cat = realm.where<MTCategory>().equalTo("id", id).findFirst()
        return if (cat == null) null else realm.copyFromRealm<MTCategory>(cat)
    }

    fun saveCategories(data: List<MTCategory>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction { insertCategories(data, it) }
    }

    fun getDueBalances(accountId: Long): List<MTAccountDueBalance>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val balances =
            realm.where<MTAccountDueBalance>().equalTo("accountId", accountId).findAll()
        return if (balances == null) null else realm.copyFromRealm<MTAccountDueBalance>(balances)
    }

    /**
     * Drops due dates that begin with the login-day string (taken from LoginRepository, not the
     * device clock). Earlier and later dates are kept, earliest first.
     */
    fun getDueBalancesNotToday(): List<MTAccountDueBalance>? {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)
        val repository = LoginRepository.getInstance()!!
        val millis = repository.getLoginTimestamp()
        val todayString = sdf.format(Date(millis))
        val realm = RealmManager.instance!!.encryptedRealm!!
        val balances = realm.where<MTAccountDueBalance>().not()
            .beginsWith("dueDate", todayString)
            .sort("dueDate", Sort.ASCENDING)
            .findAll()
        return if (balances == null) null else realm.copyFromRealm<MTAccountDueBalance>(balances)
    }

    /**
     * Deletion and insertion run as two separate transactions, so between them the account has no
     * due balances. A null balances list throws in the second transaction, after the old rows are
     * gone.
     */
    fun replaceDueBalances(accountId: Long, balances: List<MTAccountDueBalance>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val dueBalances =
            realm.where<MTAccountDueBalance>().equalTo("accountId", accountId).findAll()
        if (dueBalances != null) {
            realm.executeTransaction { clearResults(dueBalances, it) }
        }
        realm.executeTransaction { insertDueBalances(balances, it) }
    }

    fun getBalanceDetails(accountId: Long): List<MTAccountBalanceDetail>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val balanceDetails =
            realm.where<MTAccountBalanceDetail>().equalTo("accountId", accountId).findAll()
        return if (balanceDetails == null) null else realm.copyFromRealm<MTAccountBalanceDetail>(
            balanceDetails
        )
    }

    fun saveBalanceDetails(items: List<MTAccountBalanceDetail>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction { insertBalanceDetails(items, it) }
    }

    /**
     * Newest date first; among equal dates, the larger id comes first.
     */
    fun getAccountTransactionsSorted(accountId: Long): List<MTAccountTransaction>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val accountTxs =
            realm.where<MTAccountTransaction>().equalTo("accountId", accountId)
                .sort(arrayOf("date", "id"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
                .findAll()
        return if (accountTxs == null) null else realm.copyFromRealm<MTAccountTransaction>(accountTxs)
    }

    /**
     * Returns the first 10 characters of the newest updatedAt among institutions, comparing
     * updatedAt as strings. A fixed fallback string is returned when there is no institution or no
     * timestamp. A timestamp shorter than 10 characters makes substring throw.
     */
    val latestInstitutionUpdateDate: String
        get() {
            val realm = RealmManager.instance!!.encryptedRealm!!
            val inst = realm.where<MTInstitution>().sort("updatedAt", Sort.DESCENDING).findFirst()
            return if (inst != null && inst.updatedAt != null) inst.updatedAt!!.substring(
                0,
                10
            ) else "1900-01-01"
        }

    /**
     * The same 10-character prefix, taken from the account's most recently updated transaction;
     * null when there is none.
     */
    fun getLatestAccountUpdateDate(accountId: Long): String? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val accountTx =
            realm.where<MTAccountTransaction>().equalTo("accountId", accountId)
                .sort("updatedAt", Sort.DESCENDING).findFirst()
        return if (accountTx != null && accountTx.updatedAt != null) accountTx.updatedAt!!.substring(
            0,
            10
        ) else null
    }

    /**
     * Returns the live managed object. A null key matches only an institution whose entityKey is
     * null.
     */
    fun getInstitutionByKey(key: String?): MTInstitution? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val ins = realm.where<MTInstitution>().equalTo("entityKey", key).findFirst()
        return ins
    }

    fun getInstitutions(): List<MTInstitution>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val institutions = realm.where<MTInstitution>().findAll()
        return if (institutions == null) null else realm.copyFromRealm<MTInstitution>(institutions)
    }

    fun saveInstitutions(institutions: List<MTInstitution>) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        // Runs synchronously, so the rows are written before the caller reads them back. Each
        // item is stamped by setUpdateAt first.
        realm.executeTransaction { insertInstitutions(institutions, it) }
    }

    /**
     * Gives 1 for tortazo, 2 for any key in creditCardCompanies, and 3 for everything else, null
     * included.
     */
    fun getInstitutionRank(key: String?): Int {
        val card = "tortazo"
        if (key == card) return 1
        val rank = creditCardCompanies.toList().indexOf(key)
        return if (rank == -1) 3 else 2
    }

    /**
     * Accounts from order.getLinkedAccounts, in that order. getBankSettingRows treats them as the
     * cards that can be linked to a bank.
     */
    fun getSortedAccounts(): List<MTAccount> {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val sortedAccounts = ArrayList<MTAccount>()
        sortedAccounts.addAll(order.getLinkedAccounts(realm))
        return sortedAccounts
    }

    /**
     * Every stored MTAccount as detached copies, with no subtype filter and no ordering.
     */
    val allAccountsWithClips: List<MTAccount>?
        get() {
            val realm = RealmManager.instance!!.encryptedRealm!!
            val allItems = realm.where<MTAccount>().findAll()
            return if (allItems == null) null else ArrayList(realm.copyFromRealm<MTAccount>(allItems))
        }

    /* Investments */
    fun getAllInvestmentAccounts(): List<MTInvestmentAccount>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val allItems = realm.where<MTInvestmentAccount>().findAll()
        return if (allItems == null) null else ArrayList(realm.copyFromRealm<MTInvestmentAccount>(allItems))
    }

    /**
     * Investment counterpart of buildAssets. It groups order.getInvestmentAccounts by institution,
     * totals currentValue for JPY accounts only, and keeps the last account's id and clip state on
     * each asset. Keys without a stored MTInstitution are dropped. Returns null when there are no
     * investment accounts.
     */
    val investmentAssets: List<PFMAsset>?
        get() {
            val realm = RealmManager.instance!!.encryptedRealm!!
            val investmentAccounts = ArrayList<MTInvestmentAccount>()
            investmentAccounts.addAll(order.getInvestmentAccounts(realm))
            if (!investmentAccounts.isEmpty()) {
                val assets = HashMap<String, PFMAsset>()
                val institutionEntityKeys = ArrayList<String?>()
                for (act in investmentAccounts) {
                    val institutionKey = act.institutionEntityKey
                    if (!institutionEntityKeys.contains(institutionKey)) institutionEntityKeys.add(institutionKey)
                    val accountDetails = ArrayList<PFMAssetDetail>()
                    // only support JPY
                    var amount = if (act.currency == "JPY") act.currentValue else 0.0
                    if (assets[institutionKey] != null) {
                        val mapData = assets[institutionKey]
                        amount += mapData!!.amount
                        if (mapData.items != null) accountDetails.addAll(mapData.items)
                    }
                    val accountDetail = PFMAssetDetail(
                        act.name,
                        act.currentValue,
                        act.currency,
                        act.id,
                        act.accountDetailType!!,
                        act.isClipped,
                        act.clipOrder,
                        act.aggregationStatus
                    )
                    accountDetails.add(accountDetail)
                    // institutionKey!!, accountDetailType!! above and aggregationStatus!! throw on
                    // the first account where they are missing.
                    assets[institutionKey!!] = PFMAsset(
                        institutionKey,
                        amount,
                        accountDetails,
                        act.id,
                        PFMAsset.AssetType.Investment.value,
                        act.isClipped,
                        act.clipOrder,
                        act.aggregationStatus!!)
                }
                val assetItems = ArrayList<PFMAsset>()
                if (!institutionEntityKeys.isEmpty()) {
                    for (institutionKey in institutionEntityKeys) {
                        val institution =
                            realm.where<MTInstitution>().equalTo("entityKey", institutionKey).findFirst()
                        if (institution != null && assets[institutionKey] != null) {
                            val item = assets[institutionKey]
                            item!!.assetName = institution.displayName!!
                            assetItems.add(item)
                        }
                    }
                }
                return assetItems
            }
            return null
        }

    fun saveInvestmentAccounts(data: List<MTInvestmentAccount>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction { insertInvestmentAccounts(data, it) }
    }

    /**
     * Investment version of saveAccountsWithClip, without the operationAccount step. items must
     * not be null.
     */
    fun saveInvestmentAccountsWithClip(items: List<MTInvestmentAccount>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val mainAccountList = ArrayList<Long>()
        for (item in items!!) {
            mainAccountList.add(item.id)
            val alreadyExistData =
                realm.where(MTInvestmentAccount::class.java).equalTo("id", item.id).findFirst()
            if (alreadyExistData != null) {
                item.clipOrder = alreadyExistData.clipOrder
                item.isClipped = alreadyExistData.isClipped
            } else {
                item.clipOrder = java.lang.Long.MAX_VALUE
                item.isClipped = true
            }
        }

        // Stored investment accounts whose ids are not among the incoming ones.
        val deleteAccount = realm.where(MTInvestmentAccount::class.java)
            .not()
            .`in`("id", mainAccountList.toTypedArray())
            .findAll()

        if (deleteAccount != null) {
            if (items.isEmpty()) {
                realm.executeTransaction { deleteInvestmentsAll(deleteAccount, it) }
            } else {
                // Reused for the ids to delete, read before deleteAllFromRealm invalidates the
                // objects.
                mainAccountList.clear()
                for (item in deleteAccount) {
                    mainAccountList.add(item.id)
                }
                realm.executeTransaction {
                    deleteInvestmentsByIds(
                        deleteAccount,
                        realm,
                        mainAccountList,
                        it
                    )
                }
            }
        }

        // Runs as a separate transaction after the deletions.
        saveInvestmentAccounts(items)
    }

    /**
     * Returns the live managed object, not a copy.
     */
    fun getInvestmentAccountById(accountId: Long): MTInvestmentAccount? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        return realm.where<MTInvestmentAccount>().equalTo("id", accountId)
            .findFirst()
    }

    fun getInvestmentTransaction(id: Long): MTInvestmentTransaction? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val tx =
            realm.where<MTInvestmentTransaction>().equalTo("id", id).findFirst()
        return if (tx == null) null else realm.copyFromRealm<MTInvestmentTransaction>(tx)
    }

    /**
     * Newest date first; among equal dates, the larger id comes first.
     */
    fun getInvestmentTransactionsSorted(accountId: Long): List<MTInvestmentTransaction>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val accountTxs =
            realm.where<MTInvestmentTransaction>().equalTo("accountId", accountId)
                .sort(arrayOf("date", "id"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
                .findAll()
        return if (accountTxs == null) null else realm.copyFromRealm<MTInvestmentTransaction>(
            accountTxs
        )
    }

    fun getInvestmentTransactions(accountId: Long): List<MTInvestmentTransaction>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val accountTxs =
            realm.where<MTInvestmentTransaction>().equalTo("accountId", accountId).findAll()
        return if (accountTxs == null) null else realm.copyFromRealm<MTInvestmentTransaction>(
            accountTxs
        )
    }

    fun saveInvestmentTransactions(data: List<MTInvestmentTransaction>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction { insertInvestmentTransactions(data, it) }
    }

    /**
     * The first 10 characters of the newest updatedAt among the account's investment transactions,
     * or null when there is none.
     */
    fun getInvestmentLatestUpdate(accountId: Long): String? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val result =
            realm.where<MTInvestmentTransaction>().equalTo("accountId", accountId)
                .sort("updatedAt", Sort.DESCENDING).findFirst()
        return if (result != null && result.updatedAt != null) result.updatedAt!!.substring(
            0,
            10
        ) else null
    }

    /**
     * Store order; getInvestmentPositions returns the same rows newest first.
     */
    fun getInvestmentPositionsByAccount(accountId: Long): List<MTInvestmentPosition>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val positions =
            realm.where<MTInvestmentPosition>().equalTo("accountId", accountId).findAll()
        return if (positions == null) null else realm.copyFromRealm<MTInvestmentPosition>(
            positions
        )
    }

    /**
     * Same pattern as replaceDueBalances. The account's old positions are deleted in one
     * transaction and the new list is upserted in another. A null list throws after the deletion.
     */
    fun replaceInvestmentPositions(accountId: Long, positions: List<MTInvestmentPosition>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val existingPositions =
            realm.where<MTInvestmentPosition>().equalTo("accountId", accountId).findAll()
        if (existingPositions != null) {
            realm.executeTransaction { removeResults(existingPositions, it) }
        }
        realm.executeTransaction { insertInvestmentPositions(positions, it) }
    }

    fun getInvestmentPositions(accountId: Long): List<MTInvestmentPosition>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val positions =
            realm.where<MTInvestmentPosition>().equalTo("accountId", accountId)
                .sort(arrayOf("date", "id"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
                .findAll()
        return if (positions == null) null else realm.copyFromRealm<MTInvestmentPosition>(
            positions
        )
    }

    /* Points */
    fun getPointAccounts(): List<MTPointAccount>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val pointAccounts = realm.where<MTPointAccount>().findAll()
        return if (pointAccounts == null) null else ArrayList(realm.copyFromRealm<MTPointAccount>(
            pointAccounts
        ))
    }

    /**
     * Returns the live managed object, not a copy.
     */
    fun getPointAccountById(pointAccountId: Long): MTPointAccount? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        return realm.where<MTPointAccount>().equalTo("id", pointAccountId).findFirst()
    }

    /**
     * One PFMAsset per point account, in the order of order.getPointAccounts. Each is titled with
     * the account name, uses currentBalance as its amount and has no detail items, so
     * countClippedAssets counts point assets through enabled. name and aggregationStatus must be
     * set. Returns null when there are no point accounts.
     */
    val pointAssets: List<PFMAsset>?
        get() {
            val realm = RealmManager.instance!!.encryptedRealm!!
            val pointAccounts = ArrayList<MTPointAccount>()
            pointAccounts.addAll(order.getPointAccounts(realm))
            if (!pointAccounts.isEmpty()) {
                val assetItems = ArrayList<PFMAsset>()
                for (act in pointAccounts) {
                    assetItems.add(
                        PFMAsset(
                            act.name!!,
                            act.currentBalance,
                            null,
                            act.id,
                            PFMAsset.AssetType.Point.value,
                            act.isClipped,
                            act.clipOrder,
                            act.aggregationStatus!!)
                    )
                }
                return assetItems
            }
            return null
        }

    fun savePointAccountList(items: List<MTPointAccount>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction { insertPointAccounts(items, it) }
    }

    /**
     * Point version of saveAccountsWithClip. Clip state is carried over, new accounts are clipped
     * at Long.MAX_VALUE, stored accounts missing from items are deleted, and then the list is
     * upserted. items must not be null.
     */
    fun savePointAccountOrder(items: List<MTPointAccount>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val mainAccountList = ArrayList<Long>()
        for (item in items!!) {
            mainAccountList.add(item.id)
            val alreadyExistData =
                realm.where(MTPointAccount::class.java).equalTo("id", item.id).findFirst()
            if (alreadyExistData != null) {
                item.clipOrder = alreadyExistData.clipOrder
                item.isClipped = alreadyExistData.isClipped
            } else {
                item.clipOrder = java.lang.Long.MAX_VALUE
                item.isClipped = true
            }

        }

        val deleteAccount = realm.where(MTPointAccount::class.java)
            .not()
            .`in`("id", mainAccountList.toTypedArray())
            .findAll()

        if (deleteAccount != null) {
            // With an empty incoming list, every point transaction is deleted, not just those of
            // the removed accounts.
            if (items.isEmpty()) {
                realm.executeTransaction {
                    deletePointTransactionsAll(
                        deleteAccount,
                        it
                    )
                }
            } else {
                // Reused for the ids to delete, read before deleteAllFromRealm invalidates the
                // objects.
                mainAccountList.clear()
                for (item in deleteAccount) {
                    mainAccountList.add(item.id)
                }
                realm.executeTransaction {
                    deletePointTransactionsByIds(
                        deleteAccount,
                        realm,
                        mainAccountList,
                        it
                    )
                }
            }
        }

        savePointAccountList(items)
    }

    fun getPointTransactions(accountId: Long): List<MTPointTransaction>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val accountTxs =
            realm.where<MTPointTransaction>().equalTo("accountId", accountId).findAll()
        return if (accountTxs == null) null else realm.copyFromRealm<MTPointTransaction>(accountTxs)
    }

    fun savePointTransactions(data: List<MTPointTransaction>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction { insertPointTransactions(data, it) }
    }

    /**
     * Newest date first; among equal dates, the larger id comes first.
     */
    fun getPointTransactionsSorted(accountId: Long): List<MTPointTransaction>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val accountTxs =
            realm.where<MTPointTransaction>().equalTo("accountId", accountId)
                .sort(arrayOf("date", "id"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
                .findAll()
        return if (accountTxs == null) null else realm.copyFromRealm<MTPointTransaction>(accountTxs)
    }

    /**
     * The first 10 characters of the newest updatedAt among the account's point transactions, or
     * null when there is none.
     */
    fun getPointLatestUpdate(accountId: Long): String? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val result =
            realm.where<MTPointTransaction>().equalTo("accountId", accountId)
                .sort("updatedAt", Sort.DESCENDING).findFirst()
        return if (result != null && result.updatedAt != null) result.updatedAt!!.substring(
            0,
            10
        ) else null
    }

    /**
     * Returns the live RealmResults, not a copy: it tracks later writes and is bound to the
     * Realm's thread. Earliest expiration comes first, and among equal dates the larger id comes
     * first.
     */
    fun getPointExpirations(accountId: Long): List<MTPointExpiration> {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val pointExpirations =
            realm.where<MTPointExpiration>().equalTo("accountId", accountId)
                .sort(arrayOf("expirationDate", "id"), arrayOf(Sort.ASCENDING, Sort.DESCENDING))
                .findAll()
        return pointExpirations
    }

    // keeps only the expirations with the latest date
    fun updatePointExpirations(pointExpirations: List<MTPointExpiration>?) {
        // Each account named in the list loses all its stored expirations. Only the entries
        // carrying the latest date across the whole list are then inserted, whichever account they
        // belong to. Example: one entry on D1 and two entries on a later D2 from different
        // accounts store just the two D2 entries. The list must not be null, and getDateTypeDate
        // must be non-null for every entry.
        val realm = RealmManager.instance!!.encryptedRealm!!
        val ids = ArrayList<Long>()
        for (pe in pointExpirations!!) {
            ids.add(pe.accountId)
        }
        realm.executeTransaction { deletePointExpirationsByIds(realm, ids, it) }
        val latestExpirations = ArrayList<MTPointExpiration>()
        // Starts at 0, so entries dated before the epoch never start the kept set.
        var latest = 0L
        for (pe in pointExpirations) {
            val ld = pe.getDateTypeDate()!!.time
            if (latest < ld) {
                latestExpirations.clear()
                latestExpirations.add(pe)
                latest = ld
            } else if (latest == ld) {
                latestExpirations.add(pe)
            }
        }
        realm.executeTransaction { insertLatestExpirations(latestExpirations, it) }
    }

    /* Credit Card related */
    fun getCreditCardAccounts(): List<MTAccount> {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val accounts = ArrayList<MTAccount>()
        accounts.addAll(order.getPendingAccounts(realm))
        return accounts
    }

    fun getCreditCardPayments(): List<PFMCreditCardPayment>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val payments = realm.where<PFMCreditCardPayment>().findAll()
        return if (payments == null) null else realm.copyFromRealm<PFMCreditCardPayment>(payments)
    }

    /**
     * Adds a new PFMCreditCardPayment without removing older links of the same card. Where a card
     * has several payment rows, getPayments keeps the last one it reads.
     */
    fun linkCreditCardToBank(creditCardId: Long, bankAccountId: Long) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val fromAct =
            realm.where<MTAccount>().equalTo("id", creditCardId).findFirst()
        val toAct = realm.where<MTAccount>().equalTo("id", bankAccountId).findFirst()
        // Nothing is stored when either id is missing.
        if (fromAct != null && toAct != null) {
            // the second account becomes the bank, the first one the credit card
            realm.executeTransaction { insertCreditCardPayment(toAct, fromAct, it) }
        }
    }

    /**
     * Removes every link in which this account is the card side.
     */
    fun deleteCreditCardPayments(creditCardId: Long) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val creditCardPayments =
            realm.where<PFMCreditCardPayment>().equalTo("creditCardId", creditCardId).findAll()
        if (creditCardPayments != null) {
            realm.executeTransaction { deleteResults(creditCardPayments, it) }
        }
    }

    /**
     * Transactions of the credit card accounts and the ordered accounts whose date starts with the
     * given prefix, outside the debt-repayment categories. Income keeps amounts above 0, expense
     * keeps amounts below 0, and a non-null categoryId narrows the result to that category.
     * Returns null when there are no such accounts.
     */
    fun getCategoryTransactions(
        date: String?,
        isIncome: Boolean,
        categoryId: Long?
    ): List<MTAccountTransaction>? {
        // date is a prefix such as yyyy-MM; the trailing * is Realm's like wildcard, so any date
        // string starting with it matches. A null date gives the pattern null*.
        val reg = "%s*".format(date)
        // get debt repayment category
        val debtCategoryIds = debtRepaymentCategoryIds
        // get credit card accounts
        val allAccounts = ArrayList<MTAccount>()
        allAccounts.addAll(getCreditCardAccounts())
        allAccounts.addAll(this.allAccounts)
        if (!allAccounts.isEmpty()) {
            // get account_id
            val accountIds = ArrayList<Long>()
            for (act in allAccounts) accountIds.add(act.id)
            //Credit card payment is not included.

            val realm = RealmManager.instance!!.encryptedRealm!!
            // accountIds includes credit card account_id
            val query = realm.where<MTAccountTransaction>()
                .`in`("accountId", accountIds.toTypedArray())
                .and()
                .not()
                .`in`("categoryId", debtCategoryIds.toTypedArray())
                .and()
                .like("date", reg)
            // A zero amount falls on neither side.
            val installmentQuery =
                if (isIncome) query.and().greaterThan("amount", 0.0) else query.and()
                    .lessThan("amount", 0.0)
            val categoryIdInstallmentQuery =
                if (categoryId == null) installmentQuery else installmentQuery.and()
                    .equalTo("categoryId", categoryId)
            val txs = categoryIdInstallmentQuery.findAll()
            // Detached copies in an ArrayList that the caller may modify.
            return ArrayList(realm.copyFromRealm<MTAccountTransaction>(txs))
        }
        return null
    }

    /**
     * Maps true to the ids of categories with at least one positive transaction, and false to
     * those with at least one negative one. It covers the same accounts and exclusions as
     * getCategoryTransactions, but across all dates. A category can appear under both keys, and
     * zero amounts add nothing. Both keys are present even without accounts, then with empty
     * lists.
     */
    fun getTransactionCategoryFlags(): HashMap<Boolean, List<Long>> {
        val result = HashMap<Boolean, List<Long>>()
        val incomeExist = HashMap<Long, Boolean>()
        val expenseExist = HashMap<Long, Boolean>()
        // get debt repayment category
        val debtCategoryIds = debtRepaymentCategoryIds
        // get credit card accounts
        val allAccounts = ArrayList<MTAccount>()
        allAccounts.addAll(getCreditCardAccounts())
        allAccounts.addAll(this.allAccounts)
        if (!allAccounts.isEmpty()) {
            // get account_id
            val accountIds = ArrayList<Long>()
            for (act in allAccounts) accountIds.add(act.id)
            //Credit card payment is not included.

            val realm = RealmManager.instance!!.encryptedRealm!!
            // accountIds includes credit card account_id
            val txs =
                realm.where<MTAccountTransaction>().`in`("accountId", accountIds.toTypedArray())
                    .and()
                    .not()
                    .`in`("categoryId", debtCategoryIds.toTypedArray())
                    .findAll()
            // Only the key sets are used; the stored Boolean values serve just to deduplicate the
            // ids.
            for (tx in txs) {
                if (tx.amount > 0) {
                    if (!incomeExist.containsKey(tx.categoryId)) incomeExist[tx.categoryId] = true
                } else if (tx.amount < 0) {
                    if (!expenseExist.containsKey(tx.categoryId)) expenseExist[tx.categoryId] = true
                }
            }
        }
        result[true] = ArrayList(incomeExist.keys)
        result[false] = ArrayList(expenseExist.keys)
        return result
    }

    /**
     * Sums getCategoryTransactions per category. Every row carries the overall total of all
     * matched transactions. A category without a stored MTCategory therefore drops out of the rows
     * while its amount stays in the total. Example: 3000 in category 1 and 2000 in category 2 give
     * rows 3000 of 5000 and 2000 of 5000. Row order follows the HashMap and is not fixed.
     */
    fun getIncomeByCategory(date: String?, categoryId: Long?): List<PFMIncomeExpenseByCategory>? {
        val txs = getCategoryTransactions(date, true, categoryId)
        if (txs != null) {
            val categories = HashMap<Long, Double>()
            var total = 0.0
            for (tx in txs) {
                val cid = tx.categoryId
                val amount = tx.amount
                total += amount
                if (categories[cid] != null) categories[cid] = categories[cid]!! + amount else categories.put(
                    cid,
                    amount
                )
            }
            val categoryAmounts = ArrayList<PFMIncomeExpenseByCategory>()
            val realm = RealmManager.instance!!.encryptedRealm!!
            for (cid in categories.keys) {
                val category = realm.where<MTCategory>().equalTo("id", cid).findFirst()
                if (category != null && categories[cid] != null) categoryAmounts.add(
                    PFMIncomeExpenseByCategory(
                        category.id,
                        category.name,
                        categories[cid]!!,
                        total,
                        date
                    )
                )
            }
            return categoryAmounts
        }
        return null
    }

    /**
     * The same aggregation for expenses. Row amounts and totals are negative because only
     * transactions below 0 are matched.
     */
    fun getExpenseByCategory(date: String?, categoryId: Long?): List<PFMIncomeExpenseByCategory>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val txs = getCategoryTransactions(date, false, categoryId)
        if (txs != null) {
            val categories = HashMap<Long, Double>()
            var total = 0.0

            for (tx in txs) {
                val cid = tx.categoryId
                val amount = tx.amount
                total += amount
                if (categories[cid] != null) categories[cid] = categories[cid]!! + amount else categories.put(
                    cid,
                    amount
                )
            }
            val categoryAmounts = ArrayList<PFMIncomeExpenseByCategory>()
            for (cid in categories.keys) {
                val category =
                    realm.where<MTCategory>().equalTo("id", cid).findFirst()
                if (category != null && categories[cid] != null) {
                    categoryAmounts.add(
                        PFMIncomeExpenseByCategory(
                            category.id,
                            category.name,
                            categories[cid]!!,
                            total,
                            date
                        )
                    )
                }
            }
            return categoryAmounts
        }
        return null
    }

    /**
     * Income (sum of amounts > 0) and expense (sum of amounts < 0, debt repayment left out) of the
     * month ("yyyy-MM") for each credit card account, titled with the account name; null without
     * card accounts.
     */
    fun getCreditCardIncomeExpense(month: String): List<PFMIncomeExpense>? {
        val accounts = getCreditCardAccounts()
        if (accounts.isEmpty()) return null
        // Each card account costs two sum queries through monthSum.
        return accounts.map { PFMIncomeExpense(it.name, monthSum(it.id, month, true), monthSum(it.id, month, false)) }
    }

    /**
     * The same for the bank accounts, added up per institution (titled with its display name) and
     * ordered by institution rank, then by the lowest account id; null without bank accounts.
     */
    fun getCreditCardIncomeExpenseByInstitution(month: String): List<PFMIncomeExpense>? {
        val accounts = order.getBankAccounts(RealmManager.instance!!.encryptedRealm!!)
        if (accounts.isEmpty()) return null
        // Holds the running sums per institution key. A later account with the same key replaces
        // the entry with the previous income, expense and title added in. amount, total and
        // category must therefore return the income, expense and title passed to the constructor.
        val byInstitution = LinkedHashMap<String?, PFMIncomeExpense>()
        val firstId = HashMap<String?, Long>()
        for (account in accounts) {
            val key = account.institutionEntityKey
            val previous = byInstitution[key]
            val income = monthSum(account.id, month, true) + (previous?.amount ?: 0.0)
            val expense = monthSum(account.id, month, false) + (previous?.total ?: 0.0)
            // The title is looked up once, for the first account of a key; a key without a stored
            // institution gets a null title.
            val title = previous?.category ?: getInstitutionByKey(key)?.displayName
            byInstitution[key] = PFMIncomeExpense(title, income, expense)
            // Example: accounts 7 then 3 under one key leave firstId 3, which breaks ties between
            // institutions of equal rank.
            firstId[key] = minOf(firstId[key] ?: account.id, account.id)
        }
        return byInstitution.keys.sortedWith(compareBy({ getInstitutionRank(it) }, { firstId[it] }))
            .map { byInstitution[it]!! }
    }

    /**
     * Realm sum over the account's transactions whose date starts with month. Income adds the
     * positive amounts; expense adds the negative amounts outside the debt-repayment categories.
     * When nothing matches, the sum is 0.
     */
    private fun monthSum(accountId: Long, month: String, income: Boolean): Double {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val query = realm.where<MTAccountTransaction>().equalTo("accountId", accountId).and().like("date", "%s*".format(month))
        val sum = if (income) query.and().greaterThan("amount", 0.0).findAll().sum("amount")
        else query.and().not().`in`("categoryId", debtRepaymentCategoryIds.toTypedArray()).and()
            .lessThan("amount", 0.0).findAll().sum("amount")
        return sum.toDouble()
    }

    /**
     * Detached copy of the account when its subtype is in creditSubtypes, else null.
     */
    fun getLoanAccount(id: Long): MTAccount? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val act = realm.where<MTAccount>().equalTo("id", id).and().`in`("accountSubtype",
            creditSubtypes).findFirst()
        return if (act == null) null else realm.copyFromRealm<MTAccount>(act)
    }

    /**
     * Groups the accounts from order.getAccounts into PFMPayment entries. An account linked to a
     * bank through PFMCreditCardPayment joins its bank's group, keyed by the bank account id and
     * titled with the bank's institution display name. An unlinked account forms a group of its
     * own, keyed by its own id, with no title and no bank account. Each detail carries the
     * account's next due after the login day, or an empty date and 0.0 when there is none.
     */
    fun getPayments(): List<PFMPayment> {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)
        val repository = LoginRepository.getInstance()!!
        val millis = repository.getLoginTimestamp()
        val todayString = sdf.format(Date(millis))
        val realm = RealmManager.instance!!.encryptedRealm!!
        val accounts = allAccounts
        val payments = realm.where<PFMCreditCardPayment>().findAll()
        // Indexed by credit card id; when one card has several payment rows, the last one read
        // wins.
        val paymentMap = HashMap<Long, PFMCreditCardPayment>()
        if (payments != null && !payments.isEmpty()) {
            for (payment in payments) {
                val cid = payment.creditCardId
                paymentMap[cid] = payment
            }
        }
        val bankSettings = HashMap<Long, PFMPayment>()
        if (!accounts.isEmpty()) {
            for (account in accounts) {
                // Takes the earliest due date after the login day. Due dates on that day or before
                // it are skipped.
                val dueBalance = realm.where<MTAccountDueBalance>().equalTo("accountId",
                    account.id).not().beginsWith("dueDate", todayString).sort("dueDate",
                    Sort.ASCENDING).findAll().firstOrNull { (it.dueDate ?: "") > todayString }
                val dueDate: String?
                val dueAmount: Double
                // A due of exactly 0 counts as no due, so the detail gets an empty date and sorts
                // behind dated ones.
                if (dueBalance != null && dueBalance.dueAmount != 0.0) {
                    dueDate = dueBalance.dueDate
                    dueAmount = dueBalance.dueAmount
                } else {
                    dueDate = ""
                    dueAmount = 0.0
                }
                // A link whose bank account row is gone is treated the same as no link.
                val bankAccount = if (paymentMap[account.id] != null) {
                    realm.where<MTAccount>().equalTo("id", paymentMap[account.id]!!.bankId)
                        .findFirst()
                } else {
                    null
                }
                if (bankAccount == null) {
                    bankSettings[account.id] = PFMPayment(
                        null,
                        null,
                        Arrays.asList(
                            PFMPaymentDetail(
                                account.id,
                                account.institutionEntityKey,
                                account.name,
                                dueDate,
                                dueAmount
                            )
                        )
                    )
                    continue
                }
                // Second or later card for this bank: the detail list is copied and rebuilt,
                // keeping the group name and bank account set by the first card.
                if (bankSettings[bankAccount.id] != null) {
                    val payment = bankSettings[bankAccount.id]
                    val paymentDetails = ArrayList<PFMPaymentDetail>()
                    paymentDetails.addAll(payment!!.paymentDetails!!)

                    paymentDetails.add(
                        PFMPaymentDetail(
                            account.id,
                            account.institutionEntityKey,
                            account.name,
                            dueDate,
                            dueAmount
                        )
                    )

                    bankSettings[bankAccount.id] =
                        PFMPayment(payment.groupName, bankAccount, paymentDetails)
                } else {
                    val institution = realm.where<MTInstitution>().equalTo("entityKey",
                        bankAccount.institutionEntityKey).findFirst()
                    // institution!! throws when the bank's institution is not stored.
                    val groupName = institution!!.displayName
                    bankSettings[bankAccount.id] = PFMPayment(groupName,
                        bankAccount,
                        Arrays.asList(PFMPaymentDetail(account.id,
                            account.institutionEntityKey,
                            account.name,
                            dueDate,
                            dueAmount)))
                }
            }
        }
        // Details are sorted in place only when a group holds more than one.
        for (id in bankSettings.keys) {
            val payment = bankSettings[id]
            val paymentDetails = payment!!.paymentDetails!!
            if (paymentDetails.size > 1) {
                Collections.sort(paymentDetails) { x, y -> comparePaymentDetails(x, y) }
            }
            payment.paymentDetails = paymentDetails
            bankSettings[id] = payment
        }
        val result =
            ArrayList(bankSettings.values)
        // payments with a bank account first, ordered by bank institution and bank account id
        Collections.sort(result, Comparator { x: PFMPayment?, y: PFMPayment? -> comparePayments(x, y) })
        return result
    }

    // used by PFMRepository too: the order of the payment groups of getPayments
    fun comparePayments(x: PFMPayment?, y: PFMPayment?): Int {
        var xIndex: Int
        var yIndex: Int

        val xAccount = x?.account
        val yAccount = y?.account
        // Groups with a bank account come before groups without one. Among banks, the key at index
        // 0 of bankInstitutions comes before index 1, and any other key counts as 100. Ties go to
        // the lower bank account id.
        if(xAccount != null && yAccount == null) return -1
        if(xAccount == null && yAccount != null) return 1
        if(xAccount != null && yAccount != null) {
            val xKey = xAccount.institutionEntityKey
            val yKey = yAccount.institutionEntityKey
            xIndex = bankInstitutions.toList().indexOf(xKey)
            xIndex = if(xIndex == -1) 100 else xIndex
            yIndex = bankInstitutions.toList().indexOf(yKey)
            yIndex = if(yIndex == -1) 100 else yIndex

            val comp = xIndex.compareTo(yIndex)
            if(comp != 0) return comp

            val idComp = xAccount.id.compareTo(yAccount.id)
            if(idComp != 0) return idComp
        }
        // Reached when neither group has a bank account, or both share one; the first payment
        // detail then decides. Both arguments must be non-null and hold at least one detail.
        val xp = x?.paymentDetails!![0]
        val yp = y?.paymentDetails!![0]
        return comparePaymentDetails(xp, yp)
    }

    /**
     * Wipes all tables in a single transaction.
     */
    fun deleteAll() {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.executeTransaction { deleteAllData(it) }
    }

    /**
     * clip true removes the clip: isClipped false and clipOrder Long.MAX_VALUE. clip false sets
     * the clip at clipOrder. A null pfmClip returns before any transaction opens.
     */
    fun setClipState(pfmClip: PFMClip?, clip: Boolean, clipOrder: Int) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        if (pfmClip == null) return
        realm.beginTransaction()
        // A missing record or an unlisted asset type leaves everything unchanged, but the
        // transaction still commits.
        when (pfmClip.assetType) {
            // These three asset types are all stored as MTAccount, so they share one lookup, with
            // pfmClip.time used as the id.
            AssetType.BankAccount, AssetType.CreditCard, AssetType.StoredValue -> {
                val act =
                    realm.where<MTAccount>().equalTo("id", pfmClip.time).findFirst()
                if (act == null) {
                } else if (clip) {
                    act.isClipped = false
                    act.clipOrder = Long.MAX_VALUE
                } else {
                    act.isClipped = true
                    act.clipOrder = clipOrder.toLong()
                }
            }
            AssetType.Investment -> {
                val inv =
                    realm.where<MTInvestmentAccount>().equalTo("id", pfmClip.time).findFirst()
                if (inv == null) {
                } else if (clip) {
                    inv.isClipped = false
                    inv.clipOrder = Long.MAX_VALUE
                } else {
                    inv.isClipped = true
                    inv.clipOrder = clipOrder.toLong()
                }
            }
            AssetType.Point -> {
                val pt =
                    realm.where<MTPointAccount>().equalTo("id", pfmClip.time).findFirst()
                if (pt == null) {
                } else if (clip) {
                    pt.isClipped = false
                    pt.clipOrder = Long.MAX_VALUE
                } else {
                    pt.isClipped = true
                    pt.clipOrder = clipOrder.toLong()
                }
            }
            else -> {
            }
        }
        realm.commitTransaction()
    }

    /**
     * Gives the found records consecutive clipOrder values from 0, in row order. A row whose
     * record is missing, or whose asset type is unlisted, takes no number. Example: rows A, B
     * (missing), C give A 0 and C 1. Only values that differ are written. Null or empty rows
     * return before a transaction opens.
     */
    fun reorderClips(rows: List<PFMClip>?) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        if (rows == null || rows.size == 0) return
        realm.beginTransaction()
        // Starts at -1 because the counter is incremented before each use.
        var clipOrder = -1L
        for (row in rows) {
            when (row.assetType) {
                AssetType.BankAccount, AssetType.CreditCard, AssetType.StoredValue -> {
                    val act = realm.where<MTAccount>().equalTo("id",
                        row.time).findFirst()
                    if (act == null) {
                    } else {
                        clipOrder++
                        if (clipOrder != act.clipOrder) act.clipOrder = clipOrder
                    }
                }
                AssetType.Investment -> {
                    val inv = realm.where<MTInvestmentAccount>().equalTo("id",
                        row.time).findFirst()
                    if (inv == null) {
                    } else {
                        clipOrder++
                        if (clipOrder != inv.clipOrder) inv.clipOrder = clipOrder
                    }
                }
                AssetType.Point -> {
                    val pt = realm.where<MTPointAccount>().equalTo("id",
                        row.time).findFirst()
                    if (pt == null) {
                    } else {
                        clipOrder++
                        if (clipOrder != pt.clipOrder) pt.clipOrder = clipOrder
                    }
                }
                else -> {
                }
            }
        }
        realm.commitTransaction()
    }


    /**
     * Clears the flag on the first account that has it, then sets it on accountId, in two separate
     * transactions. When accountId is not stored, the former holder loses the flag and no account
     * gains it.
     */
    fun setOperationAccount(accountId: Long) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        var account =
            realm.where<MTAccount>().equalTo("operationAccount", true).findFirst()
        if (account != null) {
            realm.beginTransaction()
            account.operationAccount = false
            realm.commitTransaction()
        }
        account =
            realm.where<MTAccount>().equalTo("id", accountId).findFirst()
        if (account != null) {
            realm.beginTransaction()
            account.operationAccount = true
            realm.commitTransaction()
        }

    }

    /**
     * Sets each clipOrder to the row's own index for rows start through end inclusive; a missing
     * record still uses up its index. Example: start 2 and end 4 give 2, 3 and 4. start and end
     * must be valid indices of rows, or rows[i] throws.
     */
    fun reorderClipRange(rows: List<PFMClipEditRow>?, start: Int, end: Int) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        if (rows == null || rows.size == 0) return
        realm.beginTransaction()
        var clipOrder = start
        for (i in start..end) {
            val row = rows[i]
            when (row.assetType) {
                AssetType.BankAccount, AssetType.CreditCard, AssetType.StoredValue -> {
                    val act = realm.where<MTAccount>().equalTo("id",
                        row.rowId).findFirst()
                    if (act == null) {
                    } else {
                        if (clipOrder.toLong() != act.clipOrder) act.clipOrder = clipOrder.toLong()
                    }
                }
                AssetType.Investment -> {
                    val inv = realm.where<MTInvestmentAccount>().equalTo("id",
                        row.rowId).findFirst()
                    if (inv == null) {
                    } else {
                        if (clipOrder.toLong() != inv.clipOrder) inv.clipOrder = clipOrder.toLong()
                    }
                }
                AssetType.Point -> {
                    val pt = realm.where<MTPointAccount>().equalTo("id",
                        row.rowId).findFirst()
                    if (pt == null) {
                    } else {
                        if (clipOrder.toLong() != pt.clipOrder) pt.clipOrder = clipOrder.toLong()
                    }
                }
                else -> {
                }
            }
            clipOrder++
        }
        realm.commitTransaction()
    }

    /**
     * Unclips the record: isClipped false and clipOrder Long.MAX_VALUE. A null or unlisted type,
     * or a missing id, commits an empty transaction.
     */
    fun unclipAsset(t: AssetType?, id: Long) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        realm.beginTransaction()
        when (t) {
            AssetType.BankAccount, AssetType.CreditCard, AssetType.StoredValue -> {
                val assetAccount =
                    realm.where<MTAccount>().equalTo("id", id).findFirst()
                if (assetAccount != null) {
                    assetAccount.isClipped = false
                    assetAccount.clipOrder =
                        Long.MAX_VALUE
                }
            }
            AssetType.Investment -> {
                val assetInvestment =
                    realm.where<MTInvestmentAccount>().equalTo("id", id).findFirst()
                if (assetInvestment != null) {
                    assetInvestment.isClipped = false
                    assetInvestment.clipOrder =
                        Long.MAX_VALUE
                }
            }
            AssetType.Point -> {
                val assetPoint =
                    realm.where<MTPointAccount>().equalTo("id", id).findFirst()
                if (assetPoint != null) {
                    assetPoint.isClipped = false
                    assetPoint.clipOrder =
                        Long.MAX_VALUE
                }
            }
            else -> {
            }
        }
        realm.commitTransaction()
    }

    /**
     * Same effect as setClipState for rows[index], identified by rowId: clipped true unclips,
     * clipped false clips at order. index must be a valid position in rows. Inside this method the
     * parameter order shadows the order property.
     */
    fun updateClipSettings(rows: List<PFMClipEditRow>?, index: Int, clipped: Boolean, order: Int) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        if (rows == null || rows.size == 0) return
        realm.beginTransaction()
        val item = rows[index]
        when (item.assetType) {
            AssetType.BankAccount, AssetType.CreditCard, AssetType.StoredValue -> {
                val account =
                    realm.where<MTAccount>().equalTo("id", item.rowId).findFirst()
                if (account != null) {
                    if (clipped) {
                        account.isClipped = false
                        account.clipOrder =
                            Long.MAX_VALUE
                    } else {
                        account.isClipped = true
                        account.clipOrder =
                            order.toLong()
                    }
                }
            }
            AssetType.Investment -> {
                val account =
                    realm.where<MTInvestmentAccount>().equalTo("id", item.rowId).findFirst()
                if (account != null) {
                    if (clipped) {
                        account.isClipped = false
                        account.clipOrder =
                            Long.MAX_VALUE
                    } else {
                        account.isClipped = true
                        account.clipOrder =
                            order.toLong()
                    }
                }
            }
            AssetType.Point -> {
                val account =
                    realm.where<MTPointAccount>().equalTo("id", item.rowId).findFirst()
                if (account != null) {
                    if (clipped) {
                        account.isClipped = false
                        account.clipOrder =
                            Long.MAX_VALUE
                    } else {
                        account.isClipped = true
                        account.clipOrder =
                            order.toLong()
                    }
                }
            }
            else -> {
            }
        }
        realm.commitTransaction()
    }

    /**
     * Builds the settings rows for bank account id. Unlinked accounts are those from
     * getSortedAccounts with no payment row naming them as the card; linked cards are the payment
     * rows whose bankId is id. With neither, the result is a single empty row. With only unlinked
     * accounts, it is one addAccount row each, sorted by order.compareByName. Otherwise it is a
     * section title, the bank header with its balance, one detail row per linked card, a total
     * row, a second section title and the addAccount rows. Returns null when id is not stored.
     */
    fun getBankSettingRows(id: Long): List<PFMClipSettingRow>? {
        val result = ArrayList<PFMClipSettingRow>()
        val realm = RealmManager.instance!!.encryptedRealm!!
        val mainUser = getAccountById(id)
            ?: return null
        val cardAccounts =
            getSortedAccounts()
        val noCardPayments = ArrayList<MTAccount>()
        val payments =
            realm.where<PFMCreditCardPayment>().findAll()
        for (card in cardAccounts) {
            var exist = false
            // Scans every payment for each card. A card linked to any bank counts as linked, not
            // only one linked to this bank.
            for (payment in payments) {
                if (payment.creditCardId == card.id) {
                    exist = true
                    break
                }
            }
            if (!exist) {
                noCardPayments.add(card)
            }
        }
        val bankPayments = realm.where<PFMCreditCardPayment>().equalTo("bankId", id).findAll()
        var summaryItems: ArrayList<PFMClipSettingRow>
        // empty and addAccount rows use the label of AssetType.BankAccount, as do every other row
        // built here.
        if (CollectionUtils.isEmpty(noCardPayments) && bankPayments.isEmpty()) {
            // empty bankSettingRows
            val clipEmptyRow = PFMClipSettingRow(id, null, null, null, 0.0, null, AssetType.BankAccount.label, RowType.empty)
            result.add(clipEmptyRow)
        } else if (bankPayments.isEmpty()) {
            // Static section only
            summaryItems = ArrayList()
            for (cashAccount in noCardPayments) {
                val institution =
                    realm.where<MTInstitution>().equalTo("entityKey", cashAccount.institutionEntityKey).findFirst()
                val summaryItem =
                    PFMClipSettingRow(
                        cashAccount.id, cashAccount.name, if (institution != null) institution.displayName!! else "", cashAccount, 0.0, null,
                        AssetType.BankAccount.label, RowType.addAccount
                    )
                summaryItems.add(summaryItem)
            }
            Collections.sort(summaryItems) { x, y -> compareClipSettingsByType(x, y) }
            result.addAll(summaryItems)
        } else {
            // Static + dynamic
            summaryItems = ArrayList()
            val paymentItems = ArrayList<PFMClipSettingRow>()
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)
            val repository = LoginRepository.getInstance()!!
            val millis = repository.getLoginTimestamp()
            val todayString = formatter.format(Date(millis))
            var type = AssetType.BankAccount
            // parental row
            result.add(PFMClipSettingRow(id, null, null, null, 0.0, null, type.label, RowType.sectionTitle))
            val institution =
                realm.where<MTInstitution>().equalTo("entityKey", mainUser.institutionEntityKey).findFirst()
            result.add(PFMClipSettingRow(id, mainUser.name, if (institution != null) institution.displayName!! else "", mainUser, mainUser.currentBalance, null,
                type.label, RowType.accountHeader))
            var paymentAmountSum = 0.0
            for (payment in bankPayments) {
                // getAccountById returns the live object; cardAcc!! below throws when a payment
                // names a card that is no longer stored.
                val cardAcc = getAccountById(payment.creditCardId)
                // Takes the earliest due date that does not start with the login day. Unlike
                // getPayments, earlier dates are not excluded here.
                val dueBalance =
                    realm.where<MTAccountDueBalance>().equalTo("accountId", cardAcc!!.id)
                        .not().beginsWith("dueDate", todayString).sort("dueDate", Sort.ASCENDING).findFirst()
                var dueAmount = 0.0
                var dueDate: String? = ""
                if (dueBalance != null) {
                    // A zero due keeps amount 0 and an empty date.
                    if (dueBalance.dueAmount != 0.0) {
                        dueAmount = dueBalance.dueAmount
                        dueDate = dueBalance.dueDate
                    }
                }
                paymentAmountSum += dueAmount
                type = AssetType.BankAccount
                val row =
                    PFMClipSettingRow(
                        cardAcc.id,
                        cardAcc.name, null, cardAcc, dueAmount, dueDate,
                        type.label, RowType.accountDetail
                    )
                paymentItems.add(row)
            }
            Collections.sort(paymentItems) { x, y -> compareClipSettingsByType(x, y) }
            result.addAll(paymentItems)
            // The total row is the bank balance plus the sum of due amounts. Example: balance
            // 100000 with dues 30000 and 20000 gives 150000.
            paymentAmountSum = mainUser.currentBalance + paymentAmountSum
            type = AssetType.BankAccount
            val bankTotalRow =
                PFMClipSettingRow(id, null, null, null, paymentAmountSum, null, type.label, RowType.accountTotal)
            result.add(bankTotalRow)
            // static items
            // parental row
            result.add(PFMClipSettingRow(id, null, null, null, 0.0, null, type.label,
                RowType.sectionTitle))
            for (cashAccount in noCardPayments) {
                val cashInstitution =
                    realm.where<MTInstitution>().equalTo("entityKey", cashAccount.institutionEntityKey)
                        .findFirst()
                val summaryItem =
                    PFMClipSettingRow(
                        cashAccount.id, cashAccount.name, if (cashInstitution != null) cashInstitution.displayName!! else "", cashAccount, 0.0, null,
                        AssetType.BankAccount.label, RowType.addAccount
                    )
                summaryItems.add(summaryItem)
            }
            Collections.sort(summaryItems) { x, y -> compareClipSettingsByType(x, y) }
            result.addAll(summaryItems)
        }

        return result
    }

    /**
     * Builds the settings rows for credit card id. Without any credit card accounts, the result is
     * one empty row. When this card has no payment row, it is one addAccount row per credit card,
     * sorted by order.compareByPosition. Otherwise the bank of this card's first payment row heads
     * the list with its balance. A detail row follows for every card paying from that bank (this
     * one included), sorted by order.compareByName, and then a total row of the bank balance plus
     * their dues.
     */
    fun getCreditCardClipSettings(id: Long): List<PFMClipSettingRow>? {
        val result = ArrayList<PFMClipSettingRow>()
        val realm = RealmManager.instance!!.encryptedRealm!!
        val creditCardAccounts =
            getCreditCardAccounts()
        if(CollectionUtils.isEmpty(creditCardAccounts)) {
            val emptyRow =
                PFMClipSettingRow(id, null, null, null, 0.0, null, AssetType.CreditCard.label, RowType.empty)
            result.add(emptyRow)
            return result
        }
        val firstPayment = realm.where<PFMCreditCardPayment>()
            .equalTo("creditCardId", id).findFirst()
        if (firstPayment == null) {
            // Static section only
            val summaryItems = ArrayList<PFMClipSettingRow>()
            for (card in creditCardAccounts) {
                val institution =
                    realm.where<MTInstitution>().equalTo("entityKey", card.institutionEntityKey).findFirst()
                val summaryItem =
                    PFMClipSettingRow(
                        card.id, card.name, if (institution != null) institution.displayName!! else "", card, 0.0, null,
                        AssetType.CreditCard.label, RowType.addAccount
                    )
                summaryItems.add(summaryItem)
            }
            Collections.sort(summaryItems) { x, y -> compareClipSettingsByOrder(x, y) }
            result.addAll(summaryItems)
        } else {
            val summaryItems = ArrayList<PFMClipSettingRow>()
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)
            val repository = LoginRepository.getInstance()!!
            val millis = repository.getLoginTimestamp()
            val todayString = dateFormatter.format(Date(millis))
            var type = AssetType.CreditCard
            // parental row
            result.add(PFMClipSettingRow(id, null, null, null, 0.0, null, type.label,
                RowType.sectionTitle))
            // bank!! below throws when the linked bank account is no longer stored.
            val bank = getAccountById(firstPayment.bankId)
            val bankIns =
                realm.where<MTInstitution>().equalTo("entityKey", bank!!.institutionEntityKey).findFirst()
            result.add(PFMClipSettingRow(id,
                bank.name,
                if (bankIns != null) bankIns.displayName!! else "",
                bank,
                bank.currentBalance,
                null,
                type.label,
                RowType.accountHeader))
            var paymentAmountSum = 0.0

            // Reads every payment row for the same bank, so cards other than id appear as detail
            // rows too.
            for (payment in realm.where<PFMCreditCardPayment>().equalTo("bankId", firstPayment.bankId).findAll()) {
                val cardAcc = getAccountById(payment.creditCardId)
                val dueBalance =
                    realm.where<MTAccountDueBalance>().equalTo("accountId", cardAcc!!.id).not()
                        .beginsWith("dueDate", todayString).sort("dueDate", Sort.ASCENDING).findFirst()
                var dueAmount = 0.0
                var dueDate: String? = ""
                if (dueBalance != null) {
                    if (dueBalance.dueAmount != 0.0) {
                        dueAmount = dueBalance.dueAmount
                        dueDate = dueBalance.dueDate
                    }
                }
                paymentAmountSum += dueAmount
                type = AssetType.CreditCard
                val item =
                    PFMClipSettingRow(
                        cardAcc.id,
                        cardAcc.name, null, cardAcc, dueAmount, dueDate,
                        type.label, RowType.accountDetail
                    )
                summaryItems.add(item)
            }
            Collections.sort(summaryItems) { x, y -> compareClipSettingsByType(x, y) }
            result.addAll(summaryItems)
            paymentAmountSum = bank.currentBalance + paymentAmountSum
            type = AssetType.CreditCard
            val totalRow =
                PFMClipSettingRow(id, null, null, null, paymentAmountSum, null, type.label, RowType.accountTotal)
            result.add(totalRow)
        }
        return result
    }

    /**
     * Institution-grouped assets built through buildAssets from order.getSavingsAccounts.
     */
    val creditCardAssets: List<PFMAsset>?
        get() {
            val realm = RealmManager.instance!!.encryptedRealm!!
            val accounts = ArrayList<MTAccount>()
            accounts.addAll(order.getSavingsAccounts(realm))
            return buildAssets(accounts)
        }

    /**
     * Institution-grouped assets built through buildAssets from order.getStoredValueAccounts.
     */
    val storedValueAssets: List<PFMAsset>?
        get() {
            val realm = RealmManager.instance!!.encryptedRealm!!
            val accounts = ArrayList<MTAccount>()
            accounts.addAll(order.getStoredValueAccounts(realm))
            return buildAssets(accounts)
        }

    /**
     * Counts clipped entries across the five asset lists. For an asset with details, each detail
     * whose isLinked is set counts once. An asset without details, such as every point asset,
     * counts once when enabled. All five lists are rebuilt from the store on every call.
     */
    fun countClippedAssets(): Long {
        var totalCount: Long = 0
        val allAssetItems: MutableList<PFMAsset?> = ArrayList()
        val bankAccountAssets = bankAccountAssets
        if (!CollectionUtils.isEmpty(bankAccountAssets)) {
            allAssetItems.addAll(bankAccountAssets!!)
        }
        val storedValueAssets = storedValueAssets
        if (!CollectionUtils.isEmpty(storedValueAssets)) {
            allAssetItems.addAll(storedValueAssets!!)
        }
        val creditCardAssets = creditCardAssets
        if (!CollectionUtils.isEmpty(creditCardAssets)) {
            allAssetItems.addAll(creditCardAssets!!)
        }
        val investmentAssets = investmentAssets
        if (!CollectionUtils.isEmpty(investmentAssets)) {
            allAssetItems.addAll(investmentAssets!!)
        }
        val pointAssets = pointAssets
        if (!CollectionUtils.isEmpty(pointAssets)) {
            allAssetItems.addAll(pointAssets!!)
        }
        for (item in allAssetItems) {
            if (CollectionUtils.isEmpty(item!!.items)) {
                if (item.enabled) totalCount++
            } else {
                for (detail in item.items) {
                    if (detail!!.isLinked) totalCount++
                }
            }
        }
        return totalCount
    }


    /**
     * Counts asset entries, not accounts: the account-based lists give one per institution group,
     * points one per account. Example: three bank accounts at two stored institutions plus two
     * point accounts give 4.
     */
    fun countAllAssets(): Long {
        var totalCount: Long = 0
        var batchCount: Long
        val bankAccountAssets = bankAccountAssets
        if (CollectionUtils.isEmpty(bankAccountAssets)) {
            batchCount = 0
        } else {
            batchCount = bankAccountAssets!!.size.toLong()
        }
        totalCount = totalCount + batchCount
        val storedValueAssets = storedValueAssets
        if (CollectionUtils.isEmpty(storedValueAssets)) {
            batchCount = 0
        } else {
            batchCount = storedValueAssets!!.size.toLong()
        }
        totalCount = totalCount + batchCount
        val creditCardAssets = creditCardAssets
        if (CollectionUtils.isEmpty(creditCardAssets)) {
            batchCount = 0
        } else {
            batchCount = creditCardAssets!!.size.toLong()
        }
        totalCount = totalCount + batchCount
        val investmentAssets = investmentAssets
        if (CollectionUtils.isEmpty(investmentAssets)) {
            batchCount = 0
        } else {
            batchCount = investmentAssets!!.size.toLong()
        }
        totalCount = totalCount + batchCount
        val pointAssets = pointAssets
        if (CollectionUtils.isEmpty(pointAssets)) {
            batchCount = 0
        } else {
            batchCount = pointAssets!!.size.toLong()
        }
        totalCount = totalCount + batchCount
        return totalCount
    }

    // one chart entry per month, from the month of the earliest transaction to the login month
    fun getMonthlyChart(categoryId: Long?): List<PFMTransitiveChart>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        // Earliest by date string order across every stored transaction, not only those of the
        // ordered accounts.
        val firstTx = realm.where<MTAccountTransaction>()
            .sort("date", Sort.ASCENDING).findFirst()
        if (firstTx == null) return null
        val transitiveCharts = ArrayList<PFMTransitiveChart>()

        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)
            val firstTxDate = firstTx.date
            // Only the first 10 characters of the earliest date are parsed, as yyyy-MM-dd. A parse
            // failure is caught below and yields null.
            val md = sdf.parse(if (firstTxDate == null) null else firstTxDate.substring(0, 10))
            val repository = LoginRepository.getInstance()!!
            val loginTimestamp = repository.getLoginTimestamp()
            val today = Date(loginTimestamp)
            val cal = Calendar.getInstance()
            cal.time = today
            // Both ends move to the first of their month, so the loop compares whole months.
            cal[Calendar.DATE] = 1
            val firstOfMonth = cal.time
            cal.time = md
            cal[Calendar.DATE] = 1
            var month = cal.time
            // A do-while, so at least one entry is produced even when the earliest transaction
            // lies after the login month. Example: an earliest transaction three months before the
            // login month gives four entries. Each month runs the expense and income queries for
            // its yyyy-MM prefix.
            do {
                val format = SimpleDateFormat("yyyy-MM", Locale.JAPAN)
                val value = format.format(month)
                val expenseItems = getExpenseByCategory(
                    value, categoryId
                )
                val incomeItems = getIncomeByCategory(
                    value, categoryId
                )
                val chart = PFMTransitiveChart(month, incomeItems, expenseItems)
                transitiveCharts.add(chart)
                cal.time = month
                cal.add(Calendar.MONTH, 1)
                month = cal.time
            } while (!month.after(firstOfMonth))
            return transitiveCharts
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }
}
