/*
 * Holds a card's available-amount figures as nullable strings. They are either copied one-to-one
 * from an AvailableAmountRO record or left null by the no-arg constructor, and every field stays
 * publicly writable.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO

class AvailableAmount() {

    /**
     * Runs the empty primary constructor first, so each field starts as null before the copy.
     */
    constructor(availableAmountRO: AvailableAmountRO) : this() {
        this.cardIdentifyKey = availableAmountRO.cardIdentifyKey
        this.hyoujiFlg = availableAmountRO.hyoujiFlg
        this.possible = availableAmountRO.possible
        this.limit = availableAmountRO.limit
        this.limitInExpansion = availableAmountRO.limitInExpansion
        this.balance = availableAmountRO.balance
    }

    var cardIdentifyKey: String? = null

    var hyoujiFlg: String? = null

    var possible: String? = null

    var limit: String? = null

    var limitInExpansion: String? = null

    var balance: String? = null
}
