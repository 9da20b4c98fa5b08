/*
 * Two Realm.Transaction steps for the links between a credit card account and the bank account
 * that pays it. One deletes a given set of links, and the other writes a single link. Both run
 * inside the write transaction that Realm opens for them.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.MTAccount
import com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment
import io.realm.Realm
import io.realm.RealmResults

/*
 * The Realm write steps of PFMRepository: the card-to-bank links of the payment view.
 */

/** Removes the given card-to-bank links. */
class DeleteCreditCardPaymentsTransaction(private val results: RealmResults<PFMCreditCardPayment>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // results must be managed rows of the same Realm as the transaction, because
        // deleteAllFromRealm removes them from that Realm.
        results.deleteAllFromRealm()
    }
}

/** Links the credit card account to the bank account that pays it (one link per card id). */
class LinkAccountsTransaction(private val creditCardAccount: MTAccount, private val bankAccount: MTAccount) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val payment = PFMCreditCardPayment()
        // Only ids and entity keys are copied into the link, so the link holds no reference to the
        // MTAccount objects.
        payment.bankId = bankAccount.id
        payment.bankEntityKey = bankAccount.institutionEntityKey
        payment.creditCardId = creditCardAccount.id
        payment.creditCardEntityKey = creditCardAccount.institutionEntityKey
        // insertOrUpdate overwrites a row with the same primary key, so linking a card again
        // replaces its old bank link.
        realm.insertOrUpdate(payment)
    }
}
