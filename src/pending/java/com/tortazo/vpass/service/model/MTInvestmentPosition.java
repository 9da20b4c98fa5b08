/*
 * Holds one investment position row that Gson parses from JSON and Realm stores keyed by id, with
 * plain get and set accessors for each field.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Investment Position
 */
public class MTInvestmentPosition extends RealmObject {

    /**
     * A plain long with no Realm link declared, so any tie to an account record exists only by
     * matching this value.
     */
    @Expose
    @SerializedName("account_id")
    public long accountId;

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @PrimaryKey
    @SerializedName("id")
    public long id;

    /**
     * Cleaned and raw names are kept as separate strings; nothing here derives one from the other.
     */
    @Expose
    @SerializedName("name_clean")
    public String nameClean;

    @Expose
    @SerializedName("name_raw")
    public String nameRaw;

    @Expose
    @SerializedName("value")
    public double value;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getId() {
        return id;
    }

    /**
     * Takes an int that is widened to the long key, so ids beyond the int range can only be set on
     * the field.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getNameClean() {
        return nameClean;
    }

    public void setNameClean(String nameClean) {
        this.nameClean = nameClean;
    }

    public String getNameRaw() {
        return nameRaw;
    }

    public void setNameRaw(String nameRaw) {
        this.nameRaw = nameRaw;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
