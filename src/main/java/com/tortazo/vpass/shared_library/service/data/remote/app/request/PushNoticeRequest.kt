/*
 * Copies each credit card's global id and card key into a Card entry.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request

import com.tortazo.vpass.shared_library.service.model.CreditCard

class PushNoticeRequest (
    var date: String?,
    list: List<CreditCard>?
) {
    var card: MutableList<Card>

    inner class Card (var gid: String?, var card_code: String)

    init {
        card = ArrayList()
        // A null list throws NullPointerException here, and an empty list leaves card empty.
        for (cc in list!!) {
            card.add(Card(cc.globalId, cc.creditCardKey))
        }
    }
}
