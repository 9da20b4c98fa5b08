/*
 * Declares one getter and setter per persisted String field of a version-up information model, six
 * pairs in all, implemented by Realm's proxy class. The fields come as a message and
 * target-version pair for the forced case, a matching pair for the optional case, and then a store
 * URL and a popup label.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxyInterface {
    public void realmSet$forceVersionUpMessageCedyna(String value);
    public String realmGet$forceVersionUpMessageCedyna();

    public void realmSet$forceVersionUpTargetAppVersionCedyna(String value);
    public String realmGet$forceVersionUpTargetAppVersionCedyna();

    public void realmSet$optionalVersionUpMessageCedyna(String value);
    public String realmGet$optionalVersionUpMessageCedyna();

    public void realmSet$optionalVersionUpTargetAppVersionCedyna(String value);
    public String realmGet$optionalVersionUpTargetAppVersionCedyna();

    public void realmSet$storeUrlCedyna(String value);
    public String realmGet$storeUrlCedyna();

    public void realmSet$storePopupLabelCedyna(String value);
    public String realmGet$storePopupLabelCedyna();
}
