/*
 * Holds one line of an asset balance breakdown, as Gson reads it from JSON and as Realm stores it;
 * it is the element type of SbiSecAssets.detail. Its getters and setters forward to
 * realmGet$/realmSet$. These use the fields on a plain instance, while a managed proxy overrides
 * them to use the stored row.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 資産残高情報オブジェクト（詳細）
 */
public class SbiSecAssetsDetail extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxyInterface {
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("label")
    @Expose
    public String label;

    @SerializedName("subLabel")
    @Expose
    public String subLabel;

    /**
     * valuation and profitLoss stay strings, so any sign, separator or currency mark in the JSON
     * text is kept as is, and no arithmetic happens here.
     */
    @SerializedName("valuation")
    @Expose
    public String valuation;

    @SerializedName("profitLoss")
    @Expose
    public String profitLoss;

    /**
     * True only for a Realm proxy subclass, which binds itself to its Realm here. Objects made
     * with new or by Gson skip this step.
     */
    public SbiSecAssetsDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessors route through realmGet$/realmSet$ so a managed proxy can serve and store values.
     * Writes on a managed object need an open write transaction.
     */
    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final String getLabel() {
        return realmGet$label();
    }

    public final void setLabel(String label) {
        realmSet$label(label);
    }

    public final String getProfitLoss() {
        return realmGet$profitLoss();
    }

    public final void setProfitLoss(String profitLoss) {
        realmSet$profitLoss(profitLoss);
    }

    public final String getSubLabel() {
        return realmGet$subLabel();
    }

    public final void setSubLabel(String subLabel) {
        realmSet$subLabel(subLabel);
    }

    public final String getValuation() {
        return realmGet$valuation();
    }

    public final void setValuation(String valuation) {
        realmSet$valuation(valuation);
    }

    /**
     * Plain field access; the Realm proxy overrides these for managed objects.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$profitLoss() {
        return profitLoss;
    }

    @Override
    public String realmGet$subLabel() {
        return subLabel;
    }

    @Override
    public String realmGet$valuation() {
        return valuation;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$profitLoss(String profitLoss) {
        this.profitLoss = profitLoss;
    }

    @Override
    public void realmSet$subLabel(String subLabel) {
        this.subLabel = subLabel;
    }

    @Override
    public void realmSet$valuation(String valuation) {
        this.valuation = valuation;
    }

}
