/*
 * Maps a token-reference reply: "data" becomes Data, with four identifier strings, a count, a
 * count-over flag and a nested TknRefIds. Only getTknRefIds has a getter; the rest are public
 * fields filled from their @SerializedName keys.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FpayGetTokenRefIdResponse extends AppResponse {
    @Expose
    @SerializedName("data")
    public Data data;

    public final class Data {
        @Expose
        @SerializedName("tkn_req_id")
        public String tknReqId;
        @Expose
        @SerializedName("dvc_id")
        public String dvcId;
        @Expose
        @SerializedName("act_num")
        public String actNum;
        @Expose
        @SerializedName("bch_cod")
        public String bchCod;
        /**
         * The count arrives as a String, so it must be parsed before use. Nothing here checks it
         * against the sizes of the lists in TknRefIds.
         */
        @Expose
        @SerializedName("tkn_ref_ids_cnt")
        public String tknRefIdsCnt;
        @Expose
        @SerializedName("tkn_ref_ids")
        public TknRefIds tknRefIds;
        @Expose
        @SerializedName("tkn_ref_ids_cnt_over_flg")
        public String tknRefIdsCntOverFlg;

        /**
         * Holds two separate lists, id and status. Nothing here ties their lengths together, so
         * code that indexes both in step checks both sizes.
         */
        public final class TknRefIds {
            @Expose
            @SerializedName("id")
            public List<String> id;
            @Expose
            @SerializedName("status")
            public List<String> status;

            public final List<String> getId() {
                return id;
            }

            public final List<String> getStatus() {
                return status;
            }
        }

        public final TknRefIds getTknRefIds() {
            return tknRefIds;
        }
    }

    public final Data getData() {
        return data;
    }
}
