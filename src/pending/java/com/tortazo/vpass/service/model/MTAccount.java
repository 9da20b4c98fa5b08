/*
 * Stores an aggregated financial account as a Realm object that Gson fills from JSON, each exposed
 * field named by its JSON key through @SerializedName. @Expose marks the fields Gson handles when
 * it is built to skip unannotated ones, which leaves operationAccount out of JSON while Realm
 * still stores it. id is the Realm primary key. getName and isLiquidAccount derive a display name
 * and a classification from the stored fields.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.service.data.local.MoneytreeDAO;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;

/**
 * Extending RealmObject lets Realm persist every field declared here, including those without Gson
 * annotations.
 */
public class MTAccount extends RealmObject {

    @SerializedName("account_group")
    @Expose
    private long accountGroup;
    /**
     * account_subtype is the value isLiquidAccount matches against
     * MoneytreeDAO.BANK_ACCOUNT_SUBTYPES.
     */
    @SerializedName("account_subtype")
    @Expose
    private String accountSubtype;
    @SerializedName("account_type")
    @Expose
    private String accountType;
    /**
     * aggregationState and aggregationStatus are separate JSON fields, both kept as raw strings.
     */
    @SerializedName("aggregation_state")
    @Expose
    private String aggregationState;
    @SerializedName("aggregation_status")
    @Expose
    private String aggregationStatus;
    /**
     * clipOrder and isClipped use camelCase JSON keys, unlike the other fields.
     */
    @SerializedName("clipOrder")
    @Expose
    private long clipOrder;
    /**
     * Timestamps such as created_at are kept as the raw JSON strings, not parsed.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("current_balance")
    @Expose
    private double currentBalance;

    /**
     * As the Realm primary key, id must be unique among stored MTAccount objects.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private long id;

    @SerializedName("institution_account_name")
    @Expose
    private String institutionAccountName;
    @SerializedName("institution_account_number")
    @Expose
    private String institutionAccountNumber;
    @SerializedName("institution_entity_key")
    @Expose
    private String institutionEntityKey;
    @SerializedName("institution_id")
    @Expose
    private long institutionId;
    @SerializedName("isClipped")
    @Expose
    private boolean isClipped;
    @SerializedName("last_aggregated_success")
    @Expose
    private String lastAggregatedSuccess;
    /**
     * The JSON key last_aggregated_at maps to lastaggregatedAt, spelled with a lowercase a in its
     * accessors too.
     */
    @SerializedName("last_aggregated_at")
    @Expose
    private String lastaggregatedAt;
    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    private boolean operationAccount;


    public long getAccountGroup() {
        return accountGroup;
    }
    /**
     * Takes an int although the field is a long, so this setter cannot store values outside the
     * int range.
     */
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

    public double getCurrentBalance() {
        return currentBalance;
    }
    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public long getId() {
        return id;
    }
    /**
     * As with setAccountGroup, the int argument widens to the long id.
     */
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
    /**
     * The int argument widens to the long institutionId.
     */
    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public boolean isClipped() {
        return isClipped;
    }
    public void setClipped(boolean clipped) {
        isClipped = clipped;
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
     * 口座名義の表示。
     * ニックネームが設定されていればそれを、なければ institution_account_name を返す。
     */
    public String getName() {
        // An empty nickname counts as unset, and the result is null when nickname is unset and
        // institutionAccountName is null.
        if(this.getNickname() != null && !this.getNickname().isEmpty()){
            return this.getNickname();
        }
        return this.getInstitutionAccountName();
    }

    /**
     * currency must be non-null and must equal "JPY" exactly, case included; the subtype check
     * wraps MoneytreeDAO.BANK_ACCOUNT_SUBTYPES in a list on each call and compares with equals.
     */
    public boolean isLiquidAccount() {
        return this.getCurrency().equals("JPY")
                && Arrays.asList(MoneytreeDAO.BANK_ACCOUNT_SUBTYPES).contains(this.accountSubtype);
    }


    public boolean isOperationAccount() {
        return operationAccount;
    }

    public void setOperationAccount(boolean operationAccount) {
        this.operationAccount = operationAccount;
    }
}
