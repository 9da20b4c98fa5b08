/*
 * Realm-persisted link between a credit card and a bank, stored as two ids and two entity keys
 * with the card id as primary key. The public getters and setters go through the realmGet$ and
 * realmSet$ accessors, so a RealmObjectProxy subclass that overrides them can serve a managed
 * object. An unmanaged instance just reads and writes its own fields.
 */
package com.tortazo.vpass.service.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_service_model_PFMCreditCardPaymentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PFMCreditCardPayment extends RealmObject
        implements com_tortazo_vpass_service_model_PFMCreditCardPaymentRealmProxyInterface {
    /**
     * Primary key, so Realm holds at most one record per creditCardId.
     */
    @PrimaryKey
    private long creditCardId;
    private long bankId;
    private String creditCardEntityKey;
    private String bankEntityKey;

    /**
     * When the instance is a Realm proxy, its object context is injected here; a plain new
     * instance skips this step.
     */
    public PFMCreditCardPayment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter reads through its realmGet$ accessor rather than the field, so a proxy's
     * override supplies the value.
     */
    public String getBankEntityKey() {
        return realmGet$bankEntityKey();
    }

    public long getBankId() {
        return realmGet$bankId();
    }

    public String getCreditCardEntityKey() {
        return realmGet$creditCardEntityKey();
    }

    public long getCreditCardId() {
        return realmGet$creditCardId();
    }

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

    /**
     * Each setter writes through its realmSet$ accessor rather than the field, so a proxy's
     * override receives the write.
     */
    public void setBankEntityKey(String bankEntityKey) {
        this.realmSet$bankEntityKey(bankEntityKey);
    }

    public void setBankId(long bankId) {
        this.realmSet$bankId(bankId);
    }

    public void setCreditCardEntityKey(String creditCardEntityKey) {
        this.realmSet$creditCardEntityKey(creditCardEntityKey);
    }

    public void setCreditCardId(long creditCardId) {
        this.realmSet$creditCardId(creditCardId);
    }
}
