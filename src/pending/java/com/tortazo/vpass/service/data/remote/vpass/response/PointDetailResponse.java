/*
 * Describes, for Gson, a JSON answer with point details. The body holds vpassError and content,
 * and content holds one bean under WpcShokaiAnsDisplayServiceBean. Unlike CommonPointResponse,
 * this bean reads its counts as long, while dates, flags and names stay strings.
 */
package com.tortazo.vpass.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointDetailResponse extends VpassResponse {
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
            @SerializedName("WpcShokaiAnsDisplayServiceBean")
            @Expose
            public ServiceBean wpcShokaiAnsDisplayServiceBean;

            public class ServiceBean {
                @SerializedName("date")
                @Expose
                public String date;
                @SerializedName("pointLimitMon")
                @Expose
                public String pointLimitMon;
                @SerializedName("accntTgSts")
                @Expose
                public String accntTgSts;
                @SerializedName("cmpFlag")
                @Expose
                public String cmpFlag;
                /**
                 * A long, so a missing key reads as 0; a value that is not a whole number, or lies
                 * outside the long range, makes Gson fail the parse with JsonSyntaxException.
                 */
                @SerializedName("nextLostPoint")
                @Expose
                public long nextLostPoint;
                @SerializedName("pointName")
                @Expose
                public String pointName;
                /**
                 * The year and month arrive as two strings, pointLimitYear and pointLimitMon,
                 * which the caller must combine.
                 */
                @SerializedName("pointLimitYear")
                @Expose
                public String pointLimitYear;
                /**
                 * totalCnt, bpPpCnt, maxOtherMilageCnt and upCnt follow the same default and
                 * failure rules as nextLostPoint.
                 */
                @SerializedName("totalCnt")
                @Expose
                public long totalCnt;
                @SerializedName("bpPpCnt")
                @Expose
                public long bpPpCnt;
                @SerializedName("maxOtherMilageCnt")
                @Expose
                public long maxOtherMilageCnt;
                @SerializedName("upCnt")
                @Expose
                public long upCnt;

            }
        }
    }
}
