/*
 * Holds what a card's top display shows: current and previous billing, points, closing flags and
 * incentive totals. It can be built three ways: from raw values with or without the four result
 * and closing fields, or by copying from a stored CreditCardRO. Both raw-value constructors share
 * populateFields, which formats numeric amounts through Utils.formatAsLong and converts yyyy/MM/dd
 * dates into display text and a yyyyMM month. The CreditCardRO path copies its top information as
 * stored and derives only billingPeriodYm. The is methods compare pointResultCode and
 * fpayRankChangeFlag with fixed string codes.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.db.CreditCardRO
import java.io.Serializable

/**
 * Implements java.io.Serializable, so any field added here must also be serializable for instances
 * to be written out.
 */
class TopCard : Serializable {
    var cardImagePath: String? = null
    var cardName: String? = null
    var billingTitle: String? = null
    var billingAmount: String? = null
        set(value) {
            field = value
        }
    var billingPeriod: String? = null
    var billingPeriodYm: String? = null
    var pointName: String? = null
    var pointAmount: String? = null
    var previousBillingTitle: String? = null
    var previousBillingAmount: String? = null
    var previousBillingPeriod: String? = null
    var previousBillingPeriodYm: String? = null
    var contractYm: String? = null
    var flagged: Boolean = false
    var billingShimeFlag: String? = null
    var simeFlag: String? = null
    var simeDate: String? = null
    var creditSumIncentive: String? = null
    var debitSumIncentive: String? = null
    var amountResultCode: String? = null
    var resultCode: String? = null
    var pointResultCode: String? = null
    /**
     * Defaults to "0", so isFpayRankChanged is false unless a source sets "1"; the CreditCardRO
     * constructor replaces it with whatever the card holds.
     */
    var fpayRankChangeFlag:String? = "0"

    enum class DisplayMonth {
        Prev,
        Current,
        Next;
    }

    /**
     * Sets simeFlag, simeDate, amountResultCode and resultCode to empty strings rather than null.
     * creditSumIncentive and debitSumIncentive stay null, and fpayRankChangeFlag keeps "0".
     */
    constructor(
        cardImagePath: String?,
        cardName: String?,
        billingTitle: String?,
        amount: String?,
        billingPeriodDate: String?,
        pointName: String?,
        pointAmount: String?,
        previousBillingTitle: String?,
        previousBillingAmount: String?,
        previousBillingPeriodDate: String?,
        previousBillingPeriodYm: String?,
        billingShimeFlag: String?,
        contractYm: String?,
        pointResultCode: String?
    ) {
        populateFields(cardImagePath, cardName, billingTitle, amount, billingPeriodDate, pointName, pointAmount, previousBillingTitle, previousBillingAmount, previousBillingPeriodDate, previousBillingPeriodYm, billingShimeFlag, contractYm, pointResultCode)
        simeFlag = ""
        simeDate = ""
        amountResultCode = ""
        resultCode = ""
    }

    /**
     * Reads through card.topInformation with !!, so a card without top information throws
     * NullPointerException. Amounts, names and dates are copied as stored, and no numeric
     * formatting is applied.
     */
    constructor(card: CreditCardRO) {
        cardImagePath = card.cardImageFilePath
        cardName = card.cardName
        billingTitle = card.topInformation!!.billingTitle
        billingAmount = card.topInformation!!.billingAmount
        billingPeriod = card.topInformation!!.billingPeriod
        // The only derived value here; it parses billingPeriod with a pattern that has no leading
        // space, whereas populateFields writes billingPeriod with one.
        billingPeriodYm = Utils.convertDate(billingPeriod, "yyyy年M月dd日", "yyyyMM")
        pointAmount = card.topInformation!!.pointAmount
        pointName = card.topInformation!!.pointName
        pointResultCode = card.topInformation!!.pointResultCode
        previousBillingAmount = card.topInformation!!.previousBillingAmount
        previousBillingPeriod = card.topInformation!!.previousBillingPeriod
        previousBillingPeriodYm = card.topInformation!!.previousBillingPeriodYm
        previousBillingTitle = card.topInformation!!.previousBillingTitle
        contractYm = card.topInformation!!.contractYm
        billingShimeFlag = card.topInformation!!.billingShimeFlag
        simeFlag = card.topInformation!!.simeFlag
        simeDate = card.topInformation!!.simeDate
        creditSumIncentive = card.creditSumIncentive
        debitSumIncentive = card.debitSumIncentive
        amountResultCode = card.topInformation!!.amountResultCode
        resultCode = card.topInformation!!.resultCode
        fpayRankChangeFlag = card.fpayRankChangeFlag
    }

