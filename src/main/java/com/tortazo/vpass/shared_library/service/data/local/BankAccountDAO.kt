/*
 * Stores and reads bank accounts, their per-period transaction records and a single saved search
 * result in the encrypted Realm held by RealmManager. Write methods turn BankAccount and
 * BankAccountTransaction into Realm objects, and read methods turn the stored objects back into
 * those models. Each account keeps every stored period in bankAccountTransactionList and points at
 * the last written one through transactions. Transaction lookups find the account by accountId,
 * while account saves and flag updates match the "id" field, built from type code, branch code and
 * account number. Every write opens its own transaction, so none of these methods can be called
 * while a write transaction is already open on the same realm, because Realm rejects nested
 * transactions.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.model.BankAccount
import com.tortazo.vpass.shared_library.service.model.BankAccountDetail
import com.tortazo.vpass.shared_library.service.model.BankAccountSearchOption
import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction
import com.tortazo.vpass.shared_library.service.model.BankAccountTransactionRow
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.db.BankAccountRO
import com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO
import com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO
import com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO

import io.realm.Sort

/**
 * Holds no state of its own: each method fetches the realm again, and a shared instance is handed
 * out through orCreateInstance.
 */
class BankAccountDAO {
    
    /**
     * Replaces the stored period of the account whose startDate and endDate equal those of
     * transaction. Nothing happens when the account is not stored or transaction is null. Deletion
     * and insertion run as two separate write transactions.
     */
    fun replaceTransaction(currentAccount: BankAccount, transaction: BankAccountTransaction?, isMore: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        val accountRO = realm.where(BankAccountRO::class.java)
            .equalTo("accountId", currentAccount.accountId)
            .findFirst()
        if (accountRO != null) {
            transaction?.let { transactionRef ->
                realm.beginTransaction()

                // The query is limited to this account's list, so periods of other accounts with
                // the same dates are left alone.
                val bankKeyToDelete = accountRO.bankAccountTransactionList?.where()
                    ?.equalTo("startDate", transactionRef.startDate)
                    ?.and()
                    ?.equalTo("endDate", transactionRef.endDate)
                    ?.findAll()
                // Realm does not cascade deletes to linked objects, so the debit rows and plain
                // rows are removed first; otherwise they would stay in the realm with no period
                // pointing at them.
                bankKeyToDelete?.forEach {
                    it.debitTransactionsList?.deleteAllFromRealm()
                    it.transactionsList?.deleteAllFromRealm()
                }
                bankKeyToDelete?.deleteAllFromRealm()

                // The old period is committed as deleted before the new one is created, so if the
                // second transaction fails the account is left without that period.
                realm.commitTransaction()
                realm.beginTransaction()

                // createObject returns an object that is already managed, and setValues fills it
                // inside the open transaction.
                val newBankAccountTransactionRO = realm.createObject(BankAccountTransactionRO::class.java)
                newBankAccountTransactionRO.setValues(transactionRef, isMore)
                realm.insertOrUpdate(newBankAccountTransactionRO)
                // transactions always names the latest period, which getTransaction reads. The
                // list keeps every period for the date lookups in findTransactions and
                // searchTransactions.
                accountRO.transactions = newBankAccountTransactionRO
                accountRO.bankAccountTransactionList?.add(newBankAccountTransactionRO)
                realm.commitTransaction()
            }
        }
    }

    /**
     * Returns the period last set as the account's transactions pointer, whatever its dates,
     * wrapped with the given isMore. Returns null when the account is not stored or has no such
     * period.
     */
    fun getTransaction(currentAccount: BankAccount, isMore: Boolean): BankAccountTransaction? {
        val realm = RealmManager.instance!!.encryptedRealm
        val accountRO = realm.where(BankAccountRO::class.java)
            .equalTo("accountId", currentAccount.accountId)
            .findFirst()
        if (accountRO != null) {
            val accountRef = accountRO.transactions
            accountRef?.let {
                return BankAccountTransaction(it, isMore)
            }
        }
        return null
    }

