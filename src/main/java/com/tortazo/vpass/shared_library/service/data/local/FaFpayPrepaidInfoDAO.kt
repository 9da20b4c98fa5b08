/*
 * Reads and writes a month's prepaid statement record, and the transactions it holds, in the realm
 * that RealmManager provides. findByMonthSorted and searchTransactions each take the first record
 * whose inquiryMonth matches. They filter, search or sort its transaction list and build a new
 * record that carries the header fields and the chosen transactions. Both return null when no
 * record or no transaction is left. saveInfo replaces any record with the same month and card
 * number, and getByInquiryMonth returns a detached copy. Callers reach it through the instance
 * held by getInstance.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.BankAccountDetail
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

class FaFpayPrepaidInfoDAO {

    /**
     * sortType is compared with CreditCardDetail.SortType ordinals. A null sortType differs from
     * SORT_NONE, so it gets the complete-only filter below, but no when branch matches it, so it
     * stays unsorted.
     */
    fun findByMonthSorted(
        sortType: Int?,
        inquiryMonth: String?
    ) : FaFpayPrepaidInfoRO? {
        // Only the first record with this month is used, because the card number is not part of
        // the match. A month with no record returns null at once.
        val resultBeforeSort = RealmManager.instance!!.memoryRealm
            .where(FaFpayPrepaidInfoRO::class.java)
            .equalTo("inquiryMonth", inquiryMonth)
            .findFirst()
            ?: return null
        var listTransactionRo: RealmResults<FaFpayPrepaidTransactionRO>?
        val faFpayPrepaidTransactionRO = resultBeforeSort.transactionsList
        // The default list holds the record's transactions whose own inquiryMonth also equals the
        // requested month.
        listTransactionRo = faFpayPrepaidTransactionRO?.where()?.equalTo("inquiryMonth", inquiryMonth)?.findAll()
        // Any sort order other than none keeps only complete transactions of the whole list
        if (sortType != CreditCardDetail.SortType.SORT_NONE.ordinal) {
            listTransactionRo = faFpayPrepaidTransactionRO?.where()
                ?.isNotEmpty("transactionMerchantName") ?.and()
                ?.isNotEmpty("transactionDate")?.and()
                ?.isNotNull("transactionAmountSort")?.findAll()
        }
        // A null or empty list falls through to null rather than to an empty record.
        if (listTransactionRo != null && listTransactionRo.size > 0) {
            val resultTransactionList: RealmResults<FaFpayPrepaidTransactionRO>?
            when (sortType) {
                // Newest date first. Transactions on the same date are ordered by ascending index,
                // so index 3 comes before index 5.
                CreditCardDetail.SortType.SORT_PAYMENT_DATE_NEWEST_ORDER.ordinal ->
                    resultTransactionList = listTransactionRo.sort(
                        "transactionDate", Sort.DESCENDING, "index", Sort.ASCENDING
                    )
                // Oldest date first. Transactions on the same date are ordered by descending
                // index, so index 5 comes before index 3.
                CreditCardDetail.SortType.SORT_PAYMENT_DATE_OLDEST_ORDER.ordinal ->
                    resultTransactionList = listTransactionRo.sort(
                        "transactionDate", Sort.ASCENDING, "index", Sort.DESCENDING
                    )
                // Highest transactionAmountSort first, so 500 comes before 200. Equal amounts keep
                // ascending index order.
                CreditCardDetail.SortType.SORT_AMOUNT_HIGH_ORDER.ordinal ->
                    resultTransactionList = listTransactionRo.sort(
                        "transactionAmountSort", Sort.DESCENDING, "index", Sort.ASCENDING
                    )
                // Lowest amount first, so 200 comes before 500. Equal amounts keep ascending index
                // order.
                CreditCardDetail.SortType.SORT_AMOUNT_LOW_ORDER.ordinal ->
                    resultTransactionList = listTransactionRo.sort(
                        "transactionAmountSort", Sort.ASCENDING, "index", Sort.ASCENDING
                    )
                else -> {
                    // Any sortType matching no case, null included, keeps the query's own order.
                    resultTransactionList = listTransactionRo
                }
            }

            if (resultTransactionList != null) {
                // A new record is built instead of changing the stored one, so the stored
                // transaction list is never reordered. Only these five header fields are copied
                // across.
                val roResultAfterSort = FaFpayPrepaidInfoRO().apply {
                    this.inquiryMonth = resultBeforeSort.inquiryMonth
                    this.inquiryTerm = resultBeforeSort.inquiryTerm
                    this.cardNumber = resultBeforeSort.cardNumber
                    this.transactionsAmount = resultBeforeSort.transactionsAmount
                    this.balance = resultBeforeSort.balance
                    val transactionsList = RealmList<FaFpayPrepaidTransactionRO>()
                    resultTransactionList.forEach {
                        transactionsList.add(it)
                    }
                    this.transactionsList = transactionsList
                }

                if (roResultAfterSort.transactionsList?.size!! > 0) {
                    return roResultAfterSort
                }
            }
        }

        return null
    }

    /**
     * searchType is compared with BankAccountDetail.SearchType ordinals. Each search keeps
     * transactions whose named search field contains searchWord as a substring, and Realm's
     * contains is case-sensitive unless told otherwise.
     */
    fun searchTransactions(
        searchType: Int,
        searchWord: String,
        inquiryMonth: String?
    ) : FaFpayPrepaidInfoRO? {
        val resultBeforeSort = RealmManager.instance!!.memoryRealm
            .where(FaFpayPrepaidInfoRO::class.java)
            .equalTo("inquiryMonth", inquiryMonth)
            .findFirst()
            ?: return null

        val transactionsList = resultBeforeSort.transactionsList
        // Unlike the sorted path, every search stays limited to transactions of the requested
        // month.
        val resultTransactionList: RealmResults<FaFpayPrepaidTransactionRO>? = transactionsList
            ?.where()
            ?.equalTo("inquiryMonth", inquiryMonth)
            ?.findAll()

        if (resultTransactionList != null && resultTransactionList.size > 0) {
            val finalResults = when (searchType) {
                // SEARCH_NONE ignores searchWord and returns every transaction of the month in
                // index order.
                BankAccountDetail.SearchType.SEARCH_NONE.ordinal -> {
                    resultTransactionList.where()
                        .sort("index", Sort.ASCENDING)
                        .findAll()
                }
                BankAccountDetail.SearchType.SEARCH_DATE_AMOUNT.ordinal -> {
                    // A match in either field is enough. For example, the word "12" keeps a
                    // transaction whose date string or amount string contains "12".
                    resultTransactionList.where()
                        .contains("transactionDateSearch", searchWord).or()
                        .contains("transactionAmountStrSearch", searchWord)
                        .sort("index", Sort.ASCENDING)
                        .findAll()
                }
                BankAccountDetail.SearchType.SEARCH_DATE.ordinal -> {
                    resultTransactionList.where()
                        .contains("transactionDateSearch", searchWord)
                        .sort("index", Sort.ASCENDING)
                        .findAll()
                }
                BankAccountDetail.SearchType.SEARCH_AMOUNT.ordinal -> {
                    resultTransactionList.where()
                        .contains("transactionAmountStrSearch", searchWord)
                        .sort("index", Sort.ASCENDING)
                        .findAll()
                }
                BankAccountDetail.SearchType.SEARCH_NAME.ordinal -> {
                    resultTransactionList.where()
                        .contains("transactionMerchantNameSearch", searchWord)
                        .sort("index", Sort.ASCENDING)
                        .findAll()
                }
                else -> {
                    // An unrecognised searchType returns the month's transactions unfiltered, in
                    // query order.
                    resultTransactionList
                }
            }

            val roResultAfterSort = FaFpayPrepaidInfoRO().apply {
                this.inquiryMonth = resultBeforeSort.inquiryMonth
                this.inquiryTerm = resultBeforeSort.inquiryTerm
                this.cardNumber = resultBeforeSort.cardNumber
                this.transactionsAmount = resultBeforeSort.transactionsAmount
                this.balance = resultBeforeSort.balance
                val transactionsList = RealmList<FaFpayPrepaidTransactionRO>()
                finalResults.forEach {
                    transactionsList.add(it)
                }
                this.transactionsList = transactionsList
            }

            // A search that matches nothing gives null, the same result as a month with no record.
            return if (roResultAfterSort.transactionsList?.size!! > 0) {
                roResultAfterSort
            } else {
                null
            }
        }

        return null
    }

    /**
     * copyFromRealm returns a detached object, so the caller can read or change it without a realm
     * transaction and without touching stored data.
     */
    fun getByInquiryMonth(inquiryMonth: String): FaFpayPrepaidInfoRO? {
        val realm = RealmManager.instance!!.memoryRealm
        val ro = realm.where(FaFpayPrepaidInfoRO::class.java)
            .equalTo("inquiryMonth", inquiryMonth)
            .findFirst()
        return if (ro != null) {
            realm.copyFromRealm(ro)
        } else {
            null
        }
    }


    /**
     * The record is replaced rather than merged. The match needs both inquiryMonth and cardNumber,
     * so records for other cards in the same month stay.
     */
    fun saveInfo(faFpayPrepaidInfoRO: FaFpayPrepaidInfoRO) {
        val realm = RealmManager.instance!!.memoryRealm

        val oldInfo = realm.where(FaFpayPrepaidInfoRO::class.java)
            .equalTo("inquiryMonth", faFpayPrepaidInfoRO.inquiryMonth)
            .and()
            .equalTo("cardNumber", faFpayPrepaidInfoRO.cardNumber)
            .findFirst()
        if (oldInfo != null) {
            realm.beginTransaction()
            // The list's transactions are deleted before the record, because Realm does not
            // cascade deletes and removing only the record would leave them stored.
            oldInfo.transactionsList?.deleteAllFromRealm()
            oldInfo.deleteFromRealm()
            realm.commitTransaction()
        }

        // The insert runs in its own transaction after the delete. When no old record exists, only
        // this step runs.
        realm.beginTransaction()
        realm.insertOrUpdate(faFpayPrepaidInfoRO)
        realm.commitTransaction()
    }

    companion object {

        private var instance: FaFpayPrepaidInfoDAO? = null

        /**
         * The instance is created on the first call, and later calls return that same object.
         */
        fun getInstance(): FaFpayPrepaidInfoDAO? {
            if (instance == null) {
                instance = FaFpayPrepaidInfoDAO()
            }
            return instance
        }
    }
}
