/*
 * Declares realmGet$/realmSet$ accessor pairs for the five String fields of a linked-card record
 * kept in Realm, including associationFlg, which is text rather than a boolean.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxyInterface {
    public String realmGet$globalId();
    public void realmSet$globalId(String value);
    public String realmGet$cardIdentifyKey();
    public void realmSet$cardIdentifyKey(String value);
    public String realmGet$associationFlg();
    public void realmSet$associationFlg(String value);
    public String realmGet$cardImageFilePath();
    public void realmSet$cardImageFilePath(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
