/*
 * Declares realmGet$ and realmSet$ pairs for a single prepaid card record, covering amounts,
 * currency, name, an error code and message, and integer fields.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxyInterface {
    public String realmGet$chargeableAmount();
    public void realmSet$chargeableAmount(String value);
    public String realmGet$balance();
    public void realmSet$balance(String value);
    /**
     * id, memberFamilyFlag and status are primitive int, so unlike the String fields they can
     * never hold null.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public int realmGet$memberFamilyFlag();
    public void realmSet$memberFamilyFlag(int value);
    public String realmGet$errorCode();
    public void realmSet$errorCode(String value);
    public String realmGet$errorMessage();
    public void realmSet$errorMessage(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
