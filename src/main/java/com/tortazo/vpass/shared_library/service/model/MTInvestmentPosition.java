/*
 * Holds one investment position, an account id, a date, raw and cleaned names and a value, as a
 * Realm object that Gson can fill from snake_case JSON keys. Getters and setters delegate to
 * realmGet$ and realmSet$ methods, so a Realm proxy can redirect them to its stored row. The
 * numeric id is the primary key.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MTInvestmentPosition extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxyInterface {

    /**
     * The instanceof test is true only for Realm proxy subclasses, which attach their object
     * context here; plain or Gson-made instances skip it.
     */
    public MTInvestmentPosition() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final long getAccountId() {
        return realmGet$accountId();
    }

    public final String getDate() {
        return realmGet$date();
    }

    public final long getId() {
        return realmGet$id();
    }

    public final String getNameClean() {
        return realmGet$nameClean();
    }

    public final String getNameRaw() {
        return realmGet$nameRaw();
    }

    /**
     * A double, so the value is binary floating point and decimal amounts may not be exact.
     */
    public final double getValue() {
        return realmGet$value();
    }

    @Override
    public long realmGet$accountId() {
        return accountId;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$nameClean() {
        return nameClean;
    }

    @Override
    public String realmGet$nameRaw() {
        return nameRaw;
    }

    @Override
    public double realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$accountId(long accountId) {
        this.accountId = accountId;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$nameClean(String nameClean) {
        this.nameClean = nameClean;
    }

    @Override
    public void realmSet$nameRaw(String nameRaw) {
        this.nameRaw = nameRaw;
    }

    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }

    public final void setAccountId(long accountId) {
        realmSet$accountId(accountId);
    }

    public final void setDate(String date) {
        realmSet$date(date);
    }

    /**
     * An int widens to long, so both overloads store the same key; Realm rejects changing the
     * primary key once the object is stored.
     */
    public final void setId(int id) {
        realmSet$id(id);
    }

    public final void setId(long id) {
        realmSet$id(id);
    }

    public final void setNameClean(String nameClean) {
        realmSet$nameClean(nameClean);
    }

    public final void setNameRaw(String nameRaw) {
        realmSet$nameRaw(nameRaw);
    }

    public final void setValue(double value) {
        realmSet$value(value);
    }

    /**
     * Gson writes these public fields directly by JSON key, bypassing the setters.
     */
    @SerializedName(
            value = "account_id"
    )
    @Expose
    public long accountId;

    @SerializedName(
            value = "date"
    )
    @Expose
    public String date;

    /**
     * Must be unique per stored position; a second object with an existing id fails or overwrites
     * depending on the copy method.
     */
    @SerializedName(
            value = "id"
    )
    @PrimaryKey
    @Expose
    public long id;

    @SerializedName(
            value = "name_clean"
    )
    @Expose
    public String nameClean;

    @SerializedName(
            value = "name_raw"
    )
    @Expose
    public String nameRaw;

    @SerializedName(
            value = "value"
    )
    @Expose
    public double value;
}
