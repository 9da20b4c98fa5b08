/*
 * Holds one investment account record that Gson fills from JSON and Realm stores as a row keyed by
 * id. Each field's @SerializedName gives the exact JSON key it maps to and from, and @Expose marks
 * it for Gson builds that handle only exposed fields. Timestamps, statuses and currency stay plain
 * strings, so nothing here parses or checks them. Besides plain accessors, getName picks a display
 * label from nickname or institutionAccountName. clipOrder and isClipped are the only private
 * fields and are reached only through their accessors.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Investment Account
 */

public class MTInvestmentAccount extends RealmObject {

    /**
     * Realm primary key, so ids must be unique among stored accounts. The field is a long, but
     * setId takes an int, so values above 2147483647 can only reach it through Gson or direct
     * field assignment.
     */
    @Expose
    @PrimaryKey
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("account_detail_type")
    public String accountDetailType;

    @Expose
    @SerializedName("account_group")
    public int accountGroup;

    @Expose
    @SerializedName("account_subtype")
    public String accountSubtype;

    @Expose
    @SerializedName("account_type")
    public String accountType;

    @Expose
    @SerializedName("aggregation_state")
    public String aggregationState;

    @Expose
    @SerializedName("aggregation_status")
    public String aggregationStatus;

    @Expose
    @SerializedName("branch_name")
    public String branchName;

    /**
     * Unlike the snake_case keys around it, this field and isClipped use camelCase JSON keys
     * ("clipOrder", "isClipped"), so a payload must spell them exactly that way to fill them.
     */
    @Expose
    @SerializedName("clipOrder")
    private long clipOrder;

    /**
     * Kept as the raw JSON string; callers that compare or sort by time must parse it themselves.
     */
    @Expose
    @SerializedName("created_at")
    public String createdAt;

    @Expose
    @SerializedName("currency")
    public String currency;

    /**
     * Held as a double, so sums carry binary floating-point rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @Expose
    @SerializedName("current_value")
    public double currentValue;

    @Expose
    @SerializedName("institution_account_name")
    public String institutionAccountName;

    @Expose
    @SerializedName("institution_account_number")
    public String institutionAccountNumber;

    @Expose
    @SerializedName("institution_entity_key")
    public String institutionEntityKey;

    /**
     * A long like id, with the same int-only setter; Gson can still fill values beyond the int
     * range.
     */
    @Expose
    @SerializedName("institution_id")
    public long institutionId;

    @Expose
    @SerializedName("isClipped")
    private boolean isClipped;

    @Expose
    @SerializedName("last_aggregated_success")
    public String lastAggregatedSuccess;

    @Expose
    @SerializedName("last_aggregated_at")
    public String lastaggregatedAt;

    @Expose
    @SerializedName("nickname")
    public String nickname;

    @Expose
    @SerializedName("updated_at")
    public String updatedAt;

    public String getAccountDetailType() {
        return accountDetailType;
    }

    public void setAccountDetailType(String accountDetailType) {
        this.accountDetailType = accountDetailType;
    }

    public int getAccountGroup() {
        return accountGroup;
    }

    public void setAccountGroup(int accountGroup) {
        this.accountGroup = accountGroup;
    }

    public String getAccountSubtype() {
        return accountSubtype;
    }

    public void setAccountSubtype(String accountSubtype) {
        this.accountSubtype = accountSubtype;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAggregationState() {
        return aggregationState;
    }

    public void setAggregationState(String aggregationState) {
        this.aggregationState = aggregationState;
    }

    public String getAggregationStatus() {
        return aggregationStatus;
    }

    public void setAggregationStatus(String aggregationStatus) {
        this.aggregationStatus = aggregationStatus;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public long getClipOrder() {
        return clipOrder;
    }

    public void setClipOrder(long clipOrder) {
        this.clipOrder = clipOrder;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(double currentValue) {
        this.currentValue = currentValue;
    }

    public long getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInstitutionAccountName() {
        return institutionAccountName;
    }

    public void setInstitutionAccountName(String institutionAccountName) {
        this.institutionAccountName = institutionAccountName;
    }

    public String getInstitutionAccountNumber() {
        return institutionAccountNumber;
    }

    public void setInstitutionAccountNumber(String institutionAccountNumber) {
        this.institutionAccountNumber = institutionAccountNumber;
    }

    public String getInstitutionEntityKey() {
        return institutionEntityKey;
    }

    public void setInstitutionEntityKey(String institutionEntityKey) {
        this.institutionEntityKey = institutionEntityKey;
    }

    public long getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public String getLastAggregatedSuccess() {
        return lastAggregatedSuccess;
    }

    public void setLastAggregatedSuccess(String lastAggregatedSuccess) {
        this.lastAggregatedSuccess = lastAggregatedSuccess;
    }

    public String getLastaggregatedAt() {
        return lastaggregatedAt;
    }

    public void setLastaggregatedAt(String lastaggregatedAt) {
        this.lastaggregatedAt = lastaggregatedAt;
    }

    /**
     * Returns nickname when it is non-null and non-empty, otherwise institutionAccountName. For
     * example, a null nickname with institution name "Brokerage" gives "Brokerage". The fallback
     * is returned unchecked, so null comes back when both are missing.
     */
    public String getName() {
        if (nickname != null && !nickname.isEmpty()) {
            return nickname;
        } else {
            return institutionAccountName;
        }
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The field is private, so code outside the class reads and writes it only through this pair;
     * Gson sets it by reflection from the "isClipped" key.
     */
    public boolean isClipped() {
        return isClipped;
    }

    public void setClipped(boolean clipped) {
        isClipped = clipped;
    }
}
