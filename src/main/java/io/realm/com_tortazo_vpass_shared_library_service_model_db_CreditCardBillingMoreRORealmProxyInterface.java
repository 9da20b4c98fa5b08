/*
 * Declares getter and setter pairs for one entry linked from the billing model's billingMoreList.
 * Each entry has a String id, an int order that reads as zero until set, and a billing month and
 * amount stored as Strings.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxyInterface {
    public void realmSet$id(String value);
    public String realmGet$id();

    public void realmSet$order(int value);
    public int realmGet$order();

    public void realmSet$billingMonth(String value);
    public String realmGet$billingMonth();

    public void realmSet$billingAmount(String value);
    public String realmGet$billingAmount();
}
