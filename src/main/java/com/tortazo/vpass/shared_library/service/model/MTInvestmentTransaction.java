/*
 * Holds one investment transaction as a Realm object that Gson can also fill from JSON keys such
 * as account_id and description_pretty. Public getters and setters call realmGet$ and realmSet$
 * methods instead of touching fields. A Realm proxy subclass overrides those to use its stored
 * row, while a plain instance uses its own fields. getMemo is the one method combining two fields,
 * and id is the primary key.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Util;

public class MTInvestmentTransaction extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxyInterface {

    /**
     * Only a Realm proxy subclass implements RealmObjectProxy and attaches its object context
     * here. Instances made with new, or by Gson through this constructor, skip the branch.
     */
    public MTInvestmentTransaction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Because these getters are final, the only way for a subclass to change their result is to
     * override the realmGet$ method they call.
     */
    public final long getAccountId() {
        return realmGet$accountId();
    }

    public final double getAmount() {
        return realmGet$amount();
    }

    public final long getCategoryId() {
        return realmGet$categoryId();
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final String getDate() {
        return realmGet$date();
    }

    public final String getDescriptionGuest() {
        return realmGet$descriptionGuest();
    }

    public final String getDescriptionPretty() {
        return realmGet$descriptionPretty();
    }

    public final String getDescriptionRaw() {
        return realmGet$descriptionRaw();
    }

    public final int getExpenseType() {
        return realmGet$expenseType();
    }

    public final long getId() {
        return realmGet$id();
    }

    // Prefers the user's own description, falling back to the cleaned-up one
    public final String getMemo() {
        String descriptionGuest = realmGet$descriptionGuest();
        // isEmptyString counts null and zero-length text as empty. A null guest description with
        // pretty text "Dividend" returns "Dividend", while guest text of only spaces is returned
        // unchanged. The pretty fallback may itself be null.
        return Util.isEmptyString(descriptionGuest) ? realmGet$descriptionPretty() : realmGet$descriptionGuest();
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    /**
     * The field is the real value only on an unmanaged instance; a Realm proxy overrides this
     * method to read the stored row.
     */
    @Override
    public long realmGet$accountId() {
        return accountId;
    }

    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public long realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$descriptionGuest() {
        return descriptionGuest;
    }

    @Override
    public String realmGet$descriptionPretty() {
        return descriptionPretty;
    }

    @Override
    public String realmGet$descriptionRaw() {
        return descriptionRaw;
    }

    @Override
    public int realmGet$expenseType() {
        return expenseType;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    /**
     * Here it is just a field assignment; a proxy override writes to the stored row and requires a
     * Realm write transaction.
     */
    @Override
    public void realmSet$accountId(long accountId) {
        this.accountId = accountId;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$categoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$descriptionGuest(String descriptionGuest) {
        this.descriptionGuest = descriptionGuest;
    }

    @Override
    public void realmSet$descriptionPretty(String descriptionPretty) {
        this.descriptionPretty = descriptionPretty;
    }

    @Override
    public void realmSet$descriptionRaw(String descriptionRaw) {
        this.descriptionRaw = descriptionRaw;
    }

    @Override
    public void realmSet$expenseType(int expenseType) {
        this.expenseType = expenseType;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setAccountId(long accountId) {
        realmSet$accountId(accountId);
    }

    public final void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public final void setCategoryId(long categoryId) {
        realmSet$categoryId(categoryId);
    }

    public final void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public final void setDate(String date) {
        realmSet$date(date);
    }

    public final void setDescriptionGuest(String descriptionGuest) {
        realmSet$descriptionGuest(descriptionGuest);
    }

    public final void setDescriptionPretty(String descriptionPretty) {
        realmSet$descriptionPretty(descriptionPretty);
    }

    public final void setDescriptionRaw(String descriptionRaw) {
        realmSet$descriptionRaw(descriptionRaw);
    }

    public final void setExpenseType(int expenseType) {
        realmSet$expenseType(expenseType);
    }

    /**
     * The int argument widens to long, so setId(7) equals setId(7L). Realm refuses to change the
     * primary key of a stored object, so set it before copying in.
     */
    public final void setId(int id) {
        realmSet$id(id);
    }

    public final void setId(long id) {
        realmSet$id(id);
    }

    public final void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    @SerializedName(
            value = "account_id"
    )
    @Expose
    public long accountId;

    /**
     * Stored as a double, so decimal amounts may not be represented exactly.
     */
    @SerializedName(
            value = "amount"
    )
    @Expose
    public double amount;

    @SerializedName(
            value = "category_id"
    )
    @Expose
    public long categoryId;

    /**
     * Dates stay as the JSON strings; this class does no parsing or validation of them.
     */
    @SerializedName(
            value = "created_at"
    )
    @Expose
    public String createdAt;

    @SerializedName(
            value = "date"
    )
    @Expose
    public String date;

    @SerializedName(
            value = "description_guest"
    )
    @Expose
    public String descriptionGuest;

    @SerializedName(
            value = "description_pretty"
    )
    @Expose
    public String descriptionPretty;

    @SerializedName(
            value = "description_raw"
    )
    @Expose
    public String descriptionRaw;

    @SerializedName(
            value = "expense_type"
    )
    @Expose
    public int expenseType;

    /**
     * Primary key, unique per stored transaction; storing another object with the same id fails or
     * overwrites depending on the Realm copy method.
     */
    @SerializedName(
            value = "id"
    )
    @PrimaryKey
    @Expose
    public long id;

    @SerializedName(
            value = "updated_at"
    )
    @Expose
    public String updatedAt;
}
