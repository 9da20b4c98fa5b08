/*
 * Realm-persisted link between a credit card id and its bank id and the two entity keys, with
 * creditCardId as primary key. Each public getter and setter goes through a realmGet$ or realmSet$
 * accessor. On an unmanaged instance these just touch the fields. On a managed instance Realm's
 * generated proxy subclass overrides them to read and write the database. The constructor only
 * injects Realm's object context when the instance is such a proxy.
 */
package com.tortazo.vpass.shared_library.service.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PFMCreditCardPayment extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxyInterface {
    /**
     * Realm keeps this value unique within the table, so two records cannot share a card id.
     */
    @PrimaryKey
    public long creditCardId;
    public long bankId;
    public String bankEntityKey;
    public String creditCardEntityKey;

    public PFMCreditCardPayment() {
        // Only Realm-generated proxy subclasses implement RealmObjectProxy; a plain new instance
        // skips the injection and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through the accessor, not the field, because a managed proxy keeps its data in the
     * database and its Java fields keep default values.
     */
    public final long getCreditCardId() {
        return realmGet$creditCardId();
    }

    public final void setCreditCardId(long creditCardId) {
        realmSet$creditCardId(creditCardId);
    }

    public final long getBankId() {
        return realmGet$bankId();
    }

    public final void setBankId(long bankId) {
        realmSet$bankId(bankId);
    }

    public final String getBankEntityKey() {
        return realmGet$bankEntityKey();
    }

    public final void setBankEntityKey(String bankEntityKey) {
        realmSet$bankEntityKey(bankEntityKey);
    }

    public final String getCreditCardEntityKey() {
        return realmGet$creditCardEntityKey();
    }

    public final void setCreditCardEntityKey(String creditCardEntityKey) {
        realmSet$creditCardEntityKey(creditCardEntityKey);
    }

    /**
     * Base accessors used only by unmanaged objects; the proxy overrides each of them for managed
     * objects.
     */
    @Override
    public String realmGet$bankEntityKey() {
        return bankEntityKey;
    }

    @Override
    public long realmGet$bankId() {
        return bankId;
    }

    @Override
    public String realmGet$creditCardEntityKey() {
        return creditCardEntityKey;
    }

    @Override
    public long realmGet$creditCardId() {
        return creditCardId;
    }

    @Override
    public void realmSet$bankEntityKey(String bankEntityKey) {
        this.bankEntityKey = bankEntityKey;
    }

    @Override
    public void realmSet$bankId(long bankId) {
        this.bankId = bankId;
    }

    @Override
    public void realmSet$creditCardEntityKey(String creditCardEntityKey) {
        this.creditCardEntityKey = creditCardEntityKey;
    }

    @Override
    public void realmSet$creditCardId(long creditCardId) {
        this.creditCardId = creditCardId;
    }

}
