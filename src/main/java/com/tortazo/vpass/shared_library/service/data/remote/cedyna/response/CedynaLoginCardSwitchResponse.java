/*
 * Holds the card-switch login reply: card display data plus TEMP_ID, NINSHO_MOJI and AUTO_KEY
 * values. These share their names with request fields of the card-group and auto-login calls.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CedynaLoginCardSwitchResponse extends CedynaResponse {

    @Expose
    @SerializedName("CARD_NM")
    public String cardName;

    @Expose
    @SerializedName("PARTNER_CODE")
    public String partnerCode;

    @Expose
    @SerializedName("CARD_JPEG_URL")
    public String cardJpegUrl;

    @Expose
    @SerializedName("TEMP_ID")
    public String tempId;

    @Expose
    @SerializedName("NINSHO_MOJI")
    public String ninshoMoji;

    @Expose
    @SerializedName("CRDSBENUM")
    public String crdsBenum;

    @Expose
    @SerializedName("AUTO_KEY")
    public String autoKey;

    /**
     * This is an Integer here but a String in the login reply, so the same ID_HIKITUGI key needs
     * different handling depending on which response it came from. It is null when the key is
     * absent.
     */
    @Expose
    @SerializedName("ID_HIKITUGI")
    public Integer idHikitugi;

    /**
     * There is no getter, so read this through the public field.
     */
    @Expose
    @SerializedName("CARD_NO")
    public String cardNo;

    public final String getCardName() {
        return cardName;
    }

    public final String getPartnerCode() {
        return partnerCode;
    }

    public final String getCardJpegUrl() {
        return cardJpegUrl;
    }

    public final String getTempId() {
        return tempId;
    }

    public final String getNinshoMoji() {
        return ninshoMoji;
    }

    public final String getCrdsBenum() {
        return crdsBenum;
    }

    public final String getAutoKey() {
        return autoKey;
    }

    public final Integer getIdHikitugi() {
        return idHikitugi;
    }
}
