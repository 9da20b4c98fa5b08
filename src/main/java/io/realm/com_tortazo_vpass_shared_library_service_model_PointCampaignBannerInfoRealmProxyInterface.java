/*
 * Declares realmGet$ and realmSet$ pairs, one per stored field of a point campaign banner record,
 * through which Realm reads and writes that record.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxyInterface {
    public String realmGet$priority();
    public void realmSet$priority(String value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$imageUri();
    public void realmSet$imageUri(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * Display and campaign dates are plain String values, so parsing, validating or comparing them
     * is left to whoever calls these accessors.
     */
    public String realmGet$displayStartDate();
    public void realmSet$displayStartDate(String value);
    public String realmGet$displayEndDate();
    public void realmSet$displayEndDate(String value);
    public String realmGet$bannerInfoId();
    public void realmSet$bannerInfoId(String value);
    public String realmGet$campaignEndDate();
    public void realmSet$campaignEndDate(String value);
}
