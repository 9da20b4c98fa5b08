/*
 * Caches one card's CommonPoint balance in Realm, keyed by cardIdentifyKey, with the converting
 * constructor copying each source field unchanged.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.CommonPoint

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommonPointRO : RealmObject {
    /**
     * Saving another point with the same key targets the same row, so each card holds at most one
     * balance.
     */
    @PrimaryKey
    var cardIdentifyKey: String? = null
    /**
     * This is the only numeric column, and it defaults to 0 when built empty.
     */
    var totalAmount: Long = 0
    var accntTgSts: String? = null
    var limitYear: String? = null
    var limitMonth: String? = null
    var limitDay: String? = null
    var commonPointAcct: String? = null
    var mlTransAblePoint: String? = null

    constructor()
    constructor(point: CommonPoint) : super() {
        this.totalAmount = point.totalAmount
        this.cardIdentifyKey = point.cardIdentifyKey
        this.accntTgSts = point.accntTgSts
        this.limitYear = point.limitYear
        this.limitMonth = point.limitMonth
        this.limitDay = point.limitDay
        this.commonPointAcct = point.commonPointAcct
        this.mlTransAblePoint = point.mlTransAblePoint
    }
}
