/*
 * Describes, for Gson, a JSON answer that gives two views of card details. The body holds an error
 * object and content, and content holds two beans, under CustomizedMeisaiAnsDisplayServiceBean and
 * WebMeisaiTopDisplayServiceBean. The first bean repeats the layout of CardUseDetailResponse's
 * bean and adds kessai2 and kessai3. The second carries table rows as string lists, plus one
 * summary object. Callers walk body, content and then either bean, checking each step for null,
 * because Gson leaves a reference null when its key is absent.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds only the body field to VpassResponse.
 */
public class CardWebDetailResponse extends VpassResponse {
    @SerializedName("body")
    @Expose
    public VpassBody body;

    public class VpassBody {
        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;
        /**
         * Filled separately from vpassError, so one response can carry an error and content at
         * once, or neither; callers must decide which one to act on.
         */
        @SerializedName("content")
        @Expose
        public Content content;

        /**
         * Either bean may be null on its own, because each is read only when its key is present.
         */
        public class Content {
            @SerializedName("CustomizedMeisaiAnsDisplayServiceBean")
            @Expose
            public DisplayServiceBean displayServiceBean;
            @SerializedName("WebMeisaiTopDisplayServiceBean")
            @Expose
            public TopDisplayServiceBean topDisplayServiceBean;

            /**
             * Has the same fields as CardUseDetailResponse's bean plus kessai2 and kessai3, but it
             * is a separate nested type, so objects can only be moved between the two field by
             * field.
             */
            public class DisplayServiceBean {
                @SerializedName("userName")
                @Expose
                public String userName;
                @SerializedName("userKbn")
                @Expose
                public String userKbn;
                /**
                 * Primitive boolean: a missing key reads as false, the same as an explicit false;
                 * kanjyoFlag behaves the same way.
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
                /**
                 * Found only in this bean, not in CardUseDetailResponse's; like kessai1 and
                 * kessai3 it stays null when the server omits it.
                 */
                @SerializedName("kessai2")
                @Expose
                public String kessai2;
                @SerializedName("kessai3")
                @Expose
                public String kessai3;
                @SerializedName("sysDate")
                @Expose
                public String sysDate;
                @SerializedName("ktmktKbn")
                @Expose
                public String ktmktKbn;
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
                 * Null, not an empty list, when the key is missing; a JSON [] gives an empty list.
                 */
                @SerializedName("seikyuYMList")
                @Expose
                public List<BillingPeriod> seikyuYMList;
                /**
                 * A string, while total and pageSize are ints; convert it before comparing with
                 * them.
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
                 * An absent key gives 0; a value that is not a whole number makes the whole parse
                 * fail with JsonSyntaxException.
                 */
                @SerializedName("total")
                @Expose
                public int total;
                @SerializedName("pageSize")
                @Expose
                public int pageSize;

                /**
                 * A name and value pair, both kept as strings exactly as the server sends them.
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
                 * One element of the display bean's meisaiList; every field is a string, so any
                 * date ordering or amount arithmetic needs parsing first.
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
             * Holds a list of table rows, one nested summary object, a status string and an int
             * flag.
             */
            public class TopDisplayServiceBean {
                @SerializedName("saiseiStatus")
                @Expose
                public String saiseiStatus;
                /**
                 * Uses the same JSON key, meisaiList, as the display bean, but here each element
                 * is a BillingDetail, not a UseDetail; the enclosing bean, not the key, decides
                 * the element type.
                 */
                @SerializedName("meisaiList")
                @Expose
                public List<BillingDetail> meisaiList;
                @SerializedName("webMeisaiTopK3Vo")
                @Expose
                public TopDetail webMeisaiTopK3Vo;
                /**
                 * Primitive int, so a missing key reads as 0, the same as an explicit 0.
                 */
                @SerializedName("kaiteiFlag")
                @Expose
                public int kaiteiFlag;

                /**
                 * One table row; its cell values are plain strings in data, and rowType and
                 * shiharaiPatternFlag come with the row.
                 */
                public class BillingDetail {
                    @SerializedName("rowType")
                    @Expose
                    public String rowType;
                    @SerializedName("shiharaiPatternFlag")
                    @Expose
                    public int shiharaiPatternFlag;
                    /**
                     * The column count arrives twice, as int columnsSize and string columnsSizeS,
                     * and the two are parsed separately; code that indexes data should bound the
                     * index by data.size(), not by either count.
                     */
                    @SerializedName("columnsSize")
                    @Expose
                    public int columnsSize;
                    @SerializedName("maxIndex")
                    @Expose
                    public String maxIndex;
                    @SerializedName("columnsSizeS")
                    @Expose
                    public String columnsSizeS;
                    /**
                     * Null when the key is absent; an empty JSON array gives an empty list.
                     */
                    @SerializedName("data")
                    @Expose
                    public List<String> data;
                }

                /**
                 * Summary object read from webMeisaiTopK3Vo. Every field is a string, allCnt and
                 * payTotal included, so any numeric use needs parsing.
                 */
                public class TopDetail {
                    @SerializedName("seikyuYm")
                    @Expose
                    public String seikyuYm;
                    @SerializedName("hakkoDate")
                    @Expose
                    public String hakkoDate;
                    @SerializedName("keisanNo")
                    @Expose
                    public String keisanNo;
                    @SerializedName("joiningDay1")
                    @Expose
                    public String joiningDay1;
                    @SerializedName("formId")
                    @Expose
                    public String formId;
                    @SerializedName("amountTerm")
                    @Expose
                    public String amountTerm;
                    @SerializedName("finFacilities")
                    @Expose
                    public String finFacilities;
                    /**
                     * nextPageNo and nextPageRow are strings too; code that pages with them must
                     * parse them to numbers and handle null when a key is absent.
                     */
                    @SerializedName("nextPageNo")
                    @Expose
                    public String nextPageNo;
                    @SerializedName("branch")
                    @Expose
                    public String branch;
                    @SerializedName("cardName1")
                    @Expose
                    public String cardName1;
                    @SerializedName("allCnt")
                    @Expose
                    public String allCnt;
                    @SerializedName("formKbn")
                    @Expose
                    public String formKbn;
                    @SerializedName("furikomiUser")
                    @Expose
                    public String furikomiUser;
                    @SerializedName("payTotal")
                    @Expose
                    public String payTotal;
                    /**
                     * Kept as a String, so text such as "0012" keeps its leading zeros, which an
                     * int field would drop.
                     */
                    @SerializedName("accountNo")
                    @Expose
                    public String accountNo;
                    @SerializedName("shiharaiDate")
                    @Expose
                    public String shiharaiDate;
                    @SerializedName("nextPageRow")
                    @Expose
                    public String nextPageRow;
                    @SerializedName("subject")
                    @Expose
                    public String subject;
                }
            }
        }
    }
}
