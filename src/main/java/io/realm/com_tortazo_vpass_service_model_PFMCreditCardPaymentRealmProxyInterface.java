/*
 * Getter and setter pairs that Realm's proxy implements for this model: a String entity key and a
 * long id, each for a bank and for a credit card.
 */
package io.realm;

public interface com_tortazo_vpass_service_model_PFMCreditCardPaymentRealmProxyInterface {
    String realmGet$bankEntityKey();

    long realmGet$bankId();

    String realmGet$creditCardEntityKey();

    long realmGet$creditCardId();

    void realmSet$bankEntityKey(String str);

    void realmSet$bankId(long j);

    void realmSet$creditCardEntityKey(String str);

    void realmSet$creditCardId(long j);
}
