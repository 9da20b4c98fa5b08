/*
 * Holds point balance information for one card as a serializable object, filled either by copying
 * every field from a WPointRO or from explicit values. The read-only display properties derive
 * their text through Utils on each access, reformatting the date and formatting the total and
 * next-lost amounts, so they follow later changes to the mutable fields.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.db.WPointRO

import java.io.Serializable

/**
 * ポイント情報
 */
class WPoint : Serializable {

    var cardIdentifyKey: String? = null
    var date: String? = null
    var totalAmount: Long = 0
    var bonusAmount: Long = 0
    var millageAmount: Long = 0
    var nextLostPoint: Long = 0
    var limitYear: String? = null
    var limitMonth: String? = null
    var pointName: String? = null
    var commonPointFlag: String? = null
    var accountIntegrationStatus: String? = null

    /**
     * Passes the stored text with the source pattern yyyyMMdd and the target pattern yyyy.MM.dd.
     */
    val formattedDate: String?
        get() = Utils.convertDate(date, "yyyyMMdd", "yyyy.MM.dd")

    val totalAmountDisplay: String?
        get() = Utils.formatAsLong(totalAmount.toString())

    val nextLostPointDisplay: String?
        get() = Utils.formatAsLong(nextLostPoint.toString())

    /**
     * Copies each field individually, so later reassignments on this object leave the WPointRO
     * fields unchanged.
     */
    constructor(point: WPointRO) {
        cardIdentifyKey = point.cardIdentifyKey
        date = point.date
        totalAmount = point.totalAmount
        bonusAmount = point.bonusAmount
        millageAmount = point.millageAmount
        nextLostPoint = point.nextLostPoint
        limitYear = point.limitYear
        limitMonth = point.limitMonth
        pointName = point.pointName
        commonPointFlag = point.commonPointFlag
        accountIntegrationStatus = point.accountIntegrationStatus
    }

    /**
     * Parameter order differs from field order, with pointName third and before the amounts, so
     * callers passing arguments by position must follow this list.
     */
    constructor(
        cardIdentifyKey: String?,
        date: String?,
        pointName: String?,
        totalAmount: Long,
        bonusAmount: Long,
        millageAmount: Long,
        nextLostPoint: Long,
        limitYear: String?,
        limitMonth: String?,
        commonPointFlag: String?,
        accountIntegrationStatus: String?
    ) {
        this.cardIdentifyKey = cardIdentifyKey
        this.date = date
        this.totalAmount = totalAmount
        this.bonusAmount = bonusAmount
        this.millageAmount = millageAmount
        this.nextLostPoint = nextLostPoint
        this.limitMonth = limitMonth
        this.limitYear = limitYear
        this.pointName = pointName
        this.commonPointFlag = commonPointFlag
        this.accountIntegrationStatus = accountIntegrationStatus
    }
}
