/*
 * Declares getter and setter pairs for six String fields of a stored card group entry, such as the
 * card name, the card image URL and the partner code. Realm's proxy class implements them so that
 * access reaches the database.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxyInterface {
    public void realmSet$cardName(String value);
    public String realmGet$cardName();

    public void realmSet$cardJpegUrl(String value);
    public String realmGet$cardJpegUrl();

    public void realmSet$crdSbeNum(String value);
    public String realmGet$crdSbeNum();

    public void realmSet$partnerCode(String value);
    public String realmGet$partnerCode();

    public void realmSet$sid(String value);
    public String realmGet$sid();

    public void realmSet$apiType(String value);
    public String realmGet$apiType();
}
