/*
 * Gson data classes for the top-screen response, nested to match the JSON shape body → content →
 * SpappTopDisplayServiceBean → mainInfo / subInfo. Gson fills the public fields by their
 * @SerializedName keys, and the getters only return those fields. A caller walks
 * getBody().getContent().getSpappTopDisplayServiceBean().getMainInfo() to reach values such as
 * getTouPayment(). Every level can be null when the server leaves its key out or sends null, so
 * each step of that chain needs a null check before the next call.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * トップ情報
 **/
@SuppressWarnings("unused")
public final class TopResponse extends VpassResponse {
    /**
     * Root of the payload, read from the JSON key "body"; stays null if the response has no such
     * key.
     */
    @SerializedName("body")
    @Expose
    public VpassBody body;

    /**
     * Returns the parsed body as is, or null when "body" was absent.
     */
    public final VpassBody getBody() {
        return body;
    }

    /**
     * Holds the error object and the content side by side, so a caller can check getVpassError()
     * before reading getContent().
     */
    @SuppressWarnings("unused")
    public final class VpassBody {
        /**
         * Filled only when the server sends a "vpassError" object; null otherwise.
         */
        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;
        /**
         * Maps the "content" object, which wraps the single service bean below.
         */
        @SerializedName("content")
        @Expose
        public Content content;

        public final Content getContent() {
            return content;
        }

        public final VpassError getVpassError() {
            return vpassError;
        }

        /**
         * One level of nesting that exists only because the JSON nests the bean under a key of its
         * own.
         */
        @SuppressWarnings("unused")
        public final class Content {
            @SerializedName("SpappTopDisplayServiceBean")
            @Expose
            public ServiceBean spappTopDisplayServiceBean;

            public final ServiceBean getSpappTopDisplayServiceBean() {
                return spappTopDisplayServiceBean;
            }

            @SuppressWarnings("unused")
            public final class ServiceBean {

                /**
                 * Most of the screen values sit here; null if the bean carries no "mainInfo".
                 */
                @SerializedName("mainInfo")
                @Expose
                public MainInfo mainInfo;

                /**
                 * Returns the field directly, with no copy and no default.
                 */
                public final MainInfo getMainInfo() {
                    return mainInfo;
                }

                /**
                 * Has no getter; callers read the public field, which is null when "subInfo" is
                 * absent.
                 */
                @SerializedName("subInfo")
                @Expose
                public SubInfo subInfo;

                /**
                 * Every field here is a String except the two booleans, so values are kept exactly
                 * as the server sends them and any number or date parsing is left to the caller.
                 */
                @SuppressWarnings("unused")
                public final class MainInfo {
                    /**
                     * A primitive boolean, so an absent key reads as false and cannot be told
                     * apart from an explicit false.
                     */
                    @SerializedName("multicardFlag")
                    @Expose
                    public boolean multicardFlag;
                    @SerializedName("mpControlFlag")
                    @Expose
                    public boolean mpControlFlag;
                    /**
                     * No getter exists for this field; it is reachable only through the public
                     * field.
                     */
                    @SerializedName("touShimeFlag")
                    @Expose
                    public String touShimeFlag;
                    /**
                     * "shimeFlag" and the "simeFlag" key further down are two separate JSON keys
                     * mapped to two separate fields with their own getters; one is never filled
                     * from the other.
                     */
                    @SerializedName("shimeFlag")
                    @Expose
                    public String shimeFlag;
                    @SerializedName("pointResultCode")
                    @Expose
                    public String pointResultCode;
                    @SerializedName("zenYakujoYM")
                    @Expose
                    public String zenYakujoYM;
                    @SerializedName("amountResultCode")
                    @Expose
                    public String amountResultCode;
                    @SerializedName("touDispMessage")
                    @Expose
                    public String touDispMessage;
                    /**
                     * Kept as a String; if the server sends a JSON number, Gson's String adapter
                     * stores its text, so no numeric rounding happens here.
                     */
                    @SerializedName("touPayment")
                    @Expose
                    public String touPayment;
                    @SerializedName("pointValue")
                    @Expose
                    public String pointValue;
                    @SerializedName("relationCode")
                    @Expose
                    public String relationCode;
                    @SerializedName("touSeikyuDate")
                    @Expose
                    public String touSeikyuDate;
                    @SerializedName("zenDispMessage")
                    @Expose
                    public String zenDispMessage;
                    @SerializedName("touAmountQueryKbn")
                    @Expose
                    public String touAmountQueryKbn;
                    @SerializedName("pointName")
                    @Expose
                    public String pointName;
                    /**
                     * Distinct from shimeFlag above; getSimeFlag() returns this one and
                     * getShimeFlag() returns the other.
                     */
                    @SerializedName("simeFlag")
                    @Expose
                    public String simeFlag;
                    @SerializedName("touKtmktkbn")
                    @Expose
                    public String touKtmktkbn;
                    @SerializedName("zenShimeFlag")
                    @Expose
                    public String zenShimeFlag;
                    @SerializedName("zenPayment")
                    @Expose
                    public String zenPayment;
                    @SerializedName("zenSeikyuDate")
                    @Expose
                    public String zenSeikyuDate;
                    @SerializedName("pointResultMessageKey")
                    @Expose
                    public String pointResultMessageKey;
                    @SerializedName("webmeisaiFlag")
                    @Expose
                    public String webmeisaiFlag;
                    @SerializedName("touYakujoYM")
                    @Expose
                    public String touYakujoYM;
                    @SerializedName("simeDate")
                    @Expose
                    public String simeDate;

                    /**
                     * Like every getter in this class, returns the stored field and yields null
                     * when the key was missing.
                     */
                    public final String getShimeFlag() {
                        return shimeFlag;
                    }

                    public final String getTouDispMessage() {
                        return touDispMessage;
                    }

                    public final String getTouSeikyuDate() {
                        return touSeikyuDate;
                    }

                    public final String getTouYakujoYM() {
                        return touYakujoYM;
                    }

                    public final String getPointResultCode() {
                        return pointResultCode;
                    }

                    public final String getSimeDate() {
                        return simeDate;
                    }

                    public final String getSimeFlag() {
                        return simeFlag;
                    }

                    public final String getZenPayment() {
                        return zenPayment;
                    }

                    public final String getPointValue() {
                        return pointValue;
                    }

                    public final String getZenYakujoYM() {
                        return zenYakujoYM;
                    }

                    public final String getZenDispMessage() {
                        return zenDispMessage;
                    }

                    public final String getAmountResultCode() {
                        return amountResultCode;
                    }

                    public final String getZenSeikyuDate() {
                        return zenSeikyuDate;
                    }

                    public final String getTouPayment() {
                        return touPayment;
                    }

                    public final String getPointName() {
                        return pointName;
                    }
                }

                /**
                 * Has no getters, so its two values are read only through the public fields.
                 */
                @SuppressWarnings("unused")
                public final class SubInfo {

                    /**
                     * A primitive int: an absent key gives 0, and a non-integer JSON number makes
                     * Gson fail the whole parse.
                     */
                    @SerializedName("cardCount")
                    @Expose
                    public int cardCount;
                    /**
                     * Declared as List<Object>, so Gson builds each element with its generic
                     * adapter, turning objects into maps, arrays into lists and numbers into
                     * Double.
                     */
                    @SerializedName("meisaiList")
                    @Expose
                    public List<Object> meisaiList;
                }
            }
        }
    }
}
