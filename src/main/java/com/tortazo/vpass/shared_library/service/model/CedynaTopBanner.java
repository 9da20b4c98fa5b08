/*
 * Persists one banner as a pair of nullable strings, bannerUrl and bannerLinkUrl, and serves as
 * the element type of CedynaTop's banners list. The final getters and setters go through realmGet$
 * and realmSet$, so a Realm proxy can redirect them to the stored row, while an object built with
 * new simply keeps the values in its fields.
 */
package com.tortazo.vpass.shared_library.service.model;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CedynaTopBanner extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface {
    /**
     * No primary key is declared, so identical banners are kept as separate rows.
     */
    public String bannerUrl;
    public String bannerLinkUrl;

    public CedynaTopBanner() {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getBannerLinkUrl() {
        return realmGet$bannerLinkUrl();
    }

    public final String getBannerUrl() {
        return realmGet$bannerUrl();
    }

    @Override
    public String realmGet$bannerLinkUrl() {
        return bannerLinkUrl;
    }

    @Override
    public String realmGet$bannerUrl() {
        return bannerUrl;
    }

    @Override
    public void realmSet$bannerLinkUrl(String bannerLinkUrl) {
        this.bannerLinkUrl = bannerLinkUrl;
    }

    @Override
    public void realmSet$bannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public final void setBannerLinkUrl(String bannerLinkUrl) {
        realmSet$bannerLinkUrl(bannerLinkUrl);
    }

    public final void setBannerUrl(String bannerUrl) {
        realmSet$bannerUrl(bannerUrl);
    }
}
