/*
 * Holds one point account as a Realm-stored object whose fields Gson fills from JSON, each field
 * tied to a JSON key by @SerializedName. The only logic is getName, which picks a display name.
 * Every other method reads or writes one field, and the public fields can also be used directly.
 * The id field is the Realm primary key, so Realm keeps at most one stored account per id.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MTPointAccount extends RealmObject {

    /**
     * Realm primary key: at most one stored MTPointAccount per id. The setter takes an int, while
     * the field and getter use long.
     */
    @SuppressWarnings("unused")
    @PrimaryKey
    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("institution_entity_key")
    public String institutionEntityKey;

    @Expose
    @SerializedName("account_group")
    public long accountGroup;

    @Expose
    @SerializedName("nickname")
    public String nickname;

    /**
     * The balance is a double, so fractional point amounts carry binary floating-point rounding.
     */
    @Expose
    @SerializedName("current_balance")
    public double currentBalance;

    @Expose
    @SerializedName("currency")
    public String currency;

    /**
     * The created, updated and aggregation timestamps stay raw JSON strings. This class never
     * parses them.
     */
    @Expose
    @SerializedName("created_at")
    public String createdAt;

    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

    @Expose
    @SerializedName("institution_account_name")
    public String institutionAccountName;

    @Expose
    @SerializedName("account_type")
    public String accountType;

    @Expose
    @SerializedName("account_subtype")
    public String accountSubtype;

    @Expose
    @SerializedName("institution_account_number")
    public String institutionAccountNumber;

    @Expose
    @SerializedName("last_aggregated_success")
    public String lastAggregatedSuccess;

    @Expose
    @SerializedName("last_aggregated_at")
    public String lastaggregatedAt;

    @Expose
    @SerializedName("aggregation_status")
    public String aggregationStatus;

    @Expose
    @SerializedName("aggregation_state")
    public String aggregationState;

    /**
     * Unlike the public fields, clipOrder is private and mapped from a camelCase key, so code
     * outside the class reaches it only through getClipOrder and setClipOrder.
     */
    @Expose
    @SerializedName("clipOrder")
    private long clipOrder;

    /**
     * Read through isClipped() and written through setClipped(); the setter name has no "is"
     * prefix.
     */
    @Expose
    @SerializedName("isClipped")
    private boolean isClipped;

    /**
     * Realm needs a public no-argument constructor to create managed instances, so this must stay
     * even though it is empty.
     */
    public MTPointAccount() {
    }

    public long getAccountGroup() {
        return accountGroup;
    }

    public String getAccountSubtype() {
        return accountSubtype;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAggregationState() {
        return aggregationState;
    }

    public String getAggregationStatus() {
        return aggregationStatus;
    }

    /**
     * Prefers the user-set nickname and falls back to the institution's account name only when the
     * nickname is null or empty. For example, nickname "" with institutionAccountName "Savings"
     * returns "Savings". A nickname of only spaces is not empty, so it is returned as it is. When
     * both are null the result is null.
     */
    public String  getName() {
        if (nickname != null && !nickname.isEmpty()) {
            return nickname;
        } else {
            return institutionAccountName;
        }
    }

    public String getNickname(){
        return nickname;
    }

    public long getClipOrder() {
        return clipOrder;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public long getId() {
        return id;
    }

    public String getInstitutionAccountName() {
        return institutionAccountName;
    }

    public String getInstitutionAccountNumber() {
        return institutionAccountNumber;
    }

    public String getInstitutionEntityKey() {
        return institutionEntityKey;
    }

    public String getLastAggregatedSuccess() {
        return lastAggregatedSuccess;
    }

    public String getLastaggregatedAt() {
        return lastaggregatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isClipped() {
        return isClipped;
    }

    /**
     * The parameter is an int that widens into the long field, so values outside the int range
     * can't be set through this method.
     */
    public void setAccountGroup(int accountGroup) {
        this.accountGroup = accountGroup;
    }

    public void setAccountSubtype(String accountSubtype) {
        this.accountSubtype = accountSubtype;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAggregationState(String aggregationState) {
        this.aggregationState = aggregationState;
    }

    public void setAggregationStatus(String aggregationStatus) {
        this.aggregationStatus = aggregationStatus;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setClipOrder(long clipOrder) {
        this.clipOrder = clipOrder;
    }

    public void setClipped(boolean clipped) {
        isClipped = clipped;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    /**
     * The int argument widens into the long primary key. Changing the primary key of an object
     * already managed by Realm is not allowed by Realm.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInstitutionAccountName(String institutionAccountName) {
        this.institutionAccountName = institutionAccountName;
    }

    public void setInstitutionAccountNumber(String institutionAccountNumber) {
        this.institutionAccountNumber = institutionAccountNumber;
    }

    public void setInstitutionEntityKey(String institutionEntityKey) {
        this.institutionEntityKey = institutionEntityKey;
    }

    public void setLastAggregatedSuccess(String lastAggregatedSuccess) {
        this.lastAggregatedSuccess = lastAggregatedSuccess;
    }

    public void setLastaggregatedAt(String lastaggregatedAt) {
        this.lastaggregatedAt = lastaggregatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
