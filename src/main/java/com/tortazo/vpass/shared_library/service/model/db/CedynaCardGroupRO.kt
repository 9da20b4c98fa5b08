/*
 * Realm-persisted card group entry copied field by field from a CedynaCardGroup; unlike the
 * transaction objects it is not Serializable.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup

import io.realm.RealmObject

open class CedynaCardGroupRO() : RealmObject() {

    var sid: String? = null
    var cardName: String? = null
    var cardJpegUrl: String? = null
    var partnerCode: String? = null
    var crdSbeNum: String? = null
    var apiType: String? = null

    constructor(cardGroup: CedynaCardGroup) : this() {
        sid = cardGroup.sid
        cardName = cardGroup.cardName
        cardJpegUrl = cardGroup.cardJpegUrl
        partnerCode = cardGroup.partnerCode
        crdSbeNum = cardGroup.crdSbeNum
        apiType = cardGroup.apiType
    }

    /**
     * Getter-only property with no backing field, so it is not stored. It returns an empty string
     * when cardJpegUrl is null.
     */
    val cardImageUrl: String
        get() = cardJpegUrl ?: ""
}
