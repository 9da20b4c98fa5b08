/*
 * Declares the accessor pair that reads and replaces the banner-info list stored on a
 * PointCampaignBannerInfoList record.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo;

public interface com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxyInterface {
    RealmList<PointCampaignBannerInfo> realmGet$pointCampaignBannerInfoList();

    void realmSet$pointCampaignBannerInfoList(RealmList<PointCampaignBannerInfo> value);
}
