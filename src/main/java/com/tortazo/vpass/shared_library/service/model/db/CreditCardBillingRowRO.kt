/*
 * Realm-storable copy of a CreditCardBillingRow, built either empty or by copying the model row's
 * values field by field. Each constructor gives the object a fresh random UUID as its primary key,
 * so it never reuses an id from the source row.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.CreditCardBillingRow

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable
import java.util.UUID

open class CreditCardBillingRowRO : RealmObject, Serializable {

    /**
     * Realm requires a no-argument constructor, and this one still sets an id so the primary key
     * is never left null.
     */
    constructor() {
        id = UUID.randomUUID().toString()
    }

    constructor(item: CreditCardBillingRow) {
        // The id is generated, not copied, so saving the same model row twice stores two distinct
        // objects instead of updating one.
        id = UUID.randomUUID().toString()
        typeRawValue = item.typeRawValue
        isSettled = item.isSettled
        canExpand = item.canExpand
        lineKind = item.lineKind
        patternId = item.patternId
        itemName = item.itemName
        amountStr = item.amountStr
        paymentDateStr = item.paymentDateStr
        uketsukeKbn = item.uketsukeKbn
        paymentType = item.paymentType
        bunkatsuYaku = item.bunkatsuYaku
        bunkatsuPay = item.bunkatsuPay
        // Property initializers run before this body and leave datas null, so this always creates
        // the list. The result is an empty list, not null, even when item.datas is null.
        if (datas == null) {
            datas = RealmList()
        }
        if (item.datas != null) {
            datas!!.addAll(item.datas!!)
        }
        zokugara = item.zokugara
        paymentDueMonth = item.paymentDueMonth
        totalAmount = item.totalAmount
        commission = item.commission
        currency = item.currency
        abbreviation = item.abbreviation
        rate = item.rate
        conversionDateStr = item.conversionDateStr
        itemNameSearch = item.itemNameSearch
        amountStrSort = item.amountStrSort
        paymentDateStrSearch = item.paymentDateStrSearch
        paymentDateStrSort = item.paymentDateStrSort
        serverReceiveOrder = item.serverReceiveOrder
        cardIdentifyKey = item.cardIdentifyKey
        period = item.period
    }

    @PrimaryKey
    var id: String? = null
    var typeRawValue = 0
    var isSettled = false
    var canExpand = false
    var lineKind: String? = null
    var patternId: String? = null
    var itemName: String? = null
    var amountStr: String? = null
    var paymentDateStr: String? = null
    var uketsukeKbn: String? = null
    var paymentType: String? = null
    var bunkatsuYaku: String? = null
    var bunkatsuPay: String? = null
    /**
     * Null after the no-argument constructor, but the copying constructor always sets it to a
     * list.
     */
    var datas: RealmList<String>? = null
    var zokugara: String? = null
    var paymentDueMonth: String? = null
    var totalAmount: String? = null
    var commission: String? = null
    var currency: String? = null
    var abbreviation: String? = null
    var rate: String? = null
    var conversionDateStr: String? = null
    var itemNameSearch: String? = null
    var amountStrSort: Long? = null
    var paymentDateStrSearch: String? = null
    var paymentDateStrSort: String? = null
    var serverReceiveOrder = 0
    var cardIdentifyKey: String? = null
    var period: String? = null
}
