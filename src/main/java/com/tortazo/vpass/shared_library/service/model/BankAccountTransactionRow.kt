/*
 * Holds one bank account transaction row, filled from either of two Realm-side row types or from
 * explicit values. Only the field-by-field constructor also precomputes search-ready forms:
 * NFKC-normalized uppercase text, a compact month-day date, the amount as text, and an amount
 * whose sign flips for deposits. Rows built from the two row objects keep those derived fields at
 * null or zero.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO
import com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO

import io.realm.internal.Util

import java.text.Normalizer
import java.util.Locale

/**
 * 取引レコードの詳細
 */
class BankAccountTransactionRow {

    var index: String?= null
    var description:String?= null
    var transactionDate:String?= null
    var amount: Long = 0L
    var balance: Long = 0L
    var creditType: String?= null
    var search: Boolean = false
    var serverReceiveOrder: Long = 0L  // サーバー受信順

    // あらかじめ正規化しておくフィールド
    var normalizedDescription: String? = null
    var normalizedTransactionDate: String? = null
    var amountText: String? = null
    var signedAmount: Long = 0L  // 入金なら金額の符号を反転

    constructor(row: BankAccountSearchTransactionRowRO) {
        index = row.index
        description = row.description
        transactionDate = row.transactionDate
        amount = row.amount
        balance = row.balance
        creditType = row.creditType
        search = row.isSearch
    }

    /**
     * Unlike the search-row constructor, this one also copies serverReceiveOrder.
     */
    constructor(row: BankAccountTransactionRowRO) {
        index = row.index
        description = row.description
        transactionDate = row.transactionDate
        amount = row.amount
        balance = row.balance
        creditType = row.creditType
        search = row.isSearch
        serverReceiveOrder = row.serverReceiveOrder
    }

    constructor(index: String?, transactionDate: String?, creditType: String?,
                amount: Long, description: String?, balance: Long, search: Boolean,
                serverReceiveOrder: Long) {
        this.index = index
        this.description = description
        this.transactionDate = transactionDate
        this.amount = amount
        this.balance = balance
        this.creditType = creditType
        this.search = search

        this.normalizedDescription = if (description != null)
            Normalizer.normalize(description, Normalizer.Form.NFKC).uppercase(Locale.ROOT).trim().let {
                if (Util.isEmptyString(it)) "" else it
            }
        else ""

        // 日付の先頭5文字（年）を取り除き、ハイフンを除く
        this.normalizedTransactionDate = if (transactionDate != null)
            Normalizer.normalize(transactionDate, Normalizer.Form.NFKC).uppercase(Locale.ROOT).trim().let {
                val date = if (Util.isEmptyString(it)) "" else it
                // For a value in yyyy-MM-dd form, substring(5) drops the year and its hyphen and
                // replace removes the remaining hyphen, leaving MMdd. A non-empty value shorter
                // than five characters makes substring throw.
                if (date.isNotEmpty()) date.substring(5).replace("-", "") else date
            }
        else ""

        this.amountText = amount.toString()
        // The type is compared as an exact string. For an amount of 1200 with the deposit type
        // this gives -1200, while any other type, or null, keeps 1200.
        this.signedAmount = if (creditType == "入金") -amount else amount
        this.serverReceiveOrder = serverReceiveOrder
    }
}
