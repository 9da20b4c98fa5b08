/*
 * One payment line (id, name, category, date and amount) that can be passed between Android
 * components as a Parcelable through CREATOR.
 */
package com.tortazo.vpass.service.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PFMPaymentDetail implements Parcelable {
    public long paymentId;
    public String name;
    public String category;
    public String date;
    public double amount;

    public static final Parcelable.Creator<PFMPaymentDetail> CREATOR = new Parcelable.Creator<PFMPaymentDetail>() {

        @Override
        public PFMPaymentDetail createFromParcel(final Parcel source) {
            return new PFMPaymentDetail(source);
        }

        @Override
        public PFMPaymentDetail[] newArray(final int size) {
            return new PFMPaymentDetail[size];
        }
    };

    public PFMPaymentDetail(long paymentId, String name, String category, String date, double amount) {
        this.paymentId = paymentId;
        this.name = name;
        this.category = category;
        this.date = date;
        this.amount = amount;
    }

    /**
     * Reads paymentId, category, date and amount in the order writeToParcel writes them. Name is
     * not part of the Parcel, so a rebuilt detail has a null name.
     */
    public PFMPaymentDetail(final Parcel source) {
        paymentId = source.readLong();
        category = source.readString();
        date = source.readString();
        amount = source.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to the written fields must be mirrored, in the same order, in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(paymentId);
        dest.writeString(category);
        dest.writeString(date);
        dest.writeDouble(amount);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Takes an int, which is widened to the long field.
     */
    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
