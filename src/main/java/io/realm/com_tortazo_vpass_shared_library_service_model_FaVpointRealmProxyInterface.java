/*
 * Declares the realmGet$ and realmSet$ pairs that a FaVpoint Realm proxy must provide: a boolean
 * sundayNightFlag, the Strings pointIntegration, pointAccountNumber and cardIdentifyKey, and
 * points, a RealmList of FaVpointPoint entries.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.FaVpointPoint;

public interface com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxyInterface {
    public boolean realmGet$sundayNightFlag();
    public void realmSet$sundayNightFlag(boolean value);
    public String realmGet$pointIntegration();
    public void realmSet$pointIntegration(String value);
    public RealmList<FaVpointPoint> realmGet$points();
    public void realmSet$points(RealmList<FaVpointPoint> value);
    public String realmGet$pointAccountNumber();
    public void realmSet$pointAccountNumber(String value);
    public String realmGet$cardIdentifyKey();
    public void realmSet$cardIdentifyKey(String value);
}
