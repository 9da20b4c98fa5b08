/*
 * Wraps the card-group reply, whose CARD_INFO_LIST array is parsed into one CardGroupList per
 * array element. Each element gives a name, SID, CRDSBENUM, partner code and image URL.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CedynaCardGroupResponse extends CedynaResponse {

    @Expose
    @SerializedName("CARD_INFO_LIST")
    public List<CardGroupList> cardInfoList;

    /**
     * Returns the parsed list itself, or null when the reply omits CARD_INFO_LIST.
     */
    public final List<CardGroupList> getCardInfoList() {
        return cardInfoList;
    }

    /**
     * Despite its name, each instance is a single element of the list. Its sid value has the same
     * key as the SID form field that the other endpoints take.
     */
    public final class CardGroupList {

        @Expose
        @SerializedName("CARD_NAME")
        public String cardName;

        @Expose
        @SerializedName("SID")
        public String sid;

        @Expose
        @SerializedName("CRDSBENUM")
        public String crdsBenum;

        @Expose
        @SerializedName("PARTNER_CODE")
        public String partnerCode;

        @Expose
        @SerializedName("CARD_JPEG_URL")
        public String cardJpegUrl;

        public final String getCardName() {
            return cardName;
        }

        public final String getSid() {
            return sid;
        }

        public final String getCrdsBenum() {
            return crdsBenum;
        }

        public final String getPartnerCode() {
            return partnerCode;
        }

        public final String getCardJpegUrl() {
            return cardJpegUrl;
        }
    }

}
