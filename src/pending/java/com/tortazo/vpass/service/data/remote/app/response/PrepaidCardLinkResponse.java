/*
 * Reads the prepaid card link reply's data block: an id, a login token, a family member flag and a
 * card name, on top of the base envelope.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidCardLinkResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    /**
     * id and memberFamilyFlg are primitive ints, so missing keys read as 0, while the two strings
     * stay null.
     */
    public class Data {

        // ID
        @Expose
        @SerializedName("id")
        public int id;

        // ログイントークン
        @Expose
        @SerializedName("login_token")
        public String loginToken;

        // 家族会員フラグ
        @Expose
        @SerializedName("member_family_flg")
        public int memberFamilyFlg;

        // カード名
        @Expose
        @SerializedName("card_name")
        public String cardName;

    }

}