    /**
     * Picks the account's first period whose startDate equals startDate. endDate takes no part in
     * the query. Rows are then filtered and sorted by sortType and copied into debitRows.
     */
    fun findTransactions(sortType: Int?, startDate: String?, endDate: String?, bankAccount: BankAccount?): BankAccountTransaction? {
        val realm = RealmManager.instance!!.encryptedRealm
        // A null bankAccount queries for a null accountId.
        val bankAccountRO = realm.where(BankAccountRO::class.java)
            .equalTo("accountId", bankAccount?.accountId)
            .findFirst()
        bankAccountRO?.let { bankAccountRef ->
            val findTransactionList = bankAccountRef.bankAccountTransactionList
            val transactionRO = findTransactionList?.where()
                ?.equalTo("startDate", startDate)
                ?.findFirst()
            val debitTransactionsList = transactionRO?.debitTransactionsList

            // rows are sorted afterwards
            var foundBankAccountTransactionRows = debitTransactionsList?.where()?.findAll()

            // Any sortType other than SORT_NONE, null included, drops rows whose description or
            // transactionDate is empty or whose amount is null. For example, a null sortType
            // filters the rows but then matches no sort branch, so they stay in query order.
            if (sortType != CreditCardDetail.SortType.SORT_NONE.ordinal) {
                foundBankAccountTransactionRows = debitTransactionsList?.where()?.isNotEmpty("description")?.and()
                    ?.isNotEmpty("transactionDate")?.and()?.isNotNull("amount")?.findAll()
            }
            // Sorting is skipped for an empty or missing result. A sortType that matches no branch
            // keeps the query order.
            if (foundBankAccountTransactionRows != null && foundBankAccountTransactionRows.size > 0) {
                when (sortType) {
                    CreditCardDetail.SortType.SORT_PAYMENT_DATE_NEWEST_ORDER.ordinal -> {
                        // serverReceiveOrder breaks ties: rows sharing a transactionDate come out
                        // in ascending receive order beneath the newest-first dates.
                        foundBankAccountTransactionRows = foundBankAccountTransactionRows.sort(arrayOf("transactionDate", "serverReceiveOrder"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
                    }
                    CreditCardDetail.SortType.SORT_PAYMENT_DATE_OLDEST_ORDER.ordinal -> {
                        foundBankAccountTransactionRows = foundBankAccountTransactionRows.sort(arrayOf("transactionDate", "serverReceiveOrder"), arrayOf(Sort.ASCENDING, Sort.DESCENDING))
                    }
                    CreditCardDetail.SortType.SORT_AMOUNT_HIGH_ORDER.ordinal -> {
                        // Amounts are sorted on amountSort rather than amount.
                        foundBankAccountTransactionRows = foundBankAccountTransactionRows.sort(arrayOf("amountSort", "serverReceiveOrder"), arrayOf(Sort.DESCENDING, Sort.ASCENDING))
                    }
                    CreditCardDetail.SortType.SORT_AMOUNT_LOW_ORDER.ordinal -> {
                        // Both keys are ascending here, so among rows with equal amountSort the
                        // lower serverReceiveOrder comes first.
                        foundBankAccountTransactionRows = foundBankAccountTransactionRows.sort(arrayOf("amountSort", "serverReceiveOrder"), arrayOf(Sort.ASCENDING, Sort.ASCENDING))
                    }
                }
            }

            var bankAccountTransaction: BankAccountTransaction? = null
            // The model is always built with isMore set to true, whatever the caller's mode.
            transactionRO?.let { transactionRef ->
                bankAccountTransaction = BankAccountTransaction(transactionRef, true)

                val bankAccountTransactionRows = ArrayList<BankAccountTransactionRow>()
                foundBankAccountTransactionRows?.forEach {
                    val bankAccountTransactionRow = BankAccountTransactionRow(it)
                    bankAccountTransactionRows.add(bankAccountTransactionRow)
                }
                bankAccountTransaction?.debitRows = bankAccountTransactionRows

                // An empty row list gives null, so callers see the same result for a period with
                // no matching rows as for a missing period.
                bankAccountTransaction = if (bankAccountTransactionRows.size > 0) bankAccountTransaction else null
            }
            return bankAccountTransaction
        }
        return null
    }

    /**
     * Clears every account, period, row and saved search in one write transaction.
     */
    fun deleteAll() {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        // Accounts, their transaction periods and the saved search are cleared in one transaction,
        // so either all are deleted or none are.
        realm.delete(BankAccountRO::class.java)
        realm.delete(BankAccountSearchTransactionRO::class.java)
        realm.delete(BankAccountSearchTransactionRowRO::class.java)
        // Rows linked from each period are deleted before the periods themselves, since deleting
        // the BankAccountTransactionRO class would not remove the rows it links to.
        realm.where(BankAccountTransactionRO::class.java).findAll().forEach {
            it.debitTransactionsList?.deleteAllFromRealm()
            it.transactionsList?.deleteAllFromRealm()
        }
        realm.delete(BankAccountTransactionRO::class.java)
        realm.commitTransaction()
    }

    /**
     * Keeps at most one saved search: any existing BankAccountSearchTransactionRO is deleted, then
     * the new one is written in the same transaction. A null argument only clears it.
     */
    fun saveSearchTransaction(bankAccountSearchTransaction: BankAccountTransaction?, isMore: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        realm.beginTransaction()
        realm.delete(BankAccountSearchTransactionRO::class.java)
        bankAccountSearchTransaction?.let {
            val bankAccountSearchTransactionRO = realm.createObject(BankAccountSearchTransactionRO::class.java)
            bankAccountSearchTransactionRO.setValues(it, isMore)
            realm.insert(bankAccountSearchTransactionRO)
        }
        realm.commitTransaction()
    }

    /**
     * Reads the first stored search result, narrows its rows by searchOption.page and orders them
     * by searchOption.pageSize. Returns null when no search is stored. transactionsList is forced
     * non-null with the !! operator.
     */
    fun findSearchTransactions(searchOption: BankAccountSearchOption, isMore: Boolean): BankAccountTransaction? {
        val realm = RealmManager.instance!!.encryptedRealm
        val searchTransactionRO = realm.where(BankAccountSearchTransactionRO::class.java)
            .findFirst()
        searchTransactionRO?.let {
            val query = it.transactionsList!!.where()

            // 1: deposits only, 2: withdrawals only
            when (searchOption.page) {
                1 -> {
                    query.equalTo("creditType", "入金")
                }
                2 -> {
                    query.equalTo("creditType", "出金")
                }
            }

            // A page value other than 1 or 2 keeps every row of the search.
            var newTransactionList = query.findAll()
            val sortByFields =  arrayOf("amount", "index")
            // pageSize acts only as a sort selector. 10 and 11 order by index descending and
            // ascending. 12 and 13 order by amount descending and ascending, with index descending
            // as the tiebreak. Any other value keeps query order.
            when (searchOption.pageSize) {

                10 -> {
                    newTransactionList = newTransactionList.sort("index", Sort.DESCENDING)
                }
                11 -> {
                    newTransactionList = newTransactionList.sort("index", Sort.ASCENDING)
                }
                12 -> {
                    val sortByOrders = arrayOf(Sort.DESCENDING, Sort.DESCENDING)
                    newTransactionList = newTransactionList.sort(sortByFields, sortByOrders)
                }
                13 -> {
                    val sortByOrders = arrayOf(Sort.ASCENDING, Sort.DESCENDING)
                    newTransactionList = newTransactionList.sort(sortByFields, sortByOrders)
                }
            }
            // The rows go into transactionRows here, while the period lookups fill debitRows.
            val bankAccountTransaction = BankAccountTransaction(it, isMore)
            val bankAccountTransactionRows = ArrayList<BankAccountTransactionRow>()
            newTransactionList.forEach {
                val bankAccountTransactionRow = BankAccountTransactionRow(it)
                bankAccountTransactionRows.add(bankAccountTransactionRow)
            }
            bankAccountTransaction.transactionRows = bankAccountTransactionRows
            return bankAccountTransaction
        }
        return null
    }

    /**
     * Appends a new period and makes it the account's transactions pointer. Unlike
     * replaceTransaction, it removes no period with the same dates, so the list can hold several
     * with one startDate, and the date lookups then read the first match. newAccountTransaction is
     * expected to be non-null.
     */
    fun saveTransaction(currentAccount: BankAccount, newAccountTransaction: BankAccountTransaction?, isMore: Boolean) {
        val realm = RealmManager.instance!!.encryptedRealm
        val accountRO = realm.where(BankAccountRO::class.java)
            .equalTo("accountId", currentAccount.accountId)
            .findFirst()
        if (accountRO != null) {
            realm.beginTransaction()
            val newBankAccountTransactionRO = realm.createObject(BankAccountTransactionRO::class.java)
            newBankAccountTransactionRO.setValues(newAccountTransaction!!, isMore)
            accountRO.transactions = newBankAccountTransactionRO
            accountRO.bankAccountTransactionList?.add(newBankAccountTransactionRO)
            realm.commitTransaction()
        }
    }

    /**
     * Returns every stored account ordered by orderIndex ascending, the Realm default order for a
     * single-field sort.
     */
    fun getAccounts(): List<BankAccount>? {
        val realm = RealmManager.instance!!.encryptedRealm
        val accountROList = realm.where(BankAccountRO::class.java).findAll().sort("orderIndex")
        accountROList?.let {
            val bankAccounts = ArrayList<BankAccount>()
            it.forEach { accountRO ->
                bankAccounts.add(BankAccount(accountRO))
            }
            return bankAccounts
        }
        return null
    }

    /**
     * Every account with a non-empty debitStatus, fpayDebit or not, ordered by debitOrderIndex.
     */
    fun getAllDebitAccounts(): List<BankAccount>? {
        // The isNotNull and notEqualTo pair keeps only accounts whose debitStatus has text. For
        // example, an account with debitStatus "" is excluded, just like one with null.
        val realm = RealmManager.instance!!.encryptedRealm
        val accountRO = realm.where(BankAccountRO::class.java)
            .isNotNull("debitStatus")
            .and()
            .notEqualTo("debitStatus", "")
            .findAll()
        return accountRO?.sort("debitOrderIndex", Sort.ASCENDING)?.map { BankAccount(it) }
    }

    /**
     * Same debitStatus filter as getAllDebitAccounts, further limited to accounts with fpayDebit
     * false, ordered by debitOrderIndex ascending.
     */
    fun getDebitAccounts(): List<BankAccount>? {
        val realm = RealmManager.instance!!.encryptedRealm
        val accountRO = realm.where(BankAccountRO::class.java)
            .isNotNull("debitStatus")
            .and()
            .notEqualTo("debitStatus", "")
            .equalTo("fpayDebit", false)
            .findAll()
        accountRO?.let {
            val results = it.sort("debitOrderIndex", Sort.ASCENDING)
            val accounts = ArrayList<BankAccount>()
            results.forEach {
                val account = BankAccount(it)
                accounts.add(account)
            }
            return accounts
        }
        return null
    }


    /**
     * Finds the account's first period whose startDate equals originalDateFrom, then narrows its
     * debit rows by searchType with substring matches on the prepared search fields. The result is
     * wrapped with isMore set to true. Returns null when the account or period is missing or no
     * row matches.
     */
    fun searchTransactions(searchType: Int, searchWord: String, originalDateFrom: String?, originalDateTo: String?, bankAccount: BankAccount?): BankAccountTransaction? {
        val realm = RealmManager.instance!!.encryptedRealm
        val bankAccountRO = realm.where(BankAccountRO::class.java)
            .equalTo("accountId", bankAccount?.accountId)
            .findFirst()
        bankAccountRO?.let { bankAccountRef ->
            val findTransactionList = bankAccountRef.bankAccountTransactionList
            val transactionRO = findTransactionList?.where()
                ?.equalTo("startDate", originalDateFrom)
                ?.findFirst()
            var foundBankAccountTransactionRows = transactionRO?.debitTransactionsList?.where()?.findAll()
            if (foundBankAccountTransactionRows != null && foundBankAccountTransactionRows.size > 0) {
                when (searchType) {
                    // With no search, rows are not filtered, unlike findTransactions, and come
                    // back ordered by index.
                    BankAccountDetail.SearchType.SEARCH_NONE.ordinal -> {
                        // When there is no search, keep the list order
                        foundBankAccountTransactionRows = foundBankAccountTransactionRows.where()
                            .sort("index", Sort.ASCENDING)
                            .findAll()
                    }
                    // A row matches if either field contains searchWord. For example, "500"
                    // matches an amountStrSearch of "1500" even when the date does not match.
                    // Realm's contains is case-sensitive by default.
                    BankAccountDetail.SearchType.SEARCH_DATE_AMOUNT.ordinal -> {
                        foundBankAccountTransactionRows = foundBankAccountTransactionRows.where()
                            .contains("transactionDateSearch", searchWord)
                            .or()
                            .contains("amountStrSearch", searchWord)
                            .sort("serverReceiveOrder", Sort.ASCENDING)
                            .findAll()
                    }
                    BankAccountDetail.SearchType.SEARCH_DATE.ordinal -> {
                        // When search type is date
                        foundBankAccountTransactionRows = foundBankAccountTransactionRows.where()
                            .contains("transactionDateSearch", searchWord)
                            .sort("serverReceiveOrder", Sort.ASCENDING)
                            .findAll()
                    }
                    BankAccountDetail.SearchType.SEARCH_AMOUNT.ordinal -> {
                        // When search type is amount
                        foundBankAccountTransactionRows = foundBankAccountTransactionRows.where()
                            .contains("amountStrSearch", searchWord)
                            .sort("serverReceiveOrder", Sort.ASCENDING)
                            .findAll()
                    }
                    BankAccountDetail.SearchType.SEARCH_NAME.ordinal -> {
                        // When search type is name
                        foundBankAccountTransactionRows = foundBankAccountTransactionRows.where()
                            .contains("descriptionSearch", searchWord)
                            .sort("serverReceiveOrder", Sort.ASCENDING)
                            .findAll()
                    }
                }
            }
            // A searchType matching no branch keeps every debit row in query order.
            var bankAccountTransaction: BankAccountTransaction? = null
            transactionRO?.let { transactionRef ->
                bankAccountTransaction = BankAccountTransaction(transactionRef, true)
                val bankAccountTransactionRows = ArrayList<BankAccountTransactionRow>()
                foundBankAccountTransactionRows?.forEach {
                    val bankAccountTransactionRow = BankAccountTransactionRow(it)
                    bankAccountTransactionRows.add(bankAccountTransactionRow)
                }
                bankAccountTransaction?.debitRows = bankAccountTransactionRows
                // As in findTransactions, an empty row list is returned as null.
                bankAccountTransaction = if (bankAccountTransactionRows.size > 0) bankAccountTransaction else null
            }
            return bankAccountTransaction
        }
        return null
    }

    /**
     * Accounts with debitStatus text and fpayDebit true, in query order, since no sort is applied
     * here.
     */
    fun getFpayAccounts(): List<BankAccount>? {
        val realm = RealmManager.instance!!.encryptedRealm
        val accountROList = realm.where(BankAccountRO::class.java)
            .isNotNull("debitStatus")
            .and()
            .notEqualTo("debitStatus", "")
            .equalTo("fpayDebit", true)
            .findAll()
        accountROList?.let {
            val bankAccounts = ArrayList<BankAccount>()
            it.forEach { accountRO ->
                bankAccounts.add(BankAccount(accountRO))
            }
            return bankAccounts
        }
        return null
    }

    /**
     * Moves the operationAccount flag: the first flagged account is cleared, then the account
     * whose "id" equals bankId is flagged, each in its own transaction. Only one previously
     * flagged account is cleared. A null or unmatched bankId leaves that account cleared and none
     * flagged.
     */
    fun setOperationAccount(bankId: String?) {
        val realm = RealmManager.instance!!.encryptedRealm
        val previousAccount = realm.where(BankAccountRO::class.java)
            .equalTo("operationAccount", true)
            .findFirst()
        previousAccount?.let {
            realm.beginTransaction()
            it.operationAccount = false
            realm.commitTransaction()
        }
        val candidateAccount = realm.where(BankAccountRO::class.java)
            .equalTo("id", bankId)
            .findFirst()
        candidateAccount?.let {
            realm.beginTransaction()
            it.operationAccount = true
            realm.commitTransaction()
        }
    }

    /**
     * Copies the four debit fields onto stored accounts, one write transaction per account.
     * Accounts not yet stored are skipped. Unlike saveAccounts, a null or empty debitStatus
     * overwrites the stored one.
     */
    fun updateDebitStatuses(bankAccounts: ArrayList<BankAccount>) {
        val realm = RealmManager.instance!!.encryptedRealm
        for (bankAccount in bankAccounts) {
            // The key joins the three codes with single spaces. For example, type "1", branch
            // "001" and number "1234567" give "1 001 1234567".
            val bankId = String.format("%s %s %s", bankAccount.accountTypeCode, bankAccount.branchCode,
                    bankAccount.accountNumber)
            val accountRO = realm.where(BankAccountRO::class.java)
                    .equalTo("id", bankId)
                    .findFirst()
            accountRO?.let {
                realm.beginTransaction()
                it.debitStatus = bankAccount.debitStatus
                it.debitAvailability = bankAccount.debitAvailability
                it.debitOrderIndex = bankAccount.debitOrderIndex
                it.fpayDebit = bankAccount.fpayDebit
                realm.commitTransaction()
            }
        }
    }

    /**
     * Save bank accounts
     */
    fun saveAccounts(bankAccounts: ArrayList<BankAccount>) {
        // Existing accounts are updated field by field in place, one transaction each. New ones
        // are built with BankAccountRO(bankAccount), and the whole list is then written with
        // insertOrUpdate in one transaction. Stored accounts missing from the input are kept. The
        // operation account is then restored from the saved preference.
        val realm = RealmManager.instance!!.encryptedRealm
        val accountROList = ArrayList<BankAccountRO>()

        val sharedPreference = VpassPreference.getInstance()
        val showAccountNumber = sharedPreference!!.getShowBankAccount()
        var foundShowAccount = false

        for (bankAccount in bankAccounts) {
            val bankId = String.format("%s %s %s", bankAccount.accountTypeCode, bankAccount.branchCode,
                    bankAccount.accountNumber)
            val accountRO = realm.where(BankAccountRO::class.java)
                    .equalTo("id", bankId)
                    .findFirst()
            // The preference value is compared with formatCodeBranchNumber here, then passed to
            // setOperationAccount, which matches it against the "id" field.
            if (bankAccount.formatCodeBranchNumber().equals(showAccountNumber)) {
                foundShowAccount = true
            }
            if (accountRO != null) {
                realm.beginTransaction()
                accountRO.accountId = bankAccount.accountId
                accountRO.accountIndex = bankAccount.accountIndex
                accountRO.branchName = bankAccount.branchName
                accountRO.branchCode = bankAccount.branchCode
                accountRO.accountTypeCode = bankAccount.accountTypeCode
                accountRO.accountTypeName = bankAccount.accountTypeName
                accountRO.accountNumber = bankAccount.accountNumber
                accountRO.primaryAccountType = bankAccount.primaryAccountType
                accountRO.currentAmount = bankAccount.currentAmount
                accountRO.orderIndex = bankAccount.orderIndex
                // The incoming operationAccount flag is written first and may then be changed by
                // setOperationAccount at the end.
                accountRO.operationAccount = bankAccount.operationAccount
                accountRO.imagePattern = bankAccount.imagePattern
                // Stored debit fields survive an update whose debitStatus is null or empty, so an
                // account list without debit data does not wipe them.
                if (!bankAccount.debitStatus.isNullOrEmpty()) {
                    accountRO.debitStatus = bankAccount.debitStatus
                    accountRO.debitAvailability = bankAccount.debitAvailability
                    accountRO.debitOrderIndex = bankAccount.debitOrderIndex
                    accountRO.fpayDebit = bankAccount.fpayDebit
                }
                realm.commitTransaction()
                accountROList.add(accountRO)
                continue
            } else {
                accountROList.add(BankAccountRO(bankAccount))
            }
        }

        // The lambda parameter shadows the outer realm. The already managed objects in the list
        // are written again along with the new ones.
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(accountROList)
        }

        // First operation account
        if (foundShowAccount) {
            // When the preferred account is absent from the input, the preference is deleted
            // instead, and the flags written above stay as they are.
            setOperationAccount(showAccountNumber)
        } else {
            VpassPreference.getInstance()!!.deleteShowBankAccount()
        }
    }

    // Replace all the bank accounts without delete all and recreate
    fun replaceAccounts(bankAccounts: ArrayList<BankAccount>) {
        // Every account is rebuilt with BankAccountRO(bankAccount) and written in one
        // insertOrUpdate transaction, with no per-field merge. Incoming debit fields therefore
        // replace stored ones even when empty. Nothing is deleted, so stored accounts absent from
        // the input remain.
        val realm = RealmManager.instance!!.encryptedRealm
        val accountROList = ArrayList<BankAccountRO>()

        val sharedPreference = VpassPreference.getInstance()
        val showAccountNumber = sharedPreference!!.getShowBankAccount()
        var foundShowAccount = false

        for (bankAccount in bankAccounts) {
            if (bankAccount.formatCodeBranchNumber().equals(showAccountNumber)) {
                foundShowAccount = true
            }
            accountROList.add(BankAccountRO(bankAccount))
        }

        realm.executeTransaction { realm ->
            realm.insertOrUpdate(accountROList)
        }

        // First operation account
        if (foundShowAccount) {
            // Same preference handling as saveAccounts: the matching account is flagged, or else
            // the preference is deleted.
            setOperationAccount(showAccountNumber)
        } else {
            VpassPreference.getInstance()!!.deleteShowBankAccount()
        }
    }

    companion object {
        private var instance: BankAccountDAO? = null

        /**
         * Creates the shared instance on first access and returns that same instance on every
         * later call.
         */
        val orCreateInstance: BankAccountDAO?
            get() {
                if (instance == null) {
                    instance = BankAccountDAO()
                }
                return instance
            }
    }
}
