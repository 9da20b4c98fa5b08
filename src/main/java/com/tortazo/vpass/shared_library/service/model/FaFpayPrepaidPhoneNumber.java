/*
 * Holds a home number, a mobile number and a session key that Gson reads from JSON; hasPhoneNumber
 * checks the two numbers with Utils.isDigitsOnly.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tortazo.vpass.shared_library.common.Utils;

import java.io.Serializable;

public final class FaFpayPrepaidPhoneNumber implements Serializable {
    @SerializedName("home_phone_number")
    @Expose
    public String homePhoneNumber;

    @SerializedName("mobile_phone_number")
    @Expose
    public String mobilePhoneNumber;

    /**
     * Starts as an empty string, so JSON without this key leaves "" rather than null; an explicit
     * JSON null still sets null.
     */
    @SerializedName("prepaid_registrate_session_key")
    @Expose
    public String prepaidRegistrateSessionKey = "";

    /**
     * 自宅電話
     */
    public final String getHomePhoneNumber() {
        return homePhoneNumber;
    }

    /**
     * 携帯電話
     */
    public final String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    /**
     * ワンタイムトークン
     */
    public final String getPrepaidRegistrateSessionKey() {
        return prepaidRegistrateSessionKey;
    }

    /**
     * 電話番号があるか
     */
    public final boolean hasPhoneNumber() {
        // The home number is tried first. A null or failing home number falls through to the
        // mobile check, and null for both returns false without calling Utils.
        if (homePhoneNumber != null && Utils.isDigitsOnly(homePhoneNumber)) {
            return true;
        } else {
            return mobilePhoneNumber != null && Utils.isDigitsOnly(mobilePhoneNumber);
        }
    }
}
