/*
 * Accessor pairs for a String accntTgSts, a String cardIdentifyKey and a long totalAmount.
 */
package io.realm;

public interface com_tortazo_vpass_service_model_db_CommonPointRORealmProxyInterface {
    String realmGet$accntTgSts();

    String realmGet$cardIdentifyKey();

    long realmGet$totalAmount();

    void realmSet$accntTgSts(String str);

    void realmSet$cardIdentifyKey(String str);

    void realmSet$totalAmount(long j);
}
