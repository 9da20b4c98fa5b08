/*
 * Holds one transaction record that Gson maps from JSON and Realm stores as a row keyed by id.
 * Each @Expose/@SerializedName pair ties a field to a snake_case JSON key, so renaming a field
 * leaves the wire format alone but editing an annotation string changes it. The public getters and
 * setters never touch the fields directly; they delegate to realmGet$/realmSet$ methods that read
 * and write the fields on an unmanaged copy, and which Realm's proxy subclass overrides so that a
 * managed copy reads and writes the database instead.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Each persisted field below has a matching realmGet$/realmSet$ pair declared by the implemented
 * proxy interface, and those overrides are what the final accessors call.
 */
public class MTPointTransaction extends RealmObject implements com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxyInterface {
    @PrimaryKey
    @Expose
    @SerializedName("id")
    public long id;
    /**
     * Held as a double, so decimal amounts are binary approximations: summing 0.1 and 0.2 from two
     * records gives 0.30000000000000004.
     */
    @Expose
    @SerializedName("amount")
    public double amount;
    /**
     * This date and the createdAt and updatedAt timestamps stay the exact strings from JSON;
     * nothing in this class parses, validates or compares them.
     */
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("category_id")
    public long categoryId;
    /**
     * A plain int code with no meaning or range check attached here, and unlike the id fields it
     * has only an int setter.
     */
    @Expose
    @SerializedName("expense_type")
    public int expenseType;
    /**
     * The raw, pretty and guest descriptions are three independent strings; none is derived from
     * another here.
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
    @SerializedName("account_id")
    public long accountId;
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

    /**
     * For a managed object Realm builds a proxy subclass, and this check lets it attach its object
     * context; a plain new MTPointTransaction() skips the call and stays unmanaged.
     */
    public MTPointTransaction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Because the getter is final and reads through realmGet$id, a managed proxy serves the stored
     * value rather than the field.
     */
    public final long getId() {
        return realmGet$id();
    }

    /**
     * The int overload widens to long before storing, so setId(42) writes 42L and getId() then
     * returns 42L; a negative int keeps its sign.
     */
    public final void setId(int id) {
        realmSet$id(id);
    }

    public final void setId(long id) {
        realmSet$id(id);
    }

    public final double getAmount() {
        return realmGet$amount();
    }

    public final void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public final String getDate() {
        return realmGet$date();
    }

    public final void setDate(String date) {
        realmSet$date(date);
    }

    public final long getCategoryId() {
        return realmGet$categoryId();
    }

    /**
     * Same widening overload as setId: setCategoryId(5) stores 5L.
     */
    public final void setCategoryId(int categoryId) {
        realmSet$categoryId(categoryId);
    }

    public final void setCategoryId(long categoryId) {
        realmSet$categoryId(categoryId);
    }

    public final int getExpenseType() {
        return realmGet$expenseType();
    }

    public final void setExpenseType(int expenseType) {
        realmSet$expenseType(expenseType);
    }

    public final String getDescriptionRaw() {
        return realmGet$descriptionRaw();
    }

    public final void setDescriptionRaw(String descriptionRaw) {
        realmSet$descriptionRaw(descriptionRaw);
    }

    public final String getDescriptionPretty() {
        return realmGet$descriptionPretty();
    }

    public final void setDescriptionPretty(String descriptionPretty) {
        realmSet$descriptionPretty(descriptionPretty);
    }

    public final String getDescriptionGuest() {
        return realmGet$descriptionGuest();
    }

    public final void setDescriptionGuest(String descriptionGuest) {
        realmSet$descriptionGuest(descriptionGuest);
    }

    public final long getAccountId() {
        return realmGet$accountId();
    }

    public final void setAccountId(int accountId) {
        realmSet$accountId(accountId);
    }

    public final void setAccountId(long accountId) {
        realmSet$accountId(accountId);
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    /**
     * On an unmanaged object these realmGet$/realmSet$ methods just touch the public fields; on a
     * managed object Realm's proxy overrides them, so reading a public field directly there skips
     * the stored data.
     */
    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public double realmGet$amount() {
        return this.amount;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public String realmGet$date() {
        return this.date;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public long realmGet$categoryId() {
        return this.categoryId;
    }

    @Override
    public void realmSet$categoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public int realmGet$expenseType() {
        return this.expenseType;
    }

    @Override
    public void realmSet$expenseType(int expenseType) {
        this.expenseType = expenseType;
    }

    @Override
    public String realmGet$descriptionRaw() {
        return this.descriptionRaw;
    }

    @Override
    public void realmSet$descriptionRaw(String descriptionRaw) {
        this.descriptionRaw = descriptionRaw;
    }

    @Override
    public String realmGet$descriptionPretty() {
        return this.descriptionPretty;
    }

    @Override
    public void realmSet$descriptionPretty(String descriptionPretty) {
        this.descriptionPretty = descriptionPretty;
    }

    @Override
    public String realmGet$descriptionGuest() {
        return this.descriptionGuest;
    }

    @Override
    public void realmSet$descriptionGuest(String descriptionGuest) {
        this.descriptionGuest = descriptionGuest;
    }

    @Override
    public long realmGet$accountId() {
        return this.accountId;
    }

    @Override
    public void realmSet$accountId(long accountId) {
        this.accountId = accountId;
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
