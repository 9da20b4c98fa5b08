/*
 * Maps the reply of the usage-limit inquiry onto nested Gson classes, reached through body,
 * content and the AuthoriShokaiDisplayServiceBean key. That key leads to two value objects.
 * authoriShokaiVo holds the full set of per-category figures and codes, and authoriShokaiDisplayVo
 * holds a smaller set of display values. Only the display object has a getter, and five of its
 * fields have getters too; everything else is reached through public fields. Almost every value is
 * a string, so no amount is parsed or checked here. Any level is null when its key is missing.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 利用可能枠照会のレスポンス
 */

public final class AvailableAmountResponse extends VpassResponse{

    @SerializedName("body")
    @Expose
    public VpassBody body;

    public final VpassBody getBody() {
        return body;
    }

    /**
     * Content and vpassError are read from the same body independently, so a reply may carry
     * either, both or neither. Deciding which to check first is left to the caller.
     */
    public final class VpassBody {

        @SerializedName("content")
        @Expose
        public Content content;

        @SerializedName("vpassError")
        @Expose
        public VpassError vpassError;

        public final VpassBody.Content getContent() {
            return this.content;
        }

        public final VpassError getVpassError() {
            return vpassError;
        }

        public final class Content {

            @SerializedName("AuthoriShokaiDisplayServiceBean")
            @Expose
            public ServiceBean authoriShokaiDisplayServiceBean;

            public final ServiceBean getAuthoriShokaiDisplayServiceBean() {
                return authoriShokaiDisplayServiceBean;
            }

            public final class ServiceBean {
                /**
                 * No getter exists for this object, so callers read authoriShokaiVo directly. It
                 * is null when the key is missing.
                 */
                @SerializedName("authoriShokaiVo")
                @Expose
                public AuthoriShokai authoriShokaiVo;

                @SerializedName("authoriShokaiDisplayVo")
                @Expose
                public AuthoriShokaiDisplay authoriShokaiDisplayVo;

                /**
                 * Returns the display object as Gson set it, or null when the reply had no
                 * authoriShokaiDisplayVo key.
                 */
                public final AuthoriShokaiDisplay getAuthoriShokaiDisplayVo() {
                    return authoriShokaiDisplayVo;
                }

                /**
                 * Most fields come in groups that share a prefix: all, revo, card, division,
                 * cashing, cashingRevo, cashingOnce and overseasCashing. Each group carries limit,
                 * balance, possible and reply strings, and the all and card groups also add
                 * reservation and limitInExpansion. The remaining fields, such as
                 * balanceCodeShopping, the fields ending in Code and the flags, stand alone.
                 */
                public final class AuthoriShokai {
                    /**
                     * Gson reads a JSON string here as is and also accepts a JSON number, storing
                     * its text, so amounts keep whatever form the server sent.
                     */
                    @SerializedName("allLimit")
                    @Expose
                    public String allLimit;

                    @SerializedName("allLimitInExpansion")
                    @Expose
                    public String allLimitInExpansion;

                    @SerializedName("balanceCodeShopping")
                    @Expose
                    public String balanceCodeShopping;

                    @SerializedName("allReply")
                    @Expose
                    public String allReply;

                    @SerializedName("allReservation")
                    @Expose
                    public String allReservation;

                    @SerializedName("allBalance")
                    @Expose
                    public String allBalance;

                    @SerializedName("allPossible")
                    @Expose
                    public String allPossible;

                    @SerializedName("revoLimit")
                    @Expose
                    public String revoLimit;

                    @SerializedName("revoReply")
                    @Expose
                    public String revoReply;

                    @SerializedName("revoBalance")
                    @Expose
                    public String revoBalance;

                    @SerializedName("revoPossible")
                    @Expose
                    public String revoPossible;

                    @SerializedName("cardLimit")
                    @Expose
                    public String cardLimit;

                    @SerializedName("cardLimitInExpansion")
                    @Expose
                    public String cardLimitInExpansion;

                    @SerializedName("cardBalance")
                    @Expose
                    public String cardBalance;

                    @SerializedName("cardReply")
                    @Expose
                    public String cardReply;

                    @SerializedName("cardPossible")
                    @Expose
                    public String cardPossible;

                    @SerializedName("cardReservation")
                    @Expose
                    public String cardReservation;

                    @SerializedName("divisionLimit")
                    @Expose
                    public String divisionLimit;

                    @SerializedName("divisionBalance")
                    @Expose
                    public String divisionBalance;

                    @SerializedName("divisionPossible")
                    @Expose
                    public String divisionPossible;

                    @SerializedName("divisionReply")
                    @Expose
                    public String divisionReply;

                    @SerializedName("cashingLimit")
                    @Expose
                    public String cashingLimit;

                    @SerializedName("cashingBalance")
                    @Expose
                    public String cashingBalance;

                    @SerializedName("cashingPossible")
                    @Expose
                    public String cashingPossible;
                    @SerializedName("cashingReply")
                    @Expose
                    public String cashingReply;

                    @SerializedName("cashingRevoLimit")
                    @Expose
                    public String cashingRevoLimit;

                    @SerializedName("cashingRevoBalance")
                    @Expose
                    public String cashingRevoBalance;

