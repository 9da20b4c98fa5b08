/*
 * Base class for the response types shown, each of which extends it and adds its own body field
 * next to the header parsed here. The header holds result and navigation values, a login flag and
 * two nested session beans.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VpassResponse {

    @SerializedName("header")
    @Expose
    public VpassResponse.VpassHeader vpassHeader;

    public class VpassHeader {
        @SerializedName("resultCode")
        @Expose
        public String resultCode;
        @SerializedName("resultMessage")
        @Expose
        public String resultMessage;
        @SerializedName("transitTo")
        @Expose
        public String transitTo;
        /**
         * Primitive boolean, so a missing key reads as false. SiteCatalystSessionBean has its own
         * loginFlg parsed from a separate key path, and the two are not kept in step.
         */
        @SerializedName("loginFlg")
        @Expose
        public boolean loginFlg;
        /**
         * Each nested bean stays null when the header lacks its key, so callers must check before
         * reading its fields.
         */
        @SerializedName("vpSessionBean")
        @Expose
        public VpassResponse.VpassHeader.VpassSessionBean vpSessionBean;
        @SerializedName("siteCatalystSessionBean")
        @Expose
        public VpassResponse.VpassHeader.SiteCatalystSessionBean siteCatalystSessionBean;

        public class VpassSessionBean {
            @SerializedName("preLoginDate")
            @Expose
            public String preLoginDate;
            @SerializedName("externalId")
            @Expose
            public String externalId;
            /**
             * The JSON key globalid is all lower case, unlike externalId, and the field keeps that
             * spelling to match the key.
             */
            @SerializedName("globalid")
            @Expose
            public String globalid;
            @SerializedName("corpName")
            @Expose
            public String corpName;
            @SerializedName("userName")
            @Expose
            public String userName;
            @SerializedName("cardCode")
            @Expose
            public String cardCode;
            @SerializedName("cardName")
            @Expose
            public String cardName;
            @SerializedName("scbcKbn")
            @Expose
            public String scbcKbn;
        }

        public class SiteCatalystSessionBean {
            @SerializedName("loginFlg")
            @Expose
            public boolean loginFlg;
        }
    }
}
