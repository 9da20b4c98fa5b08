/*
 * Realm-persisted due-amount record for one account, read from JSON by Gson under the
 * @SerializedName keys. It also holds a locally stamped updatedAt day, which stays null until
 * setUpdatedAt is called.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MTAccountDueBalance extends RealmObject {

    @Expose
    @SerializedName("id")
    @PrimaryKey
    public long id;

    @Expose
    @SerializedName("account_id")
    public long accountId;

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("due_date")
    public String dueDate;

    @Expose
    @SerializedName("due_amount")
    public double dueAmount;

    private String updatedAt;

    public long getAccountId() {
        return accountId;
    }

    public String getDate() {
        return date;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public long getId() {
        return id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stamps the current day from the device clock as yyyy-MM-dd in the default time zone. The
     * time of day is dropped, so two calls on the same day produce the same string.
     */
    public void setUpdatedAt() {
        updatedAt = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(Calendar.getInstance().getTime());
    }


}