                    @SerializedName("cashingRevoPossible")
                    @Expose
                    public String cashingRevoPossible;

                    @SerializedName("cashingRevoReply")
                    @Expose
                    public String cashingRevoReply;

                    @SerializedName("cashingOnceLimit")
                    @Expose
                    public String cashingOnceLimit;

                    @SerializedName("cashingOnceBalance")
                    @Expose
                    public String cashingOnceBalance;

                    @SerializedName("cashingOncePossible")
                    @Expose
                    public String cashingOncePossible;

                    @SerializedName("cashingOnceReply")
                    @Expose
                    public String cashingOnceReply;

                    @SerializedName("overseasCashingLimit")
                    @Expose
                    public String overseasCashingLimit;

                    @SerializedName("overseasCashingBalance")
                    @Expose
                    public String overseasCashingBalance;

                    @SerializedName("overseasCashingPossible")
                    @Expose
                    public String overseasCashingPossible;

                    @SerializedName("overseasCashingReply")
                    @Expose
                    public String overseasCashingReply;

                    /**
                     * The limit code fields are plain strings too, and nothing in this class maps
                     * them to fixed values.
                     */
                    @SerializedName("crevoLimitCode")
                    @Expose
                    public String crevoLimitCode;

                    @SerializedName("revoLimitCode")
                    @Expose
                    public String revoLimitCode;

                    @SerializedName("csLimitCode")
                    @Expose
                    public String csLimitCode;

                    @SerializedName("divisionLimitCode")
                    @Expose
                    public String divisionLimitCode;

                    @SerializedName("customerCsCode")
                    @Expose
                    public String customerCsCode;

                    /**
                     * Despite the Flg suffix this field is a String, like authoriEntryFlg and
                     * authoriReservationFlg, whereas dataNotFindFlag below is a boolean.
                     */
                    @SerializedName("cashingRevoBalanceFlg")
                    @Expose
                    public String cashingRevoBalanceFlg;

                    @SerializedName("overseasCashingLimitCode")
                    @Expose
                    public String overseasCashingLimitCode;

                    /**
                     * A primitive boolean. When the key is missing or its value is JSON null, Gson
                     * leaves the default false, so false cannot tell an absent value from a real
                     * false.
                     */
                    @SerializedName("dataNotFindFlag")
                    @Expose
                    public boolean dataNotFindFlag;

                    @SerializedName("cardName")
                    @Expose
                    public String cardName;

                    /**
                     * A boxed Long, so it stays null when the key is missing. Gson's Long handling
                     * takes a JSON number or a numeric string and fails on other text.
                     */
                    @SerializedName("shokaiDate")
                    @Expose
                    public Long shokaiDate;

                    @SerializedName("edificeCode")
                    @Expose
                    public String edificeCode;

                    @SerializedName("balanceCodeCs")
                    @Expose
                    public String balanceCodeCs;

                    @SerializedName("authoriEntryFlg")
                    @Expose
                    public String authoriEntryFlg;

                    @SerializedName("authoriReservationFlg")
                    @Expose
                    public String authoriReservationFlg;
                }

                /**
                 * Holds the display-ready values. The five getters below cover balance, possible,
                 * limit, limitInExpansion and hyoujiFlg. Title, the two control counts,
                 * mobileTitle and the list are read from their public fields.
                 */
                public final class AuthoriShokaiDisplay{
                    @SerializedName("balance")
                    @Expose
                    public String balance;

                    @SerializedName("possible")
                    @Expose
                    public String possible;

                    @SerializedName("limit")
                    @Expose
                    public String limit;

                    @SerializedName("limitInExpansion")
                    @Expose
                    public String limitInExpansion;

                    @SerializedName("hyoujiFlg")
                    @Expose
                    public String hyoujiFlg;

                    @SerializedName("title")
                    @Expose
                    public String title;

                    /**
                     * The row and column control counts are held as strings, so using them as
                     * numbers needs a parse that can fail on empty or non-numeric text.
                     */
                    @SerializedName("rowControlCnt")
                    @Expose
                    public String rowControlCnt;

                    @SerializedName("colControlCnt")
                    @Expose
                    public String colControlCnt;

                    @SerializedName("mobileTitle")
                    @Expose
                    public String mobileTitle;

                    /**
                     * Declared with Object elements, so Gson builds each JSON object as a
                     * LinkedTreeMap, each number as a Double and each string as a String rather
                     * than as a typed class.
                     */
                    @SerializedName("autoriShokaiDisplayList")
                    @Expose
                    public List<Object> autoriShokaiDisplayList;


                    /**
                     * Returns the stored string unchanged, or null when the key was absent.
                     */
                    public final String getPossible() {
                        return possible;
                    }

                    public final String getBalance() {
                        return balance;
                    }

                    public final String getLimit() {
                        return limit;
                    }

                    public final String getLimitInExpansion() {
                        return limitInExpansion;
                    }

                    /**
                     * Hands back hyoujiFlg as raw text; the getter does not interpret it.
                     */
                    public final String getHyoujiFlg() {
                        return hyoujiFlg;
                    }
                }
            }
        }
    }
}
