/*
 * Stores one CedynaInformation as a Realm row keyed by id: the converting constructor copies each
 * source field into a column, and setIsReaded later changes the read flag in place.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.CedynaInformation

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CedynaInfoRO : RealmObject {

    @PrimaryKey
    var id: String? = null
    var isReaded: Boolean = false
    var title: String? = null
    var body: String? = null
    var url: String? = null
    var sentAt: String? = null
    var type: String? = null
    var transitionType: String? = null
    var label: String? = null
    var code1: String? = null
    var code2: String? = null
    var view: String? = null

    /**
     * Realm builds instances through this empty constructor.
     */
    constructor()
    constructor(cedynaInformation: CedynaInformation, id: String?) : super() {
        this.title = cedynaInformation.nickname
        this.body = cedynaInformation.fallbackName
        this.url = cedynaInformation.cardType
        // The primary key comes from the source's name, so two inputs with equal names share one
        // key.
        this.id = cedynaInformation.name
        this.sentAt = cedynaInformation.timestamp
        // A null enabled counts as false.
        this.isReaded = cedynaInformation.enabled == true
        this.code1 = cedynaInformation.expiryDate
        this.code2 = cedynaInformation.code
        this.transitionType = cedynaInformation.url
        this.type = cedynaInformation.note
        this.label = cedynaInformation.memo
        this.view = cedynaInformation.extra
    }

    fun setIsReaded(isReaded: Boolean) {
        this.isReaded = isReaded
    }
}
