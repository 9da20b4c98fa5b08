/*
 * Holds prepaid card information as a Realm record, with a linked balance and a list of stored
 * transactions that getFaFpayPrepaidTransactionDetails turns into plain detail objects.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.FaFpayPrepaidInfoDetail
import io.realm.RealmList
import io.realm.RealmObject

open class FaFpayPrepaidInfoRO : RealmObject() {

    var cardNumber: String? = null

    var balance: FaFpayPrepaidBalanceRO? = null

    var transactionsAmount: Float? = null

    var inquiryMonth: String? = null

    var inquiryTerm: String? = null

    var transactionsList: RealmList<FaFpayPrepaidTransactionRO>? = null

    /**
     * Builds a new list in stored transaction order, one detail per row; a null or empty
     * transactionsList gives an empty list.
     */
    fun getFaFpayPrepaidTransactionDetails(): List<FaFpayPrepaidInfoDetail> {
        val details = mutableListOf<FaFpayPrepaidInfoDetail>()
        this.transactionsList?.forEach { ro ->
            val detail = FaFpayPrepaidInfoDetail(
                ro.transactionDate,
                ro.transactionMerchantName,
                ro.transactionAmount,
                ro.overseasUseAmount,
                ro.overseasUseCurrency
            )
            details.add(detail)
        }
        return details
    }
}
