/*
 * Describes, for Gson, a JSON answer about points. The body holds an error object and content, and
 * content holds one bean under CmpDisplayServiceBean. That bean carries point totals, query result
 * codes, error message fields and a list of NextLostPointVo entries. Every value, points included,
 * is a string. The path to the list is body, content, cmpDisplayServiceBean, cmpNextLostPointList,
 * and each step may be null.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonPointResponse extends VpassResponse {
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
            @SerializedName("CmpDisplayServiceBean")
            @Expose
            public ServiceBean cmpDisplayServiceBean;

            public class ServiceBean {
                @SerializedName("mlTransAblePoint")
                @Expose
                public String mlTransAblePoint;
                @SerializedName("queryNo")
                @Expose
                public String queryNo;
                /**
                 * queryErrCode, errCmpMsg and errCmpMsgKey sit inside the bean, apart from
                 * vpassError, so a response can have no vpassError and still carry these fields.
                 */
                @SerializedName("queryErrCode")
                @Expose
                public String queryErrCode;
                @SerializedName("normalPoint")
                @Expose
                public String normalPoint;
                @SerializedName("accntTgSts")
                @Expose
                public String accntTgSts;
                @SerializedName("errCmpMsg")
                @Expose
                public String errCmpMsg;
                /**
                 * A string, so adding points needs parsing; null here means the key was absent,
                 * not that the value is zero.
                 */
                @SerializedName("totalZanPoint")
                @Expose
                public String totalZanPoint;
                @SerializedName("errCmpMsgKey")
                @Expose
                public String errCmpMsgKey;
                /**
                 * Null when the key is missing and empty for a JSON []; check for null before
                 * iterating.
                 */
                @SerializedName("cmpNextLostPointList")
                @Expose
                public List<NextLostPointVo> cmpNextLostPointList;
                @SerializedName("limitedUsePoint")
                @Expose
                public String limitedUsePoint;
                @SerializedName("queryResultCode")
                @Expose
                public String queryResultCode;

                /**
                 * Repeats normalPoint, mlTransAblePoint and limitedUsePoint from the outer bean
                 * under the same keys, as separate fields with no link between the two sets;
                 * pointLimitYear, pointLimitMonth and pointLimitDay arrive as three strings that
                 * the caller must combine.
                 */
                public class NextLostPointVo {
                    @SerializedName("pointLimitMonth")
                    @Expose
                    public String pointLimitMonth;
                    @SerializedName("nextLostMonthNo")
                    @Expose
                    public String nextLostMonthNo;
                    @SerializedName("pointLimitDay")
                    @Expose
                    public String pointLimitDay;
                    /**
                     * A string here, while PointDetailResponse reads the same key into a long;
                     * code that moves values between them must convert.
                     */
                    @SerializedName("nextLostPoint")
                    @Expose
                    public String nextLostPoint;
                    @SerializedName("normalPoint")
                    @Expose
                    public String normalPoint;
                    @SerializedName("pointLimitYear")
                    @Expose
                    public String pointLimitYear;
                    @SerializedName("mlTransAblePoint")
                    @Expose
                    public String mlTransAblePoint;
                    @SerializedName("limitedUsePoint")
                    @Expose
                    public String limitedUsePoint;
                }
            }
        }
    }
}
