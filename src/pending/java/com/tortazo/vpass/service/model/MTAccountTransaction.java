/*
 * Realm-persisted account transaction decoded by Gson from the JSON keys named in each
 * @SerializedName, with getters and setters over the public fields. The one derived value is
 * getMemo, which picks the text to show from two of the three descriptions. A guest-entered
 * description wins, and the pretty description is the fallback. descriptionRaw is stored but is
 * not consulted by getMemo.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.Util;

public class MTAccountTransaction extends RealmObject {


    /**
     * Realm primary key, so an update-style save of another transaction with the same id replaces
     * the stored row.
     */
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
    @SerializedName("description_raw")
    public String descriptionRaw;

    @Expose
    @SerializedName("description_pretty")
    public String descriptionPretty;

    @Expose
    @SerializedName("description_guest")
    public String descriptionGuest;

    @Expose
    @SerializedName("expense_type")
    public int expenseType;

    @Expose
    @SerializedName("amount")
    public double amount;

    @Expose
    @SerializedName("category_id")
    public long categoryId;

    @Expose
    @SerializedName("created_at")
    public String createdAt;

    /**
     * created_at, updated_at and date are kept as the raw strings from the JSON, and nothing here
     * parses them.
     */
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

    public long getAccountId() {
        return accountId;
    }

    public double getAmount() {
        return amount;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDate() {
        return date;
    }

    public String getDescriptionGuest() {
        return descriptionGuest;
    }

    public String getDescriptionPretty() {
        return descriptionPretty;
    }

    public String getDescriptionRaw() {
        return descriptionRaw;
    }

    public int getExpenseType() {
        return expenseType;
    }

    public long getId() {
        return id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns descriptionGuest unless Util.isEmptyString treats it as empty (null or zero length),
     * and otherwise returns descriptionPretty as is, which may itself be null. For example, guest
     * "Lunch" gives "Lunch", while guest "" with pretty "Coffee Shop" gives "Coffee Shop". A guest
     * of a single space is not empty, so it is returned.
     */
    public String getMemo() {

        String memo;

        if (Util.isEmptyString(this.descriptionGuest)) {
            memo = this.descriptionPretty;
        } else {
            memo = this.descriptionGuest;
        }

        return memo;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescriptionGuest(String descriptionGuest) {
        this.descriptionGuest = descriptionGuest;
    }

    public void setDescriptionPretty(String descriptionPretty) {
        this.descriptionPretty = descriptionPretty;
    }

    public void setDescriptionRaw(String descriptionRaw) {
        this.descriptionRaw = descriptionRaw;
    }

    public void setExpenseType(int expenseType) {
        this.expenseType = expenseType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
