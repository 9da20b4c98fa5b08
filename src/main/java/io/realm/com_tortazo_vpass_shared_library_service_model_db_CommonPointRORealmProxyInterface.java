/*
 * Declares getter and setter pairs for a stored point balance record, implemented by Realm's proxy
 * class. totalAmount is the only numeric field, a primitive long that reads as zero until set and
 * cannot be null. limitDay, limitMonth and limitYear are three separate Strings, so the caller
 * must assemble any combined value.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxyInterface {
    public void realmSet$cardIdentifyKey(String value);
    public String realmGet$cardIdentifyKey();

    public void realmSet$totalAmount(long value);
    public long realmGet$totalAmount();

    public void realmSet$commonPointAcct(String value);
    public String realmGet$commonPointAcct();

    public void realmSet$accntTgSts(String value);
    public String realmGet$accntTgSts();

    public void realmSet$limitDay(String value);
    public String realmGet$limitDay();

    public void realmSet$limitMonth(String value);
    public String realmGet$limitMonth();

    public void realmSet$limitYear(String value);
    public String realmGet$limitYear();

    public void realmSet$mlTransAblePoint(String value);
    public String realmGet$mlTransAblePoint();
}
