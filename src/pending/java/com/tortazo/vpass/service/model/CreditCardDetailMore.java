package com.tortazo.vpass.service.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCardDetailMore implements Parcelable {

    public String name;
    public String value;

    public boolean checked;
    public boolean hidden;

    public CreditCardDetailMore(String name, String value) {
        this(name, value, false, false);
    }

    public CreditCardDetailMore(String name, String value, boolean checked) {
        this(name, value, checked, false);
    }

    public CreditCardDetailMore(String name, String value, boolean checked, boolean hidden) {
        this.name = name;
        this.value = value;
        this.checked = checked;
        this.hidden = hidden;
    }

    /**
     * Restores only the name; value, checked and hidden come back as null and false after a parcel
     * round trip.
     */
    public CreditCardDetailMore(Parcel in) {
        this.name = in.readString();
    }

    public static final Creator<CreditCardDetailMore> CREATOR = new Creator<CreditCardDetailMore>() {
        @Override
        public CreditCardDetailMore createFromParcel(Parcel source) {
            return new CreditCardDetailMore(source);
        }

        @Override
        public CreditCardDetailMore[] newArray(int size) {
            return new CreditCardDetailMore[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: it writes the name alone, so fields
        // written here must be read there in the same order.
        dest.writeString(this.name);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
