/*
 * Declares realmGet$/realmSet$ accessor pairs for a push record kept in Realm; id is an int and
 * startDate a long, while every other field is a String.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public String realmGet$view();
    public void realmSet$view(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$popup();
    public void realmSet$popup(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
