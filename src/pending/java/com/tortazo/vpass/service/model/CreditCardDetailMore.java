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
     * Restores name, value, checked and hidden after a parcel round trip.
     */
    public CreditCardDetailMore(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
        this.checked = in.readByte() != 0;
        this.hidden = in.readByte() != 0;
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
        // Must stay in step with the Parcel constructor: it writes name, value, checked and hidden,
        // so fields written here must be read there in the same order.
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeByte((byte) (this.checked ? 1 : 0));
        dest.writeByte((byte) (this.hidden ? 1 : 0));
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
