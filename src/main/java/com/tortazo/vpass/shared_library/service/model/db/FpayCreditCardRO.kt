/*
 * Stores an Fpay credit card as a Realm record keyed by cardIdentifyKey, filled from the
 * FpayCreditCard model.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.FpayCreditCard
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class FpayCreditCardRO : RealmObject, Serializable {

    @PrimaryKey
    var cardIdentifyKey: String? = null

    var cardName: String? = null

    var cardImageFilePath: String? = null

    var globalId: String? = null

    var incentiverate: String? = null

    var paymodeflg: String? = null

    /**
     * Realm uses this empty constructor when reading records.
     */
    constructor() {}

    /**
     * Copies every field of the model; incentiveRate and payModeFlag land in the lowercase-named
     * incentiverate and paymodeflg.
     */
    constructor(card: FpayCreditCard) {
        cardIdentifyKey = card.cardIdentifyKey
        cardName = card.cardName
        cardImageFilePath = card.cardImageFilePath
        globalId = card.globalId
        incentiverate = card.incentiveRate
        paymodeflg = card.payModeFlag
    }

}
