/*
 * Realm copy of a WPoint, one row per cardIdentifyKey because that field is the primary key. The
 * point balances are stored as Long values and the other fields as nullable strings.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.WPoint
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WPointRO() : RealmObject() {

    @PrimaryKey
    var cardIdentifyKey: String? = null
    var date: String? = null
    /**
     * Point counts default to 0 when the no-argument constructor is used, for example by Realm.
     */
    var totalAmount: Long = 0
    var bonusAmount: Long = 0
    var millageAmount: Long = 0
    var nextLostPoint: Long = 0
    var limitYear: String? = null
    var limitMonth: String? = null
    var pointName: String? = null
    var commonPointFlag: String? = null
    var accountIntegrationStatus: String? = null

    constructor(point: WPoint) : this(){
        this.cardIdentifyKey = point.cardIdentifyKey
        // Takes the WPoint's formattedDate, so date holds whatever text that property produces.
        this.date = point.formattedDate
        this.totalAmount = point.totalAmount
        this.bonusAmount = point.bonusAmount
        this.millageAmount = point.millageAmount
        this.nextLostPoint = point.nextLostPoint
        this.limitYear = point.limitYear
        this.limitMonth = point.limitMonth
        this.pointName = point.pointName
        this.commonPointFlag = point.commonPointFlag
        this.accountIntegrationStatus = point.accountIntegrationStatus
    }
}
