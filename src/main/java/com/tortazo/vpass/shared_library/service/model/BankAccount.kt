/*
 * Models one bank account as an expandable-list group whose title is the account type name and
 * whose child list is null. It is filled either from a stored BankAccountRO record or from
 * explicit values. After that, most fields can change only inside the class, while note, selected,
 * timestamp, pageSize and operationAccount stay writable for callers. The formatting methods build
 * display strings from these fields, several of them through maskAccountNumber, and
 * getDebitStatusCode folds the raw debit status into a small integer that isDebitAvailable tests.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.Parcelable

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.db.BankAccountRO
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import java.io.Serializable

class BankAccount : ExpandableGroup<Parcelable>, Serializable {

    /**
     * Copies every mapped field from the record; note, selected, timestamp and pageSize keep their
     * defaults.
     */
    constructor(account: BankAccountRO) : super(account.accountTypeName, null) {
        accountId = account.accountId
        accountIndex = account.accountIndex
        branchName = account.branchName
        branchCode = account.branchCode
        accountTypeCode = account.accountTypeCode
        accountTypeName = account.accountTypeName
        accountNumber = account.accountNumber
        primaryAccountType = account.primaryAccountType
        currentAmount = account.currentAmount
        orderIndex = account.orderIndex
        debitStatus = account.debitStatus
        debitAvailability = account.debitAvailability
        debitOrderIndex = account.debitOrderIndex
        operationAccount = account.operationAccount
        imagePattern = account.imagePattern
        fpayDebit = account.fpayDebit
    }

    /**
     * Takes the same fields as arguments instead of from a record; the group title is again
     * accountTypeName.
     */
    constructor(accountId: String?, accountIndex: Int, branchCode: String?, branchName: String?
                , accountTypeCode: String?, accountTypeName: String?, accountNumber: String?
                , primaryAccountType: String?, currentAmount: Long, debitStatus: String?,
                debitAvailability: String?
                , debitOrderIndex: Int, orderIndex: Int, imagePattern: Int, operationAccount: Boolean, fpayDebit: Boolean)
            : super(accountTypeName, null) {
        this.accountId = accountId
        this.accountIndex = accountIndex
        this.branchCode = branchCode
        this.branchName = branchName
        this.accountTypeCode = accountTypeCode
        this.accountTypeName = accountTypeName
        this.accountNumber = accountNumber
        this.primaryAccountType = primaryAccountType
        this.currentAmount = currentAmount
        this.debitStatus = debitStatus
        this.debitAvailability = debitAvailability
        this.debitOrderIndex = debitOrderIndex
        this.orderIndex = orderIndex
        this.imagePattern = imagePattern
        this.operationAccount = operationAccount
        this.fpayDebit = fpayDebit
    }

    companion object {}

    var accountId: String? = null
        private set

    var accountIndex: Int = 0
        private set

    var branchName: String? = null
        private set

    var branchCode: String? = null
        private set

    var accountTypeCode: String? = null
        private set

    var accountTypeName: String? = null
        private set

    var accountNumber: String? = null
        private set

    var primaryAccountType: String? = null
        private set

    var currentAmount: Long = 0L
        private set

    var orderIndex: Int = 0
        private set

    var debitStatus: String? = null
        private set

    var debitAvailability: String? = null
        private set

    var debitOrderIndex: Int = 0
        private set

    var operationAccount: Boolean = false

    var imagePattern: Int = 0
        private set

    var fpayDebit: Boolean = false
        private set

    var note: String? = null

    var selected: Boolean = false

    var timestamp: Long = 0L

    /**
     * Defaults to 10; isPageSizeCustomized reports true for any other value.
     */
    var pageSize: Int = 10

    /**
     * String.format renders a null branchName as the text "null", not as an empty string.
     */
    fun formatBranchName(): String {
        return String.format("%s", branchName)
    }

    fun formatBranchAndAccount(): String {
        return String.format("%s %s", branchName, maskAccountNumber())
    }

    /**
     * Keeps all but the last four characters and appends four asterisks, so "1234567" becomes
     * "123****". It throws if accountNumber is null (at !!) or shorter than four characters
     * (negative substring end).
     */
    fun maskAccountNumber(): String {
        return this.accountNumber!!.substring(0, this.accountNumber!!.length - 4) + "****"
    }

    fun formatMaskedAccountNumber(): String {
        return String.format("%s", maskAccountNumber())
    }

    fun formatAccountTypeLabel(): String {
        return String.format("%s", accountTypeName)
    }

    fun formatAccountTypeName(): String {
        return String.format("%s", accountTypeName)
    }

    /**
     * Unlike the other formatters, this prints accountNumber unmasked, separated by spaces after
     * the type and branch codes.
     */
    fun formatCodeBranchNumber(): String {
        return String.format("%s %s %s", accountTypeCode, branchCode, accountNumber)
    }

    fun formatFullName(): String {
        return String.format("%s %s %s", accountTypeName, branchName, maskAccountNumber())
    }

    fun formatShortLabel(): String {
        return String.format("%s %s", branchName, maskAccountNumber())
    }

    fun formatCurrentAmount(): String {
        return Utils.formatLongValue(currentAmount)
    }

    /**
     * Maps the raw status as follows: "00" gives 2, "02", "03" and "05" give 0, "01" and "04" give
     * 1, and any other value, null included, gives 3.
     */
    fun getDebitStatusCode(): Int {
        return when (this.debitStatus) {
            "00" -> 2
            "02", "03", "05" -> 0
            "01", "04" -> 1
            else -> 3
        }
    }

    /**
     * True only for statuses "02", "03" or "05", the ones getDebitStatusCode maps to 0.
     */
    fun isDebitAvailable(): Boolean {
        return this.getDebitStatusCode() == 0
    }

    fun isSpecialType(): Boolean {
        return this.hasSpecialTypeCode()
    }

    /**
     * Builds the 16-code list on every call; a null accountTypeCode never matches, so the method
     * returns false.
     */
    fun hasSpecialTypeCode(): Boolean {
        return listOf(
                "2206", "2207", "2220", "2221", "2226", "2227",
                "2200", "2201", "2209",
                "2100", "2109", "2210", "2211", "2219",
                "2101", "2208"
        ).contains(accountTypeCode)
    }

    fun isPageSizeCustomized(): Boolean {
        return pageSize != 10
    }
}
