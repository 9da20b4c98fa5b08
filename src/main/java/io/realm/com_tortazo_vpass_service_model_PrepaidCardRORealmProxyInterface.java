/*
 * Accessor pairs Realm's proxy implements for this model. Balance, chargeable amount, currency,
 * name and the error fields are Strings; id, status and memberFamilyFlag are ints.
 */
package io.realm;

public interface com_tortazo_vpass_service_model_PrepaidCardRORealmProxyInterface {
    String realmGet$balance();

    String realmGet$chargeableAmount();

    String realmGet$currency();

    String realmGet$errorCode();

    String realmGet$errorMessage();

    int realmGet$id();

    int realmGet$memberFamilyFlag();

    String realmGet$name();

    int realmGet$status();

    /**
     * Each setter mirrors its getter's type. Changing a field's type means changing both halves,
     * and every implementing class with them.
     */
    void realmSet$balance(String str);

    void realmSet$chargeableAmount(String str);

    void realmSet$currency(String str);

    void realmSet$errorCode(String str);

    void realmSet$errorMessage(String str);

    void realmSet$id(int i);

    void realmSet$memberFamilyFlag(int i);

    void realmSet$name(String str);

    void realmSet$status(int i);
}
