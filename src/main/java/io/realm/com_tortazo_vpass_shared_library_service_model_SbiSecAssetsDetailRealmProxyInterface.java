/*
 * Accessor pairs for one detail entry: id, label, subLabel, valuation and profitLoss, all Strings,
 * so numeric values arrive as text.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxyInterface {
    String realmGet$id();

    String realmGet$label();

    String realmGet$profitLoss();

    String realmGet$subLabel();

    String realmGet$valuation();

    void realmSet$id(String str);

    void realmSet$label(String str);

    void realmSet$profitLoss(String str);

    void realmSet$subLabel(String str);

    void realmSet$valuation(String str);
}
