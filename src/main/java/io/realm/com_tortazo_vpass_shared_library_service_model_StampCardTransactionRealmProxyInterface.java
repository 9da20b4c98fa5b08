/*
 * Declares matched get/set accessors for each property of one stamp card transaction, the element
 * type held in a stamp card's stamps list.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxyInterface {
    int realmGet$index();
    void realmSet$index(int value);

    String realmGet$cardName();
    void realmSet$cardName(String value);

    String realmGet$useDate();
    void realmSet$useDate(String value);

    String realmGet$stampGrantingDate();
    void realmSet$stampGrantingDate(String value);

    /**
     * The amount is held as a double, while both dates are plain strings.
     */
    double realmGet$useAmtMoneyJp();
    void realmSet$useAmtMoneyJp(double value);
}
