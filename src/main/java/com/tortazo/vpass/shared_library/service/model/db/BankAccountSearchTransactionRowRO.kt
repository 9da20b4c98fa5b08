/*
 * Realm-persisted, serializable copy of one transaction row. The secondary constructor fills it
 * field by field from a BankAccountTransactionRow, and the no-argument constructor leaves every
 * field at its default.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.BankAccountTransactionRow

import io.realm.RealmObject

import java.io.Serializable

open class BankAccountSearchTransactionRowRO() : RealmObject(), Serializable {
    var index: String? = null
    var transactionDate: String? = null
    var creditType: String? = null
    var amount: Long = 0
    var balance: Long = 0
    var description: String? = null
    var isSearch: Boolean = false

    /**
     * Copies only these seven fields, so no normalized search values are kept for this row.
     */
    constructor(row: BankAccountTransactionRow) : this() {
        index = row.index
        transactionDate = row.transactionDate
        creditType = row.creditType
        amount = row.amount
        balance = row.balance
        description = row.description
        isSearch = row.search
    }
}
