/*
 * Stores one page of bank account transaction search results as a Realm object, filled from a
 * BankAccountTransaction by either the constructor or setValues, which apply the same mapping. The
 * isDebit flag chooses between the debit rows plus three debit totals and the plain transaction
 * rows. Each chosen row is wrapped in a BankAccountSearchTransactionRowRO and added to
 * transactionsList.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

open class BankAccountSearchTransactionRO : RealmObject, Serializable {
    var count: Int = 0
    var startDate: String? = null
    var endDate: String? = null
    var transactionsList: RealmList<BankAccountSearchTransactionRowRO>? = null
    var currentMonthDebitAmount: Long = 0
    var currentMonthCashback: Long = 0
    var debitAmount: Long = 0
    var currentAmount: Long = 0
    var availableAmount: String? = null
    var hasNext: Boolean = false
    var nextIndex: String? = null

    constructor()

    constructor(transaction: BankAccountTransaction, isDebit: Boolean) : super() {
        // Several fields take values from sources with different names: count from kind, hasNext
        // from debitFlag and nextIndex from identifier.
        count = transaction.kind
        startDate = transaction.startDate
        endDate = transaction.endDate
        hasNext = transaction.debitFlag
        nextIndex = transaction.identifier
        availableAmount = transaction.availableAmount
        currentAmount = transaction.currentAmount
        if (transactionsList == null) transactionsList = RealmList()
        // When isDebit is false the three debit totals are not touched, so here they stay 0. A
        // null row list adds nothing and leaves the new list empty.
        if (isDebit) {
            currentMonthDebitAmount = transaction.currentMonthDebitAmount
            currentMonthCashback = transaction.currentMonthCashback
            debitAmount = transaction.debitAmount
            transaction.debitRows?.forEach { row ->
                transactionsList?.add(BankAccountSearchTransactionRowRO(row))
            }
        } else {
            transaction.transactionRows?.forEach { row ->
                transactionsList?.add(BankAccountSearchTransactionRowRO(row))
            }
        }

    }

    fun setValues(transaction: BankAccountTransaction, isDebit: Boolean) {
        count = transaction.kind
        startDate = transaction.startDate
        endDate = transaction.endDate
        hasNext = transaction.debitFlag
        nextIndex = transaction.identifier
        availableAmount = transaction.availableAmount
        currentAmount = transaction.currentAmount
        // The existing list is not cleared, so rows are appended: a record holding 3 rows that is
        // updated with 2 new rows ends up with 5.
        if (transactionsList == null) transactionsList = RealmList()
        if (isDebit) {
            currentMonthDebitAmount = transaction.currentMonthDebitAmount
            currentMonthCashback = transaction.currentMonthCashback
            debitAmount = transaction.debitAmount
            transaction.debitRows?.forEach { row ->
                transactionsList!!.add(BankAccountSearchTransactionRowRO(row))
            }
        } else {
            transaction.transactionRows?.forEach { row ->
                transactionsList!!.add(BankAccountSearchTransactionRowRO(row))
            }
        }
    }

}
