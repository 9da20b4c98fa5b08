/*
 * Carries account identifiers and a debit flag for a transaction request, plus an optional date
 * range.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * こだわり取引リクエストパラメータ
 */
class DirectTransactionRequest(
    var accountIndex: String,
    var accountTypeCode: String,
    var accountNumber: String,
    var branchCode: String,
    var debit: Boolean) {

    var fromDate: String? = null
    var toDate: String? = null

    /**
     * True only when both dates are non-null and non-empty, so a blank fromDate gives false.
     */
    fun hasDate() = !(fromDate == null || fromDate!!.isEmpty() || toDate == null || toDate!!.isEmpty())
}
