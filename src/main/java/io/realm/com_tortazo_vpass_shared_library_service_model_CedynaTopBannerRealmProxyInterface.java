/*
 * Declares get and set accessors for the two String fields of a banner, bannerUrl and
 * bannerLinkUrl, which the banner proxy implements.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface {
    public String realmGet$bannerUrl();
    public void realmSet$bannerUrl(String value);
    public String realmGet$bannerLinkUrl();
    public void realmSet$bannerLinkUrl(String value);
}
