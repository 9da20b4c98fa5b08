/*
 * Holds one credit card's identifiers, image path, name, incentive rate and pay mode. It is filled
 * either from a response card-list entry or from a stored FpayCreditCardRO, and selected starts
 * false because neither constructor sets it.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayInfoResponse
import com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO

class FpayCreditCard {
    var globalId: String? = null
    var cardImageFilePath: String? = null
    var cardName: String? = null
    var cardIdentifyKey: String? = null
    var incentiveRate: String? = null
    var payModeFlag: String? = null
    var selected = false

    constructor()
    /**
     * Takes the name from card.name and the pay mode from payModeFlg. The stored-record
     * constructor below copies the same six fields.
     */
    constructor(card: FaFpayInfoResponse.Data.CardList) {
        globalId = card.globalId
        cardImageFilePath = card.cardImageFilePath
        cardName = card.name
        incentiveRate = card.incentiveRate
        payModeFlag = card.payModeFlg
        cardIdentifyKey = card.cardIdentifyKey
    }

    constructor(card: FpayCreditCardRO) {
        globalId = card.globalId
        cardImageFilePath = card.cardImageFilePath
        cardName = card.cardName
        cardIdentifyKey = card.cardIdentifyKey
        incentiveRate = card.incentiverate
        payModeFlag = card.paymodeflg
    }
}
