/*
 * Declares a realmGet$ and realmSet$ pair for each of three String properties. The FaVpointPoint
 * proxy class implements them over Realm columns.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface {
    public String realmGet$pointExpirationDate();
    public void realmSet$pointExpirationDate(String value);
    public String realmGet$pointAmount();
    public void realmSet$pointAmount(String value);
    public String realmGet$expirationPoint();
    public void realmSet$expirationPoint(String value);
}
