/*
 * Accessor pairs for two String fields, businessDay and statementId; nothing else is stored for
 * this model.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxyInterface {
    String realmGet$businessDay();

    String realmGet$statementId();

    void realmSet$businessDay(String str);

    void realmSet$statementId(String str);
}
