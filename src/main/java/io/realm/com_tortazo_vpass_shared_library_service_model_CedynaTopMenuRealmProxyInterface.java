/*
 * Declares get and set accessor pairs for seven menu fields, all typed String. Realm proxy and
 * copy code reads and writes each field of a menu entry through these methods by name.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxyInterface {
    public String realmGet$dispMenuNo();
    public void realmSet$dispMenuNo(String value);
    public String realmGet$param();
    public void realmSet$param(String value);
    public String realmGet$iconNo();
    public void realmSet$iconNo(String value);
    public String realmGet$dispMenu();
    public void realmSet$dispMenu(String value);
    public String realmGet$menuUrl();
    public void realmSet$menuUrl(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public String realmGet$sessionFlg();
    public void realmSet$sessionFlg(String value);
}
