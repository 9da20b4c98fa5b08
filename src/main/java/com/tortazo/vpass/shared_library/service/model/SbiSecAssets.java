/*
 * Holds an asset balance: a total string and a list of SbiSecAssetsDetail rows, both read from
 * JSON by Gson and storable in Realm. Accessors go through realmGet$/realmSet$, so a managed proxy
 * can supply the stored values.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 資産残高情報オブジェクト
 */
public class SbiSecAssets extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxyInterface {

    @SerializedName("total")
    @Expose
    public String total;

    /**
     * On a plain instance this is whatever list was assigned, possibly null. On a managed object,
     * the proxy's realmGet$detail returns a list backed by the stored rows.
     */
    @SerializedName("detail")
    @Expose
    public RealmList<SbiSecAssetsDetail> detail;

    public SbiSecAssets() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList<SbiSecAssetsDetail> getDetail() {
        return realmGet$detail();
    }

    /**
     * Replaces the whole list rather than appending to the existing items.
     */
    public final void setDetail(RealmList<SbiSecAssetsDetail> detail) {
        realmSet$detail(detail);
    }

    public final String getTotal() {
        return realmGet$total();
    }

    public final void setTotal(String total) {
        realmSet$total(total);
    }

    /**
     * Plain field reads and writes, used only when the object is not managed by Realm.
     */
    @Override
    public RealmList<SbiSecAssetsDetail> realmGet$detail() {
        return detail;
    }

    @Override
    public String realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$detail(RealmList<SbiSecAssetsDetail> detail) {
        this.detail = detail;
    }

    @Override
    public void realmSet$total(String total) {
        this.total = total;
    }
}
