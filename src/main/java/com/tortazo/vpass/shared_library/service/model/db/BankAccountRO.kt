/*
 * Stores a bank account as a Realm record built from a BankAccount model. The copy constructor
 * fills the scalar fields and builds the primary key from three of them. The transaction fields
 * and accountName are not set there, so they stay null until assigned later.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.BankAccount

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BankAccountRO : RealmObject {
    @PrimaryKey
    var id: String? = null
    var accountId: String? = null
    var accountIndex: Int = 0
    var branchName: String? = null
    var branchCode: String? = null
    var accountTypeCode: String? = null
    var accountTypeName: String? = null
    var accountNumber: String? = null
    var primaryAccountType: String? = null
    var currentAmount: Long = 0
    var orderIndex: Int = 0
    var operationAccount: Boolean = false
    var imagePattern: Int = 0
    var debitStatus: String? = null
    var debitAvailability: String? = null
    var debitOrderIndex: Int = 0
    var fpayDebit: Boolean = false
    var transactions: BankAccountTransactionRO? = null
    var searchTransactions: BankAccountTransactionRO? = null
    var accountName: String? = null
    var bankAccountTransactionList: RealmList<BankAccountTransactionRO>? = null

    constructor()

    constructor(data: BankAccount) : super() {
        // The key joins account type code, branch code and account number with single spaces; for
        // example "01", "123" and "4567890" give "01 123 4567890". A null part is written as the
        // text null, and two accounts with the same three values get the same key.
        id = java.lang.String.format(
            "%s %s %s",
            data.accountTypeCode,
            data.branchCode,
            data.accountNumber
        )
        accountId = data.accountId
        accountIndex = data.accountIndex
        branchName = data.branchName
        branchCode = data.branchCode
        accountTypeCode = data.accountTypeCode
        accountTypeName = data.accountTypeName
        accountNumber = data.accountNumber
        primaryAccountType = data.primaryAccountType
        currentAmount = data.currentAmount
        orderIndex = data.orderIndex
        operationAccount = data.operationAccount
        imagePattern = data.imagePattern
        debitStatus = data.debitStatus
        debitAvailability = data.debitAvailability
        debitOrderIndex = data.debitOrderIndex
        fpayDebit = data.fpayDebit
    }

    /**
     * Returns accountName, which the constructor leaves null, rather than branchName or
     * accountTypeName.
     */
    open fun getName(): String? {
        return accountName
    }
}
