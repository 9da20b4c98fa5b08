/*
 * Stores one page of bank account transactions in Realm, built from a BankAccountTransaction
 * either by the secondary constructor or by setValues on an existing object. Both copy the same
 * header fields, then use isDebit to choose where the rows go: debitTransactionsList together with
 * the three debit totals, or transactionsList. Each source row is wrapped as a
 * BankAccountTransactionRowRO.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.BankAccountTransaction

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

open class BankAccountTransactionRO() : RealmObject(), Serializable {

    var count: Int = 0
    var startDate: String? = null
    var endDate: String? = null
    var hasNext: Boolean = false
    var nextIndex: String? = null
    var availableAmount: String? = null
    var currentAmount: Long = 0
    var currentMonthDebitAmount: Long = 0
    var currentMonthCashback: Long = 0
    var debitAmount: Long = 0
    var transactionsList: RealmList <BankAccountTransactionRowRO>? = null
    var debitTransactionsList: RealmList <BankAccountTransactionRowRO>? = null
    var termFrom: String? = null
    var termTo: String? = null

    constructor(transaction: BankAccountTransaction, isDebit: Boolean): this() {
        // count, hasNext and nextIndex take kind, debitFlag and identifier, so their values follow
        // those source fields rather than these names.
        count = transaction.kind
        startDate = transaction.startDate
        endDate = transaction.endDate
        hasNext = transaction.debitFlag
        nextIndex = transaction.identifier
        availableAmount = transaction.availableAmount
        currentAmount = transaction.currentAmount

        // Only the chosen list is created, so on a new object the other list stays null. When
        // isDebit is false the three debit totals stay 0.
        if (isDebit) {
            if (debitTransactionsList == null) {
                debitTransactionsList = RealmList()
            }
            currentMonthDebitAmount = transaction.currentMonthDebitAmount
            currentMonthCashback = transaction.currentMonthCashback
            debitAmount = transaction.debitAmount

            // A null debitRows adds nothing, which leaves the list empty but non-null.
            transaction.debitRows?.forEach {
                debitTransactionsList!!.add(BankAccountTransactionRowRO(it))
            }

        } else {
            if (transactionsList == null) {
                transactionsList = RealmList()
            }

            transaction.transactionRows?.forEach {
                transactionsList!!.add(BankAccountTransactionRowRO(it))
            }
        }

        termFrom = transaction.termFrom
        termTo = transaction.termTo

    }

    /**
     * Appends rather than replaces, so a list already holding 3 rows that receives 2 more ends
     * with 5, and the debit totals keep their old values when isDebit is false. On a Realm-managed
     * object this must run inside a write transaction.
     */
    @Suppress("NestedBlockDepth")
    fun setValues (transaction: BankAccountTransaction, isDebit: Boolean) {
        count = transaction.kind
        startDate = transaction.startDate
        endDate = transaction.endDate
        hasNext = transaction.debitFlag
        nextIndex = transaction.identifier
        availableAmount = transaction.availableAmount
        currentAmount = transaction.currentAmount
        termFrom = transaction.termFrom
        termTo = transaction.termTo

        if (isDebit) {
            if (debitTransactionsList == null) {
                debitTransactionsList = RealmList()
            }
            currentMonthDebitAmount = transaction.currentMonthDebitAmount
            currentMonthCashback = transaction.currentMonthCashback
            debitAmount = transaction.debitAmount

            transaction.debitRows?.forEach {
                debitTransactionsList!!.add(BankAccountTransactionRowRO(it))
            }

        } else {
            if (transactionsList == null) {
                transactionsList = RealmList()
            }

            transaction.transactionRows?.forEach {
                transactionsList!!.add(BankAccountTransactionRowRO(it))
            }
        }
    }
}
