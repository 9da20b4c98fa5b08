/*
 * Stores a card key, a point account number, an integration value, a list of FaVpointPoint entries
 * and a flag, read by Gson and kept in Realm. The class has no primary key, so each copy into a
 * Realm adds a new row, and copyToRealmOrUpdate cannot be used with it. Getters and setters
 * forward to realmGet$ and realmSet$, which a Realm proxy overrides for managed objects.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FaVpoint extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxyInterface {
    @SerializedName("cardIdentifyKey")
    @Expose
    public String cardIdentifyKey;
    @SerializedName("pointAccountNumber")
    @Expose
    public String pointAccountNumber;
    @SerializedName("pointIntegration")
    @Expose
    public String pointIntegration;
    /**
     * On an unmanaged object this is whatever was assigned, possibly null. On a managed one, Realm
     * returns a live list of linked FaVpointPoint rows, empty rather than null when there are
     * none.
     */
    @SerializedName("points")
    @Expose
    public RealmList<FaVpointPoint> points;
    @SerializedName("sundayNightFlag")
    @Expose
    public boolean sundayNightFlag;

    /**
     * Only a Realm proxy passes the instanceof check and receives its Realm and row here; a plain
     * new FaVpoint() stays unmanaged.
     */
    public FaVpoint() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getCardIdentifyKey() {
        return realmGet$cardIdentifyKey();
    }

    public final String getPointAccountNumber() {
        return realmGet$pointAccountNumber();
    }

    public final String getPointIntegration() {
        return realmGet$pointIntegration();
    }

    public final RealmList<FaVpointPoint> getPoints() {
        return realmGet$points();
    }

    public final boolean getSundayNightFlag() {
        return realmGet$sundayNightFlag();
    }

    public final void setCardIdentifyKey(String cardIdentifyKey) {
        realmSet$cardIdentifyKey(cardIdentifyKey);
    }

    public final void setPointAccountNumber(String pointAccountNumber) {
        realmSet$pointAccountNumber(pointAccountNumber);
    }

    public final void setPointIntegration(String pointIntegration) {
        realmSet$pointIntegration(pointIntegration);
    }

    /**
     * For a managed object this must run inside a write transaction.
     */
    public final void setPoints(RealmList<FaVpointPoint> points) {
        realmSet$points(points);
    }

    public final void setSundayNightFlag(boolean sundayNightFlag) {
        realmSet$sundayNightFlag(sundayNightFlag);
    }

    @Override
    public String realmGet$cardIdentifyKey() {
        return this.cardIdentifyKey;
    }

    @Override
    public String realmGet$pointAccountNumber() {
        return this.pointAccountNumber;
    }

    @Override
    public String realmGet$pointIntegration() {
        return this.pointIntegration;
    }

    /**
     * Declared with the raw RealmList type; getPoints hands it back as RealmList<FaVpointPoint>
     * through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$points() {
        return this.points;
    }

    @Override
    public boolean realmGet$sundayNightFlag() {
        return this.sundayNightFlag;
    }

    @Override
    public void realmSet$cardIdentifyKey(String cardIdentifyKey) {
        this.cardIdentifyKey = cardIdentifyKey;
    }

    @Override
    public void realmSet$pointAccountNumber(String pointAccountNumber) {
        this.pointAccountNumber = pointAccountNumber;
    }

    @Override
    public void realmSet$pointIntegration(String pointIntegration) {
        this.pointIntegration = pointIntegration;
    }

    @Override
    public void realmSet$points(RealmList points) {
        this.points = points;
    }

    @Override
    public void realmSet$sundayNightFlag(boolean sundayNightFlag) {
        this.sundayNightFlag = sundayNightFlag;
    }
}
