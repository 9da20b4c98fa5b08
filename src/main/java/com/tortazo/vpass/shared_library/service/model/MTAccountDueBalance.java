/*
 * Holds a due amount and due date for an account, read by Gson and stored in Realm under a long
 * id. updatedAt is filled locally, either with an explicit string or with today's date from
 * setUpdatedAt(). Other setters forward to realmSet$, with int overloads that widen to long.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MTAccountDueBalance extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxyInterface {

    /**
     * Primary key: copyToRealmOrUpdate replaces a stored record with the same id, copyToRealm
     * throws on one, and a managed record's id cannot be changed.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("account_id")
    @Expose
    public long accountId;

    /**
     * A double, so summing fractional amounts carries binary rounding.
     */
    @SerializedName("due_amount")
    @Expose
    public double dueAmount;

    @SerializedName("due_date")
    @Expose
    public String dueDate;

    @SerializedName("date")
    @Expose
    public String date;

    public String updatedAt;

    public MTAccountDueBalance() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Widens the int to long, so setAccountId(42) stores 42L.
     */
    public final void setAccountId(int accountId) {
        realmSet$accountId(accountId);
    }

    public final void setId(int id) {
        realmSet$id(id);
    }

    public final long getId() {
        return realmGet$id();
    }

    public final void setAccountId(long accountId) {
        realmSet$accountId(accountId);
    }

    public final void setDueAmount(double dueAmount) {
        realmSet$dueAmount(dueAmount);
    }

    public final String getDueDate() {
        return realmGet$dueDate();
    }

    public final double getDueAmount() {
        return realmGet$dueAmount();
    }

    public final long getAccountId() {
        return realmGet$accountId();
    }

    public final void setDueDate(String dueDate) {
        realmSet$dueDate(dueDate);
    }

    public final void setId(long id) {
        realmSet$id(id);
    }

    public final void setDate(String date) {
        realmSet$date(date);
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    /**
     * Stamps today's date as zero-padded year-month-day, ten characters long. Locale.JAPAN only
     * fixes the formatting symbols. The day itself comes from the device's default time zone,
     * which both Calendar.getInstance() and the new SimpleDateFormat use.
     */
    public final void setUpdatedAt() {
        realmSet$updatedAt(new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(Calendar.getInstance().getTime()));
    }

    public final void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public final String getDate() {
        return realmGet$date();
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public long realmGet$accountId() {
        return this.accountId;
    }

    @Override
    public double realmGet$dueAmount() {
        return this.dueAmount;
    }

    @Override
    public String realmGet$dueDate() {
        return this.dueDate;
    }

    @Override
    public String realmGet$date() {
        return this.date;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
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
    public void realmSet$dueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    @Override
    public void realmSet$dueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
