/*
 * Declares the realmGet$/realmSet$ pairs for an institution record. Apart from the long id and an
 * int flag, every field is a String, including its status, its reason and two URLs.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$entityKey();
    public void realmSet$entityKey(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$displayNameReading();
    public void realmSet$displayNameReading(String value);
    public String realmGet$categoryType();
    public void realmSet$categoryType(String value);
    /**
     * The URLs are stored as plain Strings, so nothing here checks their format.
     */
    public String realmGet$guidanceUrl();
    public void realmSet$guidanceUrl(String value);
    public String realmGet$statusReason();
    public void realmSet$statusReason(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    /**
     * certificateRequired is an int, not a boolean. Callers compare it by value, and nothing here
     * restricts it to zero or one.
     */
    public int realmGet$certificateRequired();
    public void realmSet$certificateRequired(int value);
    public String realmGet$loginUrl();
    public void realmSet$loginUrl(String value);
}
