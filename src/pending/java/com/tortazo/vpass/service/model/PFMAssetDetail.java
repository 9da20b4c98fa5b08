/*
 * Holds one asset entry (key, amount, currency, timestamps and editing flags) and can be passed
 * between Android components as a Parcelable. The three constructors fill different sets of
 * fields. The first sets the pinned and editable flags, and the other two set exclusion, update
 * time and note, with memo either given or blanked. The Parcel form carries only key, amount,
 * currency, the editable and pinned flags and timestamp, so an instance rebuilt from a Parcel has
 * an empty memo, and its note, updatedAt, categoryKey, exclusion and inclusion fields stay at
 * their defaults.
 */
package com.tortazo.vpass.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class PFMAssetDetail implements Parcelable {
    public String key;
    public String note; // 備考
    public double amount;
    public long updatedAt;
    public long timestamp;
    /**
     * Starts as an empty string, so isJpyAndNotHomeLoan never compares against null and an unset
     * key never matches the excluded list.
     */
    public String categoryKey = "";
    public String memo;

    private boolean isPinned = false;

    public boolean isEditable;
    public String currency;

    /**
     * Boxed so that null can stand apart from true and false.
     */
    public Boolean included = null;
    public boolean isExcluded = false;

    /**
     * Category keys for which isJpyAndNotHomeLoan returns false.
     */
    private static final String[] EXCLUDED_CATEGORIES = {"home_loan"};

    public static final Parcelable.Creator<PFMAssetDetail> CREATOR = new Parcelable.Creator<PFMAssetDetail>() {

        @Override
        public PFMAssetDetail createFromParcel(final Parcel source) {
            return new PFMAssetDetail(source);
        }

        @Override
        public PFMAssetDetail[] newArray(final int size) {
            return new PFMAssetDetail[size];
        }
    };


    public PFMAssetDetail(String key, double amount, String currency,
                          boolean isPinned, boolean isEditable, long timestamp) {
        this.key = key;
        this.amount = amount;
        this.currency = currency;
        this.isPinned = isPinned;
        this.isEditable = isEditable;
        this.timestamp = timestamp;
        this.memo = "";
    }

    public PFMAssetDetail(String key, double amount, String currency,
                          long timestamp, String memo, boolean isExcluded, long updatedAt, String note) {
        this.key = key;
        this.amount = amount;
        this.currency = currency;
        this.timestamp = timestamp;
        this.memo = memo;
        this.isExcluded = isExcluded;
        this.updatedAt = updatedAt;
        this.note = note;
    }

    public PFMAssetDetail(String key, double amount, String currency, long timestamp,
                          boolean isExcluded, long updatedAt, String note) {
        this.key = key;
        this.amount = amount;
        this.currency = currency;
        this.timestamp = timestamp;
        this.memo = "";
        this.isExcluded = isExcluded;
        this.updatedAt = updatedAt;
        this.note = note;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, because reordering either side
     * shifts every later read onto the wrong field. Each boolean comes back from one byte, and any
     * non-zero byte means true.
     */
    public PFMAssetDetail(final Parcel source) {
        key = source.readString();
        amount = source.readDouble();
        currency = source.readString();
        isEditable = source.readByte() != 0;
        isPinned = source.readByte() != 0;
        timestamp = source.readLong();
        this.memo = "";
    }

    public static Parcelable.Creator<PFMAssetDetail> getCreator() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeDouble(amount);
        dest.writeString(currency);
        dest.writeByte((byte) (isEditable ? 1 : 0));
        dest.writeByte((byte) (isPinned ? 1 : 0));
        dest.writeLong(timestamp);
    }

    public boolean isPinned() {
        return isPinned;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * True only when currency is exactly "JPY" and categoryKey is not in EXCLUDED_CATEGORIES. For
     * example, JPY with "home_loan" gives false and JPY with "" gives true. Currency must be
     * non-null, since equals is called on it.
     */
    public boolean isJpyAndNotHomeLoan() {
        return currency.equals("JPY") && !Arrays.asList(EXCLUDED_CATEGORIES).contains(categoryKey);
    }

    public void setExcluded(boolean excluded) {
        isExcluded = excluded;
    }
}