    /**
     * Matches the first constructor but keeps the given simeFlag, simeDate, amountResultCode and
     * resultCode, each of which may be null.
     */
    constructor(
        cardImagePath: String?,
        cardName: String?,
        billingTitle: String?,
        amount: String?,
        billingPeriodDate: String?,
        pointName: String?,
        pointAmount: String?,
        previousBillingTitle: String?,
        previousBillingAmount: String?,
        previousBillingPeriodDate: String?,
        previousBillingPeriodYm: String?,
        billingShimeFlag: String?,
        contractYm: String?,
        pointResultCode: String?,
        simeFlag: String?,
        simeDate: String?,
        amountResultCode: String?,
        resultCode: String?
    ) {
        populateFields(cardImagePath, cardName, billingTitle, amount, billingPeriodDate, pointName, pointAmount, previousBillingTitle, previousBillingAmount, previousBillingPeriodDate, previousBillingPeriodYm, billingShimeFlag, contractYm, pointResultCode)
        this.simeFlag = simeFlag
        this.simeDate = simeDate
        this.amountResultCode = amountResultCode
        this.resultCode = resultCode
    }

    /**
     * billingAmount, pointAmount and previousBillingAmount each go through Utils.formatAsLong when
     * Utils.isNumeric accepts them and are stored unchanged otherwise, so non-numeric text passes
     * straight through to display.
     */
    private fun populateFields(
        cardImagePath: String?,
        cardName: String?,
        billingTitle: String?,
        amount: String?,
        billingPeriodDate: String?,
        pointName: String?,
        pointAmount: String?,
        previousBillingTitle: String?,
        previousBillingAmount: String?,
        previousBillingPeriodDate: String?,
        previousBillingPeriodYm: String?,
        billingShimeFlag: String?,
        contractYm: String?,
        pointResultCode: String?
    ) {
        this.cardImagePath = cardImagePath
        this.cardName = cardName
        this.billingTitle = billingTitle
        if (Utils.isNumeric(amount)) {
            billingAmount = Utils.formatAsLong(amount)
        } else {
            billingAmount = amount
        }
        // The output pattern starts with a space, so billingPeriod and previousBillingPeriod carry
        // a leading space; billingPeriodYm is derived separately from the same input date.
        billingPeriod = Utils.convertDate(billingPeriodDate, "yyyy/MM/dd", " yyyy年M月dd日")
        this.contractYm = contractYm
        billingPeriodYm = Utils.convertDate(billingPeriodDate, "yyyy/MM/dd", "yyyyMM")
        this.pointName = pointName
        if (Utils.isNumeric(pointAmount)) {
            this.pointAmount = Utils.formatAsLong(pointAmount)
        } else {
            this.pointAmount = pointAmount
        }
        this.billingShimeFlag = billingShimeFlag
        this.previousBillingTitle = previousBillingTitle
        // Stored as given, not derived from previousBillingPeriodDate the way the current month
        // is.
        this.previousBillingPeriodYm = previousBillingPeriodYm
        previousBillingPeriod = Utils.convertDate(previousBillingPeriodDate, "yyyy/MM/dd", " yyyy年M月dd日")
        this.previousBillingAmount = previousBillingAmount
        if (Utils.isNumeric(previousBillingAmount)) {
            this.previousBillingAmount = Utils.formatAsLong(previousBillingAmount)
        } else {
            this.previousBillingAmount = previousBillingAmount
        }
        this.pointResultCode = pointResultCode
    }

    /**
     * Only the exact string "0" matches; null gives false.
     */
    fun isPointCodeZero(): Boolean {
        return "0" == pointResultCode
    }

    fun isFpayRankChanged():Boolean{ return "1" == fpayRankChangeFlag}

    /**
     * True for codes 6, 0 or 8; null or any other code gives false.
     */
    fun isPointCodeSpecial(): Boolean {
        return "6" == pointResultCode || "0" == pointResultCode || "8" == pointResultCode
    }

    fun isPointCodeSix(): Boolean {
        return "6" == pointResultCode
    }
}
