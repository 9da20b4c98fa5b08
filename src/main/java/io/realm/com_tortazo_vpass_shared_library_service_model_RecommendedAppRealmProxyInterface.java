/*
 * Accessor pairs for three Strings: appName and two URLs, androidAppUrl and androidStoreUrl.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxyInterface {
    String realmGet$androidAppUrl();

    String realmGet$androidStoreUrl();

    String realmGet$appName();

    void realmSet$androidAppUrl(String str);

    void realmSet$androidStoreUrl(String str);

    void realmSet$appName(String str);
}
