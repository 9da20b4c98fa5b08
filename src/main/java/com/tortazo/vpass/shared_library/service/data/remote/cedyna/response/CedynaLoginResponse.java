/*
 * Maps the apl_login.asp reply, which password login and auto-login share, into string fields for
 * card details, session values, time values and flags, each with a getter. Every field is a
 * String, so numeric-looking values such as UNIX_TIME or AUTO_FLG stay unparsed text.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CedynaLoginResponse extends CedynaResponse {

    @Expose
    @SerializedName("CARD_NM")
    public String cardName;

    @Expose
    @SerializedName("PARTNER_CODE")
    public String partnerCode;

    @Expose
    @SerializedName("CARD_JPEG_URL")
    public String cardJpegUrl;

    /**
     * AUTO_KEY has the same name as the form field getCedynaAutoLogin sends, and that call takes
     * no PW field, so a caller can keep this value for a later login.
     */
    @Expose
    @SerializedName("AUTO_KEY")
    public String autoKey;

    @Expose
    @SerializedName("CARD_NO")
    public String cardNo;

    @Expose
    @SerializedName("NINSHO_MOJI")
    public String ninshoMoji;

    @Expose
    @SerializedName("CRDSBENUM")
    public String crdsBenum;

    /**
     * This is declared String here, while the card-switch reply declares ID_HIKITUGI as Integer,
     * so code comparing the two must convert one side.
     */
    @Expose
    @SerializedName("ID_HIKITUGI")
    public String idHikitugi;

    @Expose
    @SerializedName("NM")
    public String name;

    @Expose
    @SerializedName("UNIX_TIME")
    public String unixTime;

    @Expose
    @SerializedName("LOGIN_CH")
    public String loginCh;

    @Expose
    @SerializedName("AUTO_FLG")
    public String autoFlg;

    @Expose
    @SerializedName("LOGIN_TIME")
    public String loginTime;

    @Expose
    @SerializedName("PAY_DT")
    public String payDt;

    /**
     * This is null whenever the reply omits OMC_SESSION_ID, as is every field here when its key is
     * missing.
     */
    @Expose
    @SerializedName("OMC_SESSION_ID")
    public String omcSessionId;

    public final String getLoginTime() {
        return loginTime;
    }

    public final String getAutoFlg() {
        return autoFlg;
    }

    public final String getName() {
        return name;
    }

    public final String getUnixTime() {
        return unixTime;
    }

    public final String getLoginCh() {
        return loginCh;
    }

    public final String getCardNo() {
        return cardNo;
    }

    public final String getNinshoMoji() {
        return ninshoMoji;
    }

    public final String getCrdsBenum() {
        return crdsBenum;
    }

    public final String getIdHikitugi() {
        return idHikitugi;
    }

    public final String getCardName() {
        return cardName;
    }

    public final String getPartnerCode() {
        return partnerCode;
    }

    public final String getCardJpegUrl() {
        return cardJpegUrl;
    }

    public final String getAutoKey() {
        return autoKey;
    }

    public final String getPayDt() {
        return payDt;
    }

    public final String getOmcSessionId() {
        return omcSessionId;
    }
}
