package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Point balances and dates are kept as strings exactly as received. Parse them before doing
 * arithmetic or ordering: as text, "900" sorts after "1000".
 */
public class FaVpointPoint extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface {
    @SerializedName("expirationPoint")
    @Expose
    public String expirationPoint;
    @SerializedName("pointAmount")
    @Expose
    public String pointAmount;
    @SerializedName("pointExpirationDate")
    @Expose
    public String pointExpirationDate;

    /**
     * Binds the Realm context only when this is a generated proxy. Unmanaged instances keep their
     * values in the fields.
     */
    public FaVpointPoint() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$ so that a managed proxy returns the stored value rather than the
     * empty field.
     */
    public final String getExpirationPoint() {
        return realmGet$expirationPoint();
    }

    public final String getPointAmount() {
        return realmGet$pointAmount();
    }

    public final String getPointExpirationDate() {
        return realmGet$pointExpirationDate();
    }

    public final void setExpirationPoint(String str) {
        realmSet$expirationPoint(str);
    }

    public final void setPointAmount(String str) {
        realmSet$pointAmount(str);
    }

    public final void setPointExpirationDate(String str) {
        realmSet$pointExpirationDate(str);
    }

    @Override
    public String realmGet$expirationPoint() {
        return this.expirationPoint;
    }

    @Override
    public String realmGet$pointAmount() {
        return this.pointAmount;
    }

    @Override
    public String realmGet$pointExpirationDate() {
        return this.pointExpirationDate;
    }

    @Override
    public void realmSet$expirationPoint(String str) {
        this.expirationPoint = str;
    }

    @Override
    public void realmSet$pointAmount(String str) {
        this.pointAmount = str;
    }

    @Override
    public void realmSet$pointExpirationDate(String str) {
        this.pointExpirationDate = str;
    }
}
