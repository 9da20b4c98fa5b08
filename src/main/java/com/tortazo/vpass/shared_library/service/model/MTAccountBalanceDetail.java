/*
 * Holds one balance record for an account, read by Gson and stored in Realm under a long id.
 * Setters forward to realmSet$. The int overloads for the id and account ID, and a long overload
 * for the balance, widen the argument before storing it.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MTAccountBalanceDetail extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxyInterface {

    /**
     * Primary key: a second record with the same id updates the stored row through
     * copyToRealmOrUpdate and makes copyToRealm throw. On a managed object, the id cannot be
     * changed later.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("account_id")
    @Expose
    public long accountId;

    /**
     * A double, so fractional amounts carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("balance")
    @Expose
    public double balance;

    @SerializedName("balance_type")
    @Expose
    public int balanceType;

    @SerializedName("date")
    @Expose
    public String date;

    public MTAccountBalanceDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The int argument widens to long without loss, so setAccountId(7) stores 7L.
     */
    public final void setAccountId(int accountId) {
        realmSet$accountId(accountId);
    }

    public final void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Widens long to double, which is exact only up to 2^53: 9007199254740993 is stored as
     * 9007199254740992.
     */
    public final void setBalance(long balance) {
        realmSet$balance(balance);
    }

    public final void setId(long id) {
        realmSet$id(id);
    }

    public final void setAccountId(long accountId) {
        realmSet$accountId(accountId);
    }

    public final long getId() {
        return realmGet$id();
    }

    public final void setBalance(double balance) {
        realmSet$balance(balance);
    }

    public final long getAccountId() {
        return realmGet$accountId();
    }

    public final double getBalance() {
        return realmGet$balance();
    }

    public final int getBalanceType() {
        return realmGet$balanceType();
    }

    public final void setBalanceType(int balanceType) {
        realmSet$balanceType(balanceType);
    }

    public final void setDate(String date) {
        realmSet$date(date);
    }

    public final String getDate() {
        return realmGet$date();
    }

    /**
     * Base accessors act on the fields for unmanaged records; a Realm proxy overrides them for
     * managed ones.
     */
    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public long realmGet$accountId() {
        return this.accountId;
    }

    @Override
    public double realmGet$balance() {
        return this.balance;
    }

    @Override
    public int realmGet$balanceType() {
        return this.balanceType;
    }

    @Override
    public String realmGet$date() {
        return this.date;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$accountId(long accountId) {
        this.accountId = accountId;
    }

    @Override
    public void realmSet$balance(double balance) {
        this.balance = balance;
    }

    @Override
    public void realmSet$balanceType(int balanceType) {
        this.balanceType = balanceType;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }
}
