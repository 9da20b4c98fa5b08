/*
 * Declares getter and setter pairs for a stored information entry: its id, read state, type,
 * title, body, label, URL, two codes, sent time, transition type and view. They are implemented by
 * Realm's proxy class. Only isReaded is primitive, a boolean that reads false until set and cannot
 * be null. Every other field is a String, sentAt included, so it must be parsed before any date
 * comparison.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxyInterface {
    public void realmSet$id(String value);
    public String realmGet$id();

    public void realmSet$isReaded(boolean value);
    public boolean realmGet$isReaded();

    public void realmSet$type(String value);
    public String realmGet$type();

    public void realmSet$title(String value);
    public String realmGet$title();

    public void realmSet$body(String value);
    public String realmGet$body();

    public void realmSet$label(String value);
    public String realmGet$label();

    public void realmSet$url(String value);
    public String realmGet$url();

    public void realmSet$code1(String value);
    public String realmGet$code1();

    public void realmSet$code2(String value);
    public String realmGet$code2();

    public void realmSet$sentAt(String value);
    public String realmGet$sentAt();

    public void realmSet$transitionType(String value);
    public String realmGet$transitionType();

    public void realmSet$view(String value);
    public String realmGet$view();
}
