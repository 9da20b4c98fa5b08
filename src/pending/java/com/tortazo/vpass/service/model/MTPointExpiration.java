/*
 * Holds one point-expiration record, stored by Realm and filled by Gson from JSON. It holds an
 * account id, a record date, an expiration date and the amount that expires. Both dates stay
 * strings in storage and are turned into java.util.Date only when the two parsing getters are
 * called. The class has no primary key, so Realm does not deduplicate these records by id.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.common.Utils;

import io.realm.RealmObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MTPointExpiration extends RealmObject {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("account_id")
    public long accountId;

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("expiration_date")
    public String expirationDate;

    @Expose
    @SerializedName("expiration_amount")
    public double expirationAmount;

    public MTPointExpiration() {
    }

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public String getDate() {
        return date;
    }

    /**
     * Parses the date field as date, time and numeric zone offset (pattern
     * yyyy-MM-dd'T'HH:mm:ssZ). The formatter comes from Utils.createJapanDateFormat. If the string
     * does not match, the stack trace is printed and null is returned, so callers must handle a
     * null Date. A new formatter is built on each call, so no SimpleDateFormat instance is shared
     * between calls.
     */
    public Date getDateTypeDate() {
        SimpleDateFormat dateFormat;
        Date date = null;
        String datePattern = "yyyy-MM-dd'T'HH:mm:ssZ";
        dateFormat = Utils.createJapanDateFormat(datePattern);
        try {
            date = dateFormat.parse(this.date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Parses expirationDate as a date with no time (yyyy-MM-dd), using the same Utils formatter
     * factory. A mismatch prints the trace and returns null, just as getDateTypeDate does.
     */
    public Date getDateTypeExpirationDate() {
        SimpleDateFormat dateFormat;
        Date date = null;
        String datePattern = "yyyy-MM-dd";
        dateFormat = Utils.createJapanDateFormat(datePattern);
        try {
            date = dateFormat.parse(this.expirationDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public double getExpirationAmount() {
        return expirationAmount;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpirationAmount(double expirationAmount) {
        this.expirationAmount = expirationAmount;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setId(long id) {
        this.id = id;
    }
}
