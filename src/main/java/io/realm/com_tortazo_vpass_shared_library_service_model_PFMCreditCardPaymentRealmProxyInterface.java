/*
 * Declares Realm's getter and setter pairs for four stored fields: a string entity key and a
 * numeric id for a credit card, and the same pair for a bank.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxyInterface {
    public String realmGet$creditCardEntityKey();
    public void realmSet$creditCardEntityKey(String value);
    /**
     * Both ids are primitive long, so they cannot be null and default to 0.
     */
    public long realmGet$creditCardId();
    public void realmSet$creditCardId(long value);
    public String realmGet$bankEntityKey();
    public void realmSet$bankEntityKey(String value);
    public long realmGet$bankId();
    public void realmSet$bankId(long value);
}
