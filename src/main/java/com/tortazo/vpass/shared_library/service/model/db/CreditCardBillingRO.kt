/*
 * Holds a credit card billing statement as a Realm object that can be stored and serialized. It is
 * either created empty or copied from a CreditCardBilling: plain fields are copied one by one, and
 * each row and "more" entry is wrapped in its own Realm object inside a RealmList.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.CreditCardBilling
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * クレジットカード利用代金明細 Realm用オブジェクト
 */
open class CreditCardBillingRO : RealmObject, Serializable {

    // 利用明細群
    var detailList: RealmList<CreditCardBillingRowRO>? = null
    // 真偽値用のパラメータ
    var isLast: Boolean = false
    var isFinalStatement: Boolean = false
    var isCreating: Boolean = false
    // 次の明細番号
    var nextRowNo: Int = 0
    // 金額
    var amount: String? = null
    var period: String? = null
    var date: String? = null
    var billingMoreList: RealmList<CreditCardBillingMoreRO>? = null
    var furikomiUser: String? = null
    var finFacilities: String? = null
    var branch: String? = null
    var subject: String? = null
    var accountNo: String? = null
    var joiningDay: String? = null
    var cardName: String? = null
    var userKbn: String? = null
    var ktmktKbn: String? = null
    var isSearchSort: Boolean = false
    // 明細から算出した金額
    var calculatedRowAmount: String? = null

    /**
     * Both constructors give id a new random UUID, so storing the same billing twice makes two
     * records instead of updating one.
     */
    @PrimaryKey
    var id: String? = null

    constructor() {
        id = UUID.randomUUID().toString()
    }

    constructor(billing: CreditCardBilling) {
        id = UUID.randomUUID().toString()

        period = billing.period
        date = billing.date
        amount = billing.amount
        isLast = billing.last
        isFinalStatement = billing.finalStatement
        isCreating = billing.creating
        nextRowNo = billing.nextRowNo
        // The list is created even when billing.rows is null, so a copied object holds an empty
        // list rather than null; the same holds for billingMoreList.
        if (detailList == null) detailList = RealmList()
        billing.rows?.apply {
            forEach { row -> detailList!!.add(CreditCardBillingRowRO(row)) }
        }
        if (billingMoreList == null) billingMoreList = RealmList()
        billing.moreList?.apply {
            forEach { more -> billingMoreList!!.add(CreditCardBillingMoreRO(more)) }
        }
        // Some names differ from the source: furikomiUser comes from transferUser, and cardName
        // (below) comes from cardNumber.
        furikomiUser = billing.transferUser
        finFacilities = billing.finFacilities
        branch = billing.branch
        subject = billing.subject
        accountNo = billing.accountNo
        joiningDay = billing.joiningDay
        cardName = billing.cardNumber
        userKbn = billing.userKbn
        ktmktKbn = billing.ktmktKbn
        isSearchSort = billing.searchSort
    }
}
