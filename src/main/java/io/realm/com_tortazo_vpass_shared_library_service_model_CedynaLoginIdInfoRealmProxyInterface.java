/*
 * Declares paired get and set accessors for three fields: a nullable Integer toggle status and two
 * strings. Realm proxy code reads and writes those fields through them.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxyInterface {
    public Integer realmGet$cedynaviIdSaveToggleStatus();
    public void realmSet$cedynaviIdSaveToggleStatus(Integer value);
    public String realmGet$autoKey();
    public void realmSet$autoKey(String value);
    public String realmGet$cedynaviId();
    public void realmSet$cedynaviId(String value);
}
