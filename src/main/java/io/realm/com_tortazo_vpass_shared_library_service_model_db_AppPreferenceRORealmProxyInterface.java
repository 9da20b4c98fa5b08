/*
 * Declares getter and setter pairs for the four String fields of a stored app preference entry.
 * Realm's proxy class implements them so field access reaches the database.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxyInterface {
    public void realmSet$key(String value);
    public String realmGet$key();

    public void realmSet$value(String value);
    public String realmGet$value();

    public void realmSet$primaryKey(String value);
    public String realmGet$primaryKey();

    public void realmSet$outerId(String value);
    public String realmGet$outerId();
}
