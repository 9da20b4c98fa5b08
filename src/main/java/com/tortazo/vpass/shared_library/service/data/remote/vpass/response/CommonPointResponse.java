/*
 * Binds the common point balance reply with Gson. The body holds content and vpassError side by
 * side, and content wraps one display bean. That bean carries query status codes, an error message
 * pair, account identifiers, point totals and a list of upcoming point expiries. All point amounts
 * and dates are strings as sent, so arithmetic or date handling needs parsing by the caller, and
 * getters hand back stored fields and lists unchanged.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CommonPointResponse extends VpassResponse {

    @Expose
    @SerializedName("body")
    public VpassBody body;

    public final VpassBody getBody() {
        return body;
    }

    public final class VpassBody {

        @Expose
        @SerializedName("content")
        public Content content;

        // エラー系
        @Expose
        @SerializedName("vpassError")
        public VpassError vpassError;

        public final VpassError getVpassError() {
            return vpassError;
        }

        public final Content getContent() {
            return content;
        }

        public final class Content {

            /**
             * Bound from CmpDisplayServiceBean; null when that key is absent.
             */
            @Expose
            @SerializedName("CmpDisplayServiceBean")
            public ServiceBean cmpDisplayServiceBean;

            public final ServiceBean getCmpDisplayServiceBean() {
                return cmpDisplayServiceBean;
            }

            /**
             * Status codes and payload share one object, so point values can be null even when
             * content is present; nothing here ties them to queryResultCode or queryErrorCode.
             */
            public final class ServiceBean {

                @Expose
                @SerializedName("accntTgSts")
                public String accountTargetStatus;

                @Expose
                @SerializedName("queryResultCode")
                public String queryResultCode;

                /**
                 * queryErrorCode and queryNo are reachable only as public fields.
                 */
                @Expose
                @SerializedName("queryErrCode")
                public String queryErrorCode;

                @Expose
                @SerializedName("queryNo")
                public String queryNo;

                @Expose
                @SerializedName("errCmpMsgKey")
                public String errorMessageKey;

                @Expose
                @SerializedName("errCmpMsg")
                public String errorMessage;

                @Expose
                @SerializedName("commonPointAcct")
                public String commonPointAcct;

                /**
                 * Bound from commonPointAcct_Hash as a string separate from commonPointAcct;
                 * nothing here derives one from the other.
                 */
                @Expose
                @SerializedName("commonPointAcct_Hash")
                public String commonPointAcctHash;

                /**
                 * The Java name totalPoint is bound from the JSON key totalZanPoint.
                 */
                @Expose
                @SerializedName("totalZanPoint")
                public String totalPoint;

                /**
                 * normalPoint, limitedUsePoint and mlTransAblePoint also appear in each
                 * NextLostPointVo; the bean-level values and per-entry values bind independently
                 * and are not summed or checked here.
                 */
                @Expose
                @SerializedName("normalPoint")
                public String normalPoint;

                @Expose
                @SerializedName("limitedUsePoint")
                public String limitedUsePoint;

                @Expose
                @SerializedName("mlTransAblePoint")
                public String mlTransAblePoint;

                /**
                 * Null when cmpNextLostPointList is absent; element order follows the JSON array.
                 */
                @Expose
                @SerializedName("cmpNextLostPointList")
                public List<NextLostPointVo> nextLostPointList;

                public final String getErrorMessageKey() {
                    return errorMessageKey;
                }

                public final String getAccountTargetStatus() {
                    return accountTargetStatus;
                }

                public final String getMlTransAblePoint() {
                    return mlTransAblePoint;
                }

                public final String getTotalPoint() {
                    return totalPoint;
                }

                /**
                 * Returns the stored list itself, so a caller's changes to it are visible to any
                 * other holder of this bean.
                 */
                public final List<NextLostPointVo> getNextLostPointList() {
                    return nextLostPointList;
                }

                public final String getCommonPointAcct() {
                    return commonPointAcct;
                }

                public final String getErrorMessage() {
                    return errorMessage;
                }

                /**
                 * One expiry entry. Its limit date is split into separate year, month and day
                 * strings, so building a date means combining pointLimitYear, pointLimitMonth and
                 * pointLimitDay and parsing them.
                 */
                public final class NextLostPointVo {

                    @Expose
                    @SerializedName("nextLostMonthNo")
                    public String nextLostMonthNo;

                    @Expose
                    @SerializedName("nextLostPoint")
                    public String nextLostPoint;

                    @Expose
                    @SerializedName("pointLimitDay")
                    public String pointLimitDay;

                    @Expose
                    @SerializedName("pointLimitMonth")
                    public String pointLimitMonth;

                    @Expose
                    @SerializedName("pointLimitYear")
                    public String pointLimitYear;

                    /**
                     * These three point fields are reachable only as public fields at this level,
                     * and each is null when its key is missing.
                     */
                    @Expose
                    @SerializedName("normalPoint")
                    public String normalPoint;

                    @Expose
                    @SerializedName("limitedUsePoint")
                    public String limitedUsePoint;

                    @Expose
                    @SerializedName("mlTransAblePoint")
                    public String mlTransAblePoint;

                    public final String getPointLimitDay() {
                        return pointLimitDay;
                    }

                    public final String getPointLimitMonth() {
                        return pointLimitMonth;
                    }

                    public final String getNextLostMonthNo() {
                        return nextLostMonthNo;
                    }

                    public final String getPointLimitYear() {
                        return pointLimitYear;
                    }
                }
            }
        }
    }
}
