/*
 * Holds one page of an account's transactions: summary amounts, the period, and rows kept in
 * either debitRows or transactionRows depending on the isDebit flag given at construction. Two
 * constructors convert stored records, a transaction record or a search result, into
 * BankAccountTransactionRow lists. getDebitDetails and getTransactionDetails then turn those rows
 * into BankAccountDetail items. The row lists are @Transient, so Java serialization drops them.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO
import com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO

import java.io.Serializable

class BankAccountTransaction: Serializable {

    /**
     * Delegates with a fresh empty list, which lands in debitRows when isDebit is true and in
     * transactionRows otherwise, leaving the other list null. The !! below therefore acts on that
     * just-stored list.
     */
    constructor(transaction: BankAccountTransactionRO, isDebit: Boolean): this(transaction.availableAmount
            , transaction.currentAmount
            , transaction.startDate
            , transaction.endDate
            , arrayListOf()
            , isDebit
            , transaction.termFrom
            , transaction.termTo) {

        if (isDebit) {
            currentMonthDebitAmount = transaction.currentMonthDebitAmount
            currentMonthCashback = transaction.currentMonthCashback
            debitAmount = transaction.debitAmount
            transaction.debitTransactionsList?.forEach {
                debitRows!!.add(BankAccountTransactionRow(it))
            }
        } else {
            transaction.transactionsList?.forEach {
                transactionRows!!.add(BankAccountTransactionRow(it))
            }
        }
    }

    /**
     * Only one of debitRows or transactionRows receives list; the debit summary fields keep 0
     * here.
     */
    constructor(availableAmount: String?, currentAmount: Long, startDate: String?, endDate: String?,
                list: ArrayList<BankAccountTransactionRow>?, isDebit: Boolean
                , termFrom: String?, termTo: String?) {
        this.availableAmount = availableAmount
        this.currentAmount = currentAmount
        this.startDate = startDate
        this.endDate = endDate
        if (isDebit) {
            debitRows = list
        } else {
            transactionRows = list
        }
        this.termFrom = termFrom
        this.termTo = termTo
    }

    /**
     * Unlike the record constructor, both branches read results.transactionsList, and termFrom and
     * termTo stay null.
     */
    constructor(results: BankAccountSearchTransactionRO, isDebit: Boolean) {
        availableAmount = results.availableAmount
        currentAmount = results.currentAmount
        startDate = results.startDate
        endDate = results.endDate
        if (isDebit) {
            currentMonthDebitAmount = results.currentMonthDebitAmount
            currentMonthCashback = results.currentMonthCashback
            debitAmount = results.debitAmount
            debitRows = ArrayList<BankAccountTransactionRow>()
            results.transactionsList?.forEach {
                debitRows!!.add(BankAccountTransactionRow(it))
            }
        } else {
            transactionRows = ArrayList<BankAccountTransactionRow>()
            results.transactionsList?.forEach {
                transactionRows!!.add(BankAccountTransactionRow(it))
            }
        }
    }

    var kind: Int = 0
        private set

    var identifier: String? = null
        private set

    var debitFlag: Boolean = false
        private set

    var availableAmount: String? = null
        private set

    var currentAmount: Long = 0L
        private set

    var startDate: String? = null
        private set

    var endDate: String? = null
        private set

    var currentMonthDebitAmount: Long = 0L // 引落見込合計

    var currentMonthCashback: Long = 0L // キャッシュバック合計

    var debitAmount: Long = 0L

    @Transient
    var debitRows: ArrayList<BankAccountTransactionRow>? = null

    @Transient
    var transactionRows: ArrayList<BankAccountTransactionRow>? = null

    var termFrom: String? = null
        private set

    var termTo: String? = null
        private set

    /**
     * The inner return exits the function directly; a null availableAmount or a null from
     * Utils.formatAsLong both give "".
     */
    fun formatAvailableAmount(): String {
        return this.availableAmount?.let {
            return Utils.formatAsLong(it) ?: ""
        } ?: ""
    }

    /**
     * Maps each row's transactionDate, creditType, amount, balance and description onto a new
     * BankAccountDetail. The elvis fires only when debitRows is null, because forEach returns
     * Unit, and it then yields an empty list.
     */
    fun getDebitDetails(): List<BankAccountDetail> {
        val list = ArrayList<BankAccountDetail>()
        debitRows?.forEach {
            list.add(BankAccountDetail(it.transactionDate, it.creditType
                    , it.amount, it.balance, it.description))
        } ?: return list
        return list
    }

    /**
     * Same mapping over transactionRows, so an instance built with isDebit true returns an empty
     * list here.
     */
    fun getTransactionDetails(): List<BankAccountDetail> {
        val list = ArrayList<BankAccountDetail>()
        transactionRows?.forEach {
            list.add(BankAccountDetail(it.transactionDate, it.creditType
                    , it.amount, it.balance, it.description))
        } ?: return list
        return list
    }

    fun formatCurrentAmount(): String {
        return Utils.formatLongValue(currentAmount)
    }

    fun formatCurrentMonthDebitAmount(): String {
        return Utils.formatLongValue(currentMonthDebitAmount)
    }

    fun formatDebitAmount(): String {
        return Utils.formatLongValue(debitAmount)
    }
}
