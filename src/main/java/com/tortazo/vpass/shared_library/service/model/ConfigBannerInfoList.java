/*
 * Groups banner settings into three ordered lists of ConfigBannerInfo, read from the JSON keys
 * campaign, pointDetailUse and pointDetailSave, and storable in Realm. The lists are independent:
 * each keeps its own order, and nothing links or deduplicates entries across them. Accessors
 * follow the same final-wrapper pattern over realmGet$ and realmSet$.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ConfigBannerInfoList extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxyInterface {
    /**
     * None of the lists is initialised, so a JSON key that is absent leaves the matching list null
     * rather than empty. Callers need a null check before iterating.
     */
    @Expose
    @SerializedName("campaign")
    public RealmList<ConfigBannerInfo> campaign;
    @Expose
    @SerializedName("pointDetailUse")
    public RealmList<ConfigBannerInfo> pointDetailUse;
    @Expose
    @SerializedName("pointDetailSave")
    public RealmList<ConfigBannerInfo> pointDetailSave;

    /**
     * The context injection applies only to a Realm proxy, so an instance created by Gson or with
     * new holds its lists as plain fields.
     */
    public ConfigBannerInfoList() {
        // Managed proxies need their Realm context before use
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList<ConfigBannerInfo> getCampaign() {
        return realmGet$campaign();
    }

    public final RealmList<ConfigBannerInfo> getPointDetailSave() {
        return realmGet$pointDetailSave();
    }

    public final RealmList<ConfigBannerInfo> getPointDetailUse() {
        return realmGet$pointDetailUse();
    }

    @Override
    public RealmList realmGet$campaign() {
        return campaign;
    }

    @Override
    public RealmList realmGet$pointDetailSave() {
        return pointDetailSave;
    }

    @Override
    public RealmList realmGet$pointDetailUse() {
        return pointDetailUse;
    }

    @Override
    public void realmSet$campaign(RealmList campaign) {
        this.campaign = campaign;
    }

    @Override
    public void realmSet$pointDetailSave(RealmList pointDetailSave) {
        this.pointDetailSave = pointDetailSave;
    }

    @Override
    public void realmSet$pointDetailUse(RealmList pointDetailUse) {
        this.pointDetailUse = pointDetailUse;
    }

    /**
     * On an unmanaged object the given list is kept by reference; on a managed one, the proxy's
     * realmSet$campaign decides how the elements are stored.
     */
    public final void setCampaign(RealmList<ConfigBannerInfo> campaign) {
        realmSet$campaign(campaign);
    }

    public final void setPointDetailSave(RealmList<ConfigBannerInfo> pointDetailSave) {
        realmSet$pointDetailSave(pointDetailSave);
    }

    public final void setPointDetailUse(RealmList<ConfigBannerInfo> pointDetailUse) {
        realmSet$pointDetailUse(pointDetailUse);
    }
}
