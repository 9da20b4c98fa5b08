/*
 * Describes, for Gson, the JSON answer that carries a usage listing. The top-level body holds an
 * error object and a content object, and content holds two beans under capitalized keys. A caller
 * reaches one record by walking body, content, displayServiceBean and then meisaiList, and any
 * step may be null when the server leaves that key out. Every field has @SerializedName, so the
 * JSON key comes from the annotation and a Java field can be renamed without changing the wire
 * format. Every field also has @Expose, so it is still read by a Gson built to skip unannotated
 * fields.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds only the body field to VpassResponse; Gson fills it from the top-level "body" key.
 */
public class CardUseDetailResponse extends VpassResponse {
    @SerializedName("body")
    @Expose
    public VpassBody body;

    public class VpassBody {
        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;
        /**
         * Read independently of vpassError, so, depending on the JSON, either, both or neither can
         * be non-null; check both before acting on the result.
         */
        @SerializedName("content")
        @Expose
        public Content content;
        /**
         * Both keys here start with a capital letter and must match the JSON exactly, because Gson
         * matches keys by name with case.
         */
        public class Content {
            @SerializedName("CustomizedWebMeisaiCommonInputServiceBean")
            @Expose
            public InputServiceBean inputServiceBean;
            @SerializedName("CustomizedMeisaiAnsDisplayServiceBean")
            @Expose
            public DisplayServiceBean displayServiceBean;

            public class DisplayServiceBean {
                @SerializedName("userName")
                @Expose
                public String userName;
                @SerializedName("userKbn")
                @Expose
                public String userKbn;
                /**
                 * Primitive boolean, so a missing key reads as false and cannot be told apart from
                 * an explicit false; the same holds for kanjyoFlag.
                 */
                @SerializedName("atRevoLinkDisp")
                @Expose
                public boolean atRevoLinkDisp;
                @SerializedName("csvMoneyFlag")
                @Expose
                public String csvMoneyFlag;
                @SerializedName("cardName")
                @Expose
                public String cardName;
                @SerializedName("kanjyoFlag")
                @Expose
                public boolean kanjyoFlag;
                @SerializedName("kessai1")
                @Expose
                public String kessai1;
                @SerializedName("sysDate")
                @Expose
                public String sysDate;
                @SerializedName("ktmktKbn")
                @Expose
                public String ktmktKbn;
                /**
                 * The shiharaiKin fields are strings, so callers must parse them before any
                 * arithmetic and must handle null when a key is absent.
                 */
                @SerializedName("shiharaiKin3")
                @Expose
                public String shiharaiKin3;
                @SerializedName("shiharaiKin2")
                @Expose
                public String shiharaiKin2;
                @SerializedName("seikyuDate")
                @Expose
                public String seikyuDate;
                /**
                 * Holds name and value pairs; this is null, not an empty list, when the key is
                 * missing, so check for null before iterating.
                 */
                @SerializedName("seikyuYMList")
                @Expose
                public List<BillingPeriod> seikyuYMList;
                /**
                 * A string, unlike total and pageSize below, which are ints; comparing it with
                 * them needs Integer.parseInt, which throws NumberFormatException on non-numeric
                 * text.
                 */
                @SerializedName("responseCnt")
                @Expose
                public String responseCnt;
                @SerializedName("meisaiList")
                @Expose
                public List<UseDetail> meisaiList;
                @SerializedName("pageFlg")
                @Expose
                public String pageFlg;
                @SerializedName("shiharaiKin1")
                @Expose
                public String shiharaiKin1;
                @SerializedName("sysdateStringForMobile")
                @Expose
                public String sysdateStringForMobile;
                @SerializedName("seikyuYM")
                @Expose
                public String seikyuYM;
                /**
                 * Primitive int, so an absent key gives 0; a JSON value that is not a whole number
                 * makes Gson fail the whole parse with JsonSyntaxException.
                 */
                @SerializedName("total")
                @Expose
                public int total;
                @SerializedName("pageSize")
                @Expose
                public int pageSize;

                /**
                 * Nested inside this response, so it is a different type from the same-named class
                 * in CardWebDetailResponse even though the fields match.
                 */
                public class BillingPeriod {
                    @SerializedName("value")
                    @Expose
                    public String value;
                    @SerializedName("name")
                    @Expose
                    public String name;
                }

                /**
                 * One element of meisaiList. Every field is a string, dates and rates included, so
                 * sorting by riyouDate or doing math on riyouKin or kanzanRate needs explicit
                 * parsing.
                 */
                public class UseDetail {
                    @SerializedName("zokugara")
                    @Expose
                    public String zokugara;
                    @SerializedName("shiharaiTotal")
                    @Expose
                    public String shiharaiTotal;
                    @SerializedName("kmName")
                    @Expose
                    public String kmName;
                    @SerializedName("bunkatsuPay")
                    @Expose
                    public String bunkatsuPay;
                    @SerializedName("tukaRyaku")
                    @Expose
                    public String tukaRyaku;
                    @SerializedName("kanzanRate")
                    @Expose
                    public String kanzanRate;
                    @SerializedName("uriageKbn")
                    @Expose
                    public String uriageKbn;
                    @SerializedName("tesuWariKin")
                    @Expose
                    public String tesuWariKin;
                    @SerializedName("genchiKin")
                    @Expose
                    public String genchiKin;
                    @SerializedName("bunkatsuYaku")
                    @Expose
                    public String bunkatsuYaku;
                    @SerializedName("kanzanDate")
                    @Expose
                    public String kanzanDate;
                    @SerializedName("shiharaiDate")
                    @Expose
                    public String shiharaiDate;
                    @SerializedName("riyouKin")
                    @Expose
                    public String riyouKin;
                    @SerializedName("riyouDate")
                    @Expose
                    public String riyouDate;
                    @SerializedName("uketsukeKbn")
                    @Expose
                    public String uketsukeKbn;
                }
            }
            /**
             * Holds four strings keyed p01 to p04; Gson matches them by name, so their order in
             * the JSON does not matter.
             */
            public class InputServiceBean {
                @SerializedName("p03")
                @Expose
                public String p03;
                @SerializedName("p01")
                @Expose
                public String p01;
                @SerializedName("p04")
                @Expose
                public String p04;
                @SerializedName("p02")
                @Expose
                public String p02;
            }
        }
    }
}
