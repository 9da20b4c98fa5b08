/*
 * Stores a snapshot of a TopCard in Realm: billing amounts and periods for the current and
 * previous cycle, point figures, incentive sums and result codes. Every value is kept as a
 * nullable string exactly as it arrives. A new row is built with the TopCard constructor, and an
 * existing one is refreshed in place with setValues.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.TopCard
import io.realm.RealmObject
import java.io.Serializable

/**
 * Realm needs the class to be open and to have a no-argument primary constructor so it can
 * instantiate and proxy it; Serializable lets an instance go where Java serialization is used.
 */
open class TopInformationRO() : RealmObject(), Serializable {

    var billingTitle: String? = null
    var billingAmount: String? = null
    var billingPeriod: String? = null
    var simeDate: String? = null
    var simeFlag: String? = null
    var pointAmount: String? = null
    var pointName: String? = null
    var pointResultCode: String? = null
    var previousBillingAmount: String? = null
    var previousBillingPeriod: String? = null
    var previousBillingPeriodYm: String? = null
    var previousBillingTitle: String? = null
    var billingShimeFlag: String? = null
    var contractYm: String? = null
    var creditSumIncentive: String? = null
    var debitSumIncentive: String? = null
    var amountResultCode: String? = null
    var resultCode: String? = null

    /**
     * Copies each field from the TopCard one to one, with no parsing or defaulting, so a null in
     * the TopCard stays null here.
     */
    constructor(topCard: TopCard) : this() {
        billingTitle = topCard.billingTitle
        billingAmount = topCard.billingAmount
        billingPeriod = topCard.billingPeriod
        pointName = topCard.pointName
        pointAmount = topCard.pointAmount
        pointResultCode = topCard.pointResultCode
        previousBillingAmount = topCard.previousBillingAmount
        previousBillingPeriod = topCard.previousBillingPeriod
        previousBillingPeriodYm = topCard.previousBillingPeriodYm
        previousBillingTitle = topCard.previousBillingTitle
        billingShimeFlag = topCard.billingShimeFlag
        contractYm = topCard.contractYm
        simeDate = topCard.simeDate
        simeFlag = topCard.simeFlag
        creditSumIncentive = topCard.creditSumIncentive
        debitSumIncentive = topCard.debitSumIncentive
        amountResultCode = topCard.amountResultCode
        resultCode = topCard.resultCode
    }

    /**
     * Overwrites the fields from the TopCard, but billingShimeFlag is not among them and keeps its
     * previous value. On a Realm-managed instance this must run inside a write transaction.
     */
    fun setValues(topCard: TopCard) {
        billingTitle = topCard.billingTitle
        billingAmount = topCard.billingAmount
        billingPeriod = topCard.billingPeriod
        pointName = topCard.pointName
        pointAmount = topCard.pointAmount
        pointResultCode = topCard.pointResultCode
        previousBillingTitle = topCard.previousBillingTitle
        previousBillingPeriodYm = topCard.previousBillingPeriodYm
        previousBillingPeriod = topCard.previousBillingPeriod
        previousBillingAmount = topCard.previousBillingAmount
        contractYm = topCard.contractYm
        simeDate = topCard.simeDate
        simeFlag = topCard.simeFlag
        creditSumIncentive = topCard.creditSumIncentive
        debitSumIncentive = topCard.debitSumIncentive
        amountResultCode = topCard.amountResultCode
        resultCode = topCard.resultCode
    }
}
