/*
 * Binds the JSON reply for the top screen to nested objects that Gson fills. Under the inherited
 * header, the body's content holds one service bean split into two parts. mainInfo is a flat set
 * of amount and point fields with paired zen* and tou* keys. subInfo is a card count with a list
 * of per-card detail rows. Most values are strings, but a few flags and the card count are
 * primitives, so absent keys there read as false or 0 rather than null.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopResponse extends VpassResponse {

    @SerializedName("body")
    @Expose
    public TopResponse.VpassBody vpassBody;

    public class VpassBody {

        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;

        @SerializedName("content")
        @Expose
        public TopResponse.VpassBody.Content content;

        public class Content {
            /**
             * The field is named content inside a class also named Content, so callers reach the
             * bean as vpassBody.content.content; its JSON key is SpappTopDisplayServiceBean.
             */
            @SerializedName("SpappTopDisplayServiceBean")
            @Expose
            public  TopResponse.VpassBody.Content.ServiceBean content;

            public class ServiceBean {
                @SerializedName("mainInfo")
                @Expose
                public TopResponse.VpassBody.Content.ServiceBean.MainInfo mainInfo;
                @SerializedName("subInfo")
                @Expose
                public TopResponse.VpassBody.Content.ServiceBean.SubInfo subInfo;

                public class MainInfo {
                    /**
                     * The amount group has its own result code here and the point group has
                     * pointResultCode further down; each is a separate key, read independently of
                     * the other group's fields.
                     */
                    @SerializedName("amountResultCode")
                    @Expose
                    public String amountResultCode;
                    /**
                     * Unlike the other flags in this class, these two are primitive booleans, so a
                     * missing key leaves false and absence looks the same as an explicit false to
                     * callers.
                     */
                    @SerializedName("mpControlFlag")
                    @Expose
                    public boolean mpControlFlag;
                    @SerializedName("multicardFlag")
                    @Expose
                    public boolean multicardFlag;
                    /**
                     * The zen* and tou* keys form two parallel sets (DispMessage, Payment,
                     * YakujoYM, SeikyuDate, ShimeFlag); adding a key to one set does not add it to
                     * the other.
                     */
                    @SerializedName("zenDispMessage")
                    @Expose
                    public String zenDispMessage;
                    @SerializedName("zenPayment")
                    @Expose
                    public String zenPayment;
                    @SerializedName("zenYakujoYM")
                    @Expose
                    public String zenYakujoYM;
                    @SerializedName("zenSeikyuDate")
                    @Expose
                    public String zenSeikyuDate;
                    @SerializedName("zenShimeFlag")
                    @Expose
                    public String zenShimeFlag;
                    @SerializedName("touDispMessage")
                    @Expose
                    public String touDispMessage;
                    /**
                     * touKtmktkbn and touAmountQueryKbn have no zen* counterpart in this class.
                     */
                    @SerializedName("touKtmktkbn")
                    @Expose
                    public String touKtmktkbn;
                    @SerializedName("touPayment")
                    @Expose
                    public String touPayment;
                    @SerializedName("touYakujoYM")
                    @Expose
                    public String touYakujoYM;
                    @SerializedName("touSeikyuDate")
                    @Expose
                    public String touSeikyuDate;
                    @SerializedName("touShimeFlag")
                    @Expose
                    public String touShimeFlag;
                    @SerializedName("touAmountQueryKbn")
                    @Expose
                    public String touAmountQueryKbn;
                    @SerializedName("pointResultCode")
                    @Expose
                    public String pointResultCode;
                    @SerializedName("pointValue")
                    @Expose
                    public String pointValue;
                    @SerializedName("pointName")
                    @Expose
                    public String pointName;
                    @SerializedName("pointResultMessageKey")
                    @Expose
                    public String pointResultMessageKey;
                    @SerializedName("relationCode")
                    @Expose
                    public String relationCode;
                    @SerializedName("webmeisaiFlag")
                    @Expose
                    public String webmeisaiFlag;
                    /**
                     * A shimeFlag key separate from zenShimeFlag and touShimeFlag; all three are
                     * read independently.
                     */
                    @SerializedName("shimeFlag")
                    @Expose
                    public String shimeFlag;
                }

                public class SubInfo{
                    /**
                     * A primitive int, so a missing key gives 0. It is a separate key from
                     * meisaiList, and nothing here checks that it equals the list size.
                     */
                    @SerializedName("cardCount")
                    @Expose
                    public int cardCount;
                    @SerializedName("meisaiList")
                    @Expose
                    public List<TopResponse.VpassBody.Content.ServiceBean.SubInfo.CardDetail> meisaiList;

                    public class CardDetail{
                        @SerializedName("cardIdentifyKey")
                        @Expose
                        public String cardIdentifyKey;
                        @SerializedName("goriyouCard")
                        @Expose
                        public String goriyouCard;
                        /**
                         * Amount and dates are kept as the strings sent, so callers must parse
                         * them before doing arithmetic or date comparisons.
                         */
                        @SerializedName("shiharaiKin")
                        @Expose
                        public String shiharaiKin;
                        @SerializedName("kakuteiYotei")
                        @Expose
                        public String kakuteiYotei;
                        @SerializedName("shiharaiDate")
                        @Expose
                        public String shiharaiDate;
                        @SerializedName("yakujoFlag")
                        @Expose
                        public String yakujoFlag;
                    }
                }
            }
        }
    }
}
