/*
 * One point entry, with amount, expiring points and expiration date all held as strings, read by
 * Gson and stored in Realm; it is the item type of FaVpoint.points. With no primary key, identical
 * entries become separate rows.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FaVpointPoint extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface {
    @SerializedName("expirationPoint")
    @Expose
    public String expirationPoint;
    /**
     * Amounts are strings, so arithmetic needs an explicit parse, and as text "900" sorts after
     * "1000".
     */
    @SerializedName("pointAmount")
    @Expose
    public String pointAmount;
    /**
     * The expiration date is kept unparsed, in the form the JSON supplied.
     */
    @SerializedName("pointExpirationDate")
    @Expose
    public String pointExpirationDate;

    /**
     * Only a Realm proxy passes the check and is bound to its Realm and row; new FaVpointPoint()
     * stays unmanaged.
     */
    public FaVpointPoint() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getExpirationPoint() {
        return realmGet$expirationPoint();
    }

    public final String getPointAmount() {
        return realmGet$pointAmount();
    }

    public final String getPointExpirationDate() {
        return realmGet$pointExpirationDate();
    }

    public final void setExpirationPoint(String expirationPoint) {
        realmSet$expirationPoint(expirationPoint);
    }

    public final void setPointAmount(String pointAmount) {
        realmSet$pointAmount(pointAmount);
    }

    public final void setPointExpirationDate(String pointExpirationDate) {
        realmSet$pointExpirationDate(pointExpirationDate);
    }

    /**
     * Base accessors for unmanaged objects. A Realm proxy overrides them, so the public getters,
     * not the fields, give stored values on a managed entry.
     */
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
    public void realmSet$expirationPoint(String expirationPoint) {
        this.expirationPoint = expirationPoint;
    }

    @Override
    public void realmSet$pointAmount(String pointAmount) {
        this.pointAmount = pointAmount;
    }

    @Override
    public void realmSet$pointExpirationDate(String pointExpirationDate) {
        this.pointExpirationDate = pointExpirationDate;
    }
}
