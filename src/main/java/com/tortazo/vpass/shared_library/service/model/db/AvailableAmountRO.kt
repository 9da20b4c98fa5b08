/*
 * Holds one card's available-amount figures as a Realm record; the second constructor copies all
 * six string fields from an AvailableAmount, so a stored record mirrors the model one to one.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.AvailableAmount

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * DB用 利用可能額
 */
open class AvailableAmountRO : RealmObject {

    /**
     * Realm keeps this key unique across AvailableAmountRO records, so each card key maps to at
     * most one stored record.
     */
    @PrimaryKey
    var cardIdentifyKey: String? = null

    /** 表示フラグ */
    var hyoujiFlg: String? = null

    /** ご利用可能額 */
    var possible: String? = null

    /** ご利用枠 */
    var limit: String? = null

    /** 増枠可能 ご利用可能枠 */
    var limitInExpansion: String? = null

    /** ご利用残高 */
    var balance: String? = null


    constructor()

    constructor(availableAmountRO: AvailableAmount) : super() {
        cardIdentifyKey = availableAmountRO.cardIdentifyKey
        hyoujiFlg = availableAmountRO.hyoujiFlg
        possible = availableAmountRO.possible
        limit = availableAmountRO.limit
        limitInExpansion = availableAmountRO.limitInExpansion
        balance = availableAmountRO.balance
    }

}
