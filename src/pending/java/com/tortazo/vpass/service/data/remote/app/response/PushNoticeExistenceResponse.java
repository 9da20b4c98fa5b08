/*
 * Reads the push notice existence flag from the data block as an int, so a reply without the key
 * gives 0 rather than null.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushNoticeExistenceResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    public class Data {

        // プッシュ通知有無フラグ
        @Expose
        @SerializedName("pushnotice_existence_flg")
        public int pushNoticeExistenceFlg;

    }

}
