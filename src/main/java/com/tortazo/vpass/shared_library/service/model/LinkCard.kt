/*
 * Holds a card's key, global id, name, association flag and image path, copied from a stored
 * LinkCardRO. linked starts false, and the record constructor leaves it unchanged.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.service.model.db.LinkCardRO

class LinkCard {
    var cardIdentifyKey: String? = null
    var globalId: String? = null
    var cardName: String? = null
    var associationFlg: String? = null
    var cardImageFilePath: String? = null
    var linked = false

    constructor()

    constructor(linkCard: LinkCardRO) {
        cardIdentifyKey = linkCard.cardIdentifyKey
        globalId = linkCard.globalId
        cardName = linkCard.name
        associationFlg = linkCard.associationFlg
        cardImageFilePath = linkCard.cardImageFilePath
    }
}
