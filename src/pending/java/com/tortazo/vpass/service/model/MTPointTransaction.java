/*
 * Holds one point transaction as a Realm-stored object that Gson fills from JSON through the
 * @SerializedName keys. It keeps numeric account and category ids, three description variants, a
 * signed-or-unsigned double amount, an int expense-type code and raw timestamp strings. The class
 * has no logic beyond getters and setters. The id field is the Realm primary key, so at most one
 * stored transaction exists per id.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MTPointTransaction extends RealmObject {

    /**
     * Realm primary key. Like the account and category id setters, setId takes an int that widens
     * into this long.
     */
    @SuppressWarnings("unused")
    @PrimaryKey
    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("account_id")
    public long accountId;

    @Expose
    @SerializedName("category_id")
    public long categoryId;

    /**
     * The transaction date is kept as the raw JSON string. Unlike MTPointExpiration, this class
     * offers no parsing helper, so callers must parse it themselves.
     */
    @Expose
    @SerializedName("date")
    public String date;

    /**
     * The raw, pretty and guest descriptions are stored side by side. This class never chooses one
     * of them for display.
     */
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
    @SerializedName("amount")
    public double amount;

    /**
     * The expense type is a bare int code, and this class gives no meaning to its values.
     */
    @Expose
    @SerializedName("expense_type")
    public int expenseType;

    @Expose
    @SerializedName("created_at")
    public String createdAt;

    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public MTPointTransaction() {
    }

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public double getAmount() {
        return amount;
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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Narrower than the long field and getter: ids outside the int range can't be set here, though
     * Gson can still fill them from JSON.
     */
    public void setAccountId(int  accountId) {
        this.accountId = accountId;
    }

    public void setCategoryId(int  categoryId) {
        this.categoryId = categoryId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
