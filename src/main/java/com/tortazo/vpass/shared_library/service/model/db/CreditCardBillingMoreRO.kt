/*
 * Persists one billing-month entry from CreditCardBillingMore in Realm, copying order, month and
 * amount and using a fresh random UUID as the key.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.CreditCardBillingMore

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable
import java.util.UUID

open class CreditCardBillingMoreRO : RealmObject, Serializable {
    @PrimaryKey
    var id: String? = null
    var order: Int = 0
    var billingMonth: String? = null
    var billingAmount: String? = null

    constructor() {
        // Each instance gets a new UUID, even an empty one, so saving the same billing data twice
        // yields two rows.
        id = UUID.randomUUID().toString()
    }

    constructor(creditCardBillingMore: CreditCardBillingMore) : super() {
        id = UUID.randomUUID().toString()
        order = creditCardBillingMore.order
        billingMonth = creditCardBillingMore.billingMonth
        billingAmount = creditCardBillingMore.billingAmount
    }
}
