/*
 * Declares getter and setter pairs for six String fields of a stored available-amount record that
 * carries a card identify key, implemented by Realm's proxy class. Balance, possible and limit
 * values are all held as Strings, so any arithmetic on them needs parsing first.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxyInterface {
    public void realmSet$cardIdentifyKey(String value);
    public String realmGet$cardIdentifyKey();

    public void realmSet$balance(String value);
    public String realmGet$balance();

    public void realmSet$possible(String value);
    public String realmGet$possible();

    public void realmSet$limit(String value);
    public String realmGet$limit();

    public void realmSet$limitInExpansion(String value);
    public String realmGet$limitInExpansion();

    public void realmSet$hyoujiFlg(String value);
    public String realmGet$hyoujiFlg();
}
