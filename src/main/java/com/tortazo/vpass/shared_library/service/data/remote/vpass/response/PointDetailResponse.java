package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * ポイント詳細サービス用ドメイン
 */
public final class PointDetailResponse extends VpassResponse {

    public final class VpassBody {

        public final class Content {

            /**
             * Point inquiry values. The counts are declared long, so Gson fills them from JSON
             * numbers or numeric strings. A missing key leaves 0, which cannot be told apart from
             * a real zero. A fractional, non-numeric or out-of-range value makes the whole
             * response fail to parse.
             */
            public final class ServiceBean {

                /**
                 * ポイント
                 */
                @Expose
                @SerializedName("totalCnt")
                public long totalCnt;

                /**
                 * The year and month of the point limit are kept as two separate strings, not as a
                 * date. Check that both are non-null before combining them.
                 */
                @Expose
                @SerializedName("pointLimitYear")
                public String pointLimitYear;

                @Expose
                @SerializedName("bpPpCnt")
                public long bpPpCnt;

                /**
                 * This is also 0 when the key is missing, so a 0 here does not by itself show that
                 * the server sent a zero.
                 */
                @Expose
                @SerializedName("nextLostPoint")
                public long nextLostPoint;

                @Expose
                @SerializedName("accntTgSts")
                public String accntTgSts;

                @Expose
                @SerializedName("cmpFlag")
                public String cmpFlag;

                /**
                 * 照会日
                 */
                @Expose
                @SerializedName("date")
                public String date;

                @Expose
                @SerializedName("pointName")
                public String pointName;

                @Expose
                @SerializedName("pointLimitMon")
                public String pointLimitMon;

                /**
                 * Parsed like the other counts. A value above the long range fails the parse
                 * instead of wrapping around.
                 */
                @Expose
                @SerializedName("maxOtherMilageCnt")
                public long maxOtherMilageCnt;

                @Expose
                @SerializedName("upCnt")
                public long upCnt;

                /**
                 * {@link #totalCnt} を取得する
                 * @return   {@link #totalCnt} としてもっている long
                 */
                public final long getTotalCnt() { return this.totalCnt; }

                /**
                 * {@link #pointLimitYear} を取得する
                 * @return   {@link #pointLimitYear} としてもっている String
                 */
                public final String getPointLimitYear() { return this.pointLimitYear; }

                /**
                 * {@link #bpPpCnt} を取得する
                 * @return   {@link #bpPpCnt} としてもっている long
                 */
                public final long getBpPpCnt() { return this.bpPpCnt; }

                /**
                 * {@link #nextLostPoint} を取得する
                 * @return   {@link #nextLostPoint} としてもっている long
                 */
                public final long getNextLostPoint() { return this.nextLostPoint; }

                /**
                 * {@link #accntTgSts} を取得する
                 * @return   {@link #accntTgSts} としてもっている String
                 */
                public final String getAccntTgSts() { return this.accntTgSts; }

                /**
                 * {@link #cmpFlag} を取得する
                 * @return   {@link #cmpFlag} としてもっている String
                 */
                public final String getCmpFlag() { return this.cmpFlag; }

                /**
                 * {@link #date} を取得する
                 * @return   {@link #date} としてもっている String
                 */
                public final String getDate() { return this.date; }

                /**
                 * {@link #pointName} を取得する
                 * @return   {@link #pointName} としてもっている String
                 */
                public final String getPointName() { return this.pointName; }

                /**
                 * {@link #pointLimitMon} を取得する
                 * @return   {@link #pointLimitMon} としてもっている String
                 */
                public final String getPointLimitMon() { return this.pointLimitMon; }

                /**
                 * {@link #maxOtherMilageCnt} を取得する
                 * @return   {@link #maxOtherMilageCnt} としてもっている long
                 */
                public final long getMaxOtherMilageCnt() { return this.maxOtherMilageCnt; }
            }

            /**
             * The key "WpcShokaiAnsDisplayServiceBean" must match exactly. On any mismatch the
             * field stays null and no error is raised.
             */
            @Expose
            @SerializedName("WpcShokaiAnsDisplayServiceBean")
            public ServiceBean serviceBean;

            /**
             * {@link #serviceBean} を取得する
             * @return   {@link #serviceBean} としてもっている ServiceBean
             */
            public final ServiceBean getServiceBean() { return this.serviceBean; }
        }

        /**
         * コンテント
         */
        @Expose
        @SerializedName("content")
        public Content content;

        /**
         * {@link #vpassError} を取得する
         * @return   {@link #vpassError} としてもっている VpassError
         */
        public final VpassError getVpassError() { return this.vpassError; }

        /**
         * Vpassエラー
         * Vpassエラー情報を保持しています。
         */
        @Expose
        @SerializedName("vpassError")
        public VpassError vpassError;

        /**
         * {@link #content} を取得する
         * @return   {@link #content} としてもっている Content
         */
        public final Content getContent(){ return this.content; }

    }

    /**
     * ポイント詳細-ボデー
     */
    @Expose
    @SerializedName("body")
    public VpassBody body;

    /**
     * {@link #body} を取得する
     * @return   {@link #body} としてもっている VpassBody
     */
    public final VpassBody getBody() {
        return this.body;
    }
}
