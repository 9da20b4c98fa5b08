/*
 * Declares paired accessors for three lists of ConfigBannerInfo objects (campaign,
 * pointDetailSave, pointDetailUse), so Realm proxy classes can read each whole list or replace it
 * through realmGet$ and realmSet$ calls.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo;

public interface com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxyInterface {
    RealmList<ConfigBannerInfo> realmGet$campaign();

    RealmList<ConfigBannerInfo> realmGet$pointDetailSave();

    RealmList<ConfigBannerInfo> realmGet$pointDetailUse();

    void realmSet$campaign(RealmList<ConfigBannerInfo> realmList);

    void realmSet$pointDetailSave(RealmList<ConfigBannerInfo> realmList);

    void realmSet$pointDetailUse(RealmList<ConfigBannerInfo> realmList);
}
