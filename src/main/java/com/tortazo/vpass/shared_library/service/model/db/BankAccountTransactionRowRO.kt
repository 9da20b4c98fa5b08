/*
 * Realm-persisted, serializable form of one transaction row, copied from a
 * BankAccountTransactionRow. Besides the display fields it keeps normalized date and description
 * text, amount text and a signed amount for searching and sorting.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.BankAccountTransactionRow

import io.realm.RealmObject

import java.io.Serializable

open class BankAccountTransactionRowRO() : RealmObject(), Serializable {
    var index: String? = null
    var transactionDate: String? = null
    var creditType: String? = null
    var amount: Long = 0
    var balance: Long = 0
    var description: String? = null
    var isSearch: Boolean = false
    var descriptionSearch: String? = null
    var transactionDateSearch: String? = null
    var amountStrSearch: String? = null
    var amountSort: Long = 0
    var serverReceiveOrder: Long = 0

    constructor(row: BankAccountTransactionRow) : this() {
        index = row.index
        transactionDate = row.transactionDate
        creditType = row.creditType
        amount = row.amount
        balance = row.balance
        description = row.description
        isSearch = row.search
        transactionDateSearch = row.normalizedTransactionDate
        descriptionSearch = row.normalizedDescription
        amountStrSearch = row.amountText
        // amountSort is taken from signedAmount, not from amount. serverReceiveOrder keeps the
        // source value unchanged.
        amountSort = row.signedAmount
        serverReceiveOrder = row.serverReceiveOrder
    }
}
