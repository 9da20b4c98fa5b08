/*
 * Describes, for Gson, a JSON answer that lists cards. The body holds vpassError and content, and
 * content holds one bean with a user name, a display cycle and cardInfo, which is a list of
 * CardInformation entries. Callers reach the cards through body, content,
 * multicardInformationResponseServiceBean and cardInfo, checking each step for null.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiCardResponse extends VpassResponse {
    @SerializedName("body")
    @Expose
    public VpassBody body;
    public class VpassBody {
        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;
        @SerializedName("content")
        @Expose
        public Content content;

        public class Content {
            @SerializedName("MulticardInformationResponseServiceBean")
            @Expose
            public ServiceBean multicardInformationResponseServiceBean;

            public class ServiceBean {
                @SerializedName("userName")
                @Expose
                public String userName;
                /**
                 * A string, so any use as a number needs parsing first, and null must be handled
                 * when the key is absent.
                 */
                @SerializedName("popDisplayCycle")
                @Expose
                public String popDisplayCycle;
                /**
                 * Null when the key is missing; a JSON [] gives an empty list.
                 */
                @SerializedName("cardInfo")
                @Expose
                public List<CardInformation> cardInfo;

                /**
                 * Every field is a string, codes and fpanSuffix included, so leading zeros in the
                 * sent text are kept; the card entries in MultiCardLoginFirstExecuteResponse also
                 * have a cardIdentifyKey field, under the same key.
                 */
                public class CardInformation {
                    @SerializedName("cardIdentifyKey")
                    @Expose
                    public String cardIdentifyKey;
                    @SerializedName("buttonPopDisplayFlag")
                    @Expose
                    public String buttonPopDisplayFlag;
                    @SerializedName("zokugaraCode")
                    @Expose
                    public String zokugaraCode;
                    /**
                     * Kept exactly as sent; turning it into an image is up to the caller.
                     */
                    @SerializedName("cardImageFilePath")
                    @Expose
                    public String cardImageFilePath;
                    @SerializedName("cardName")
                    @Expose
                    public String cardName;
                    @SerializedName("globalId")
                    @Expose
                    public String globalId;
                    @SerializedName("memberCode")
                    @Expose
                    public String memberCode;
                    @SerializedName("teikeiCode")
                    @Expose
                    public String teikeiCode;
                    @SerializedName("fpanSuffix")
                    @Expose
                    public String fpanSuffix;
                    @SerializedName("cardCompanyCode")
                    @Expose
                    public String cardCompanyCode;
                    @SerializedName("teikeiCompany2")
                    @Expose
                    public String teikeiCompany2;
                    @SerializedName("teikeiCompany1")
                    @Expose
                    public String teikeiCompany1;
                    @SerializedName("cardKind")
                    @Expose
                    public String cardKind;
                    @SerializedName("cardBrand")
                    @Expose
                    public String cardBrand;
                }
            }
        }
    }
}
