/*
 * Realm-persisted record of one balance entry for an account. Gson fills it from JSON through the
 * @SerializedName keys. Each field is public and is also reachable through plain getters and
 * setters, with no logic of its own.
 */
package com.tortazo.vpass.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MTAccountBalanceDetail extends RealmObject {

    @Expose
    @SerializedName("account_id")
    public long accountId;

    /**
     * Realm keys stored rows by this id, so an update-style save of another object with the same
     * id overwrites the stored entry instead of adding a row.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    public long id;

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("balance")
    public double balance;

    @Expose
    @SerializedName("balance_type")
    public int balanceType;

    public long getAccountId() {
        return accountId;
    }

    public double getBalance() {
        return balance;
    }

    public int getBalanceType() {
        return balanceType;
    }

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setBalanceType(int balanceType) {
        this.balanceType = balanceType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }
}
