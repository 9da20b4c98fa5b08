/*
 * Holds one investment transaction row that Gson fills from JSON and Realm stores keyed by id.
 * Fields hold the amount, raw date strings, a category id and three description variants, each
 * behind plain accessors. getMemo picks the description to show: it prefers descriptionGuest and
 * falls back to descriptionPretty. descriptionRaw plays no part in that choice.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.Util;

/**
 * InvestmentTransaction
 */

public class MTInvestmentTransaction extends RealmObject {

    /**
     * A plain long with no Realm link declared, so any tie to an account exists only by matching
     * this value.
     */
    @Expose
    @SerializedName("account_id")
    public long accountId;

    @Expose
    @SerializedName("amount")
    public double amount;

    @Expose
    @SerializedName("category_id")
    public long categoryId;

    /**
     * This field, date and updatedAt stay unparsed strings, so any ordering by them is textual
     * unless callers parse them.
     */
    @Expose
    @SerializedName("created_at")
    public String createdAt;

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("description_guest")
    public String descriptionGuest;

    @Expose
    @SerializedName("description_pretty")
    public String descriptionPretty;

    @Expose
    @SerializedName("description_raw")
    public String descriptionRaw;

    @Expose
    @SerializedName("expense_type")
    public int expenseType;

    @Expose
    @PrimaryKey
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescriptionGuest() {
        return descriptionGuest;
    }

    public void setDescriptionGuest(String descriptionGuest) {
        this.descriptionGuest = descriptionGuest;
    }

    public String getDescriptionPretty() {
        return descriptionPretty;
    }

    public void setDescriptionPretty(String descriptionPretty) {
        this.descriptionPretty = descriptionPretty;
    }

    public String getDescriptionRaw() {
        return descriptionRaw;
    }

    public void setDescriptionRaw(String descriptionRaw) {
        this.descriptionRaw = descriptionRaw;
    }

    public int getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(int expenseType) {
        this.expenseType = expenseType;
    }

    public long getId() {
        return id;
    }

    /**
     * Takes an int that is widened to the long primary key, so ids beyond the int range can only
     * arrive through Gson or direct field assignment.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns descriptionGuest unless Util.isEmptyString reports it empty; in that case it returns
     * descriptionPretty as is. For example, guest "Buy" with pretty "Purchase" gives "Buy". The
     * fallback is not checked, so a missing pretty description comes back as null.
     */
    public String getMemo() {
        if (Util.isEmptyString(descriptionGuest)) {
            return descriptionPretty;
        } else {
            return descriptionGuest;
        }
    }
}
