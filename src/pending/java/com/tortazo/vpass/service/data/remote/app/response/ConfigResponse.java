/*
 * Holds the remote configuration from the data block: feature switches, a MyshopCard list and a
 * display interval. It also carries emergency, version-up and store-review messages with their
 * modes. Every value arrives as a String, switches and interval included, so callers compare or
 * parse text themselves. A key the server leaves out stays null.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    /**
     * Gson fills this non-static inner class from the data object; a reply without data leaves the
     * outer field null.
     */
    public class Data {

        // デビットGoogle Pay利用可否
        @Expose
        @SerializedName("debitGooglePay")
        public String debitGooglePay;

        // SMBCダイレクト利用可否
        @Expose
        @SerializedName("smbcDirect")
        public String smbcDirect;

        // プリペイド利用可否
        @Expose
        @SerializedName("prepaid")
        public String prepaid;

        // MyshopCardリスト
        @Expose
        @SerializedName("myshopCard")
        public List<String> myshopCard;

        // 緊急メッセージ
        @Expose
        @SerializedName("emergencyMessage")
        public String emergencyMessage;

        // 緊急メッセージモード
        @Expose
        @SerializedName("emergencyMessageMode")
        public String emergencyMessageMode;

        // 緊急メッセージのキー
        @Expose
        @SerializedName("emergencyMessageKey")
        public String emergencyMessageKey;

        /**
         * Kept as the raw string sent by the server; nothing in this class parses or checks it.
         */
        @Expose
        @SerializedName("totalLogin")
        public String totalLogin;

        // アプリストアリンク
        @Expose
        @SerializedName("storeUrl")
        public String storeUrl;

        // バージョンアップメッセージ
        @Expose
        @SerializedName("versionUpMessage")
        public String versionUpMessage;

        // バージョンアップモード
        @Expose
        @SerializedName("versionUpMode")
        public String versionUpMode;

        // ストアレビューメッセージ
        @Expose
        @SerializedName("storeReviewMessage")
        public String storeReviewMessage;

        // ストアレビューモード
        @Expose
        @SerializedName("storeReviewMode")
        public String storeReviewMode;

        // 表示間隔
        @Expose
        @SerializedName("displayInterval")
        public String displayInterval;

        // ストアポップアップのラベル
        @Expose
        @SerializedName("storePopupLabel")
        public String storePopupLabel;

        // クレジットGooglePay利用可否
        @Expose
        @SerializedName("creditGooglePay")
        public String creditGooglePay;

        /**
         * credit, point and myshop are plain Strings like the commented switches around them, and
         * no value is validated here.
         */
        @Expose
        @SerializedName("credit")
        public String credit;

        @Expose
        @SerializedName("point")
        public String point;

        @Expose
        @SerializedName("myshop")
        public String myshop;

        // パーソナルファイナンスマネージャーの表示可否
        @Expose
        @SerializedName("pfm")
        public String pfm;

        /**
         * As with the fields above, a missing key means null rather than an off value.
         */
        @Expose
        @SerializedName("stamp")
        public String stamp;

        // ポイント一元化
        @Expose
        @SerializedName("pointIntegration")
        public String pointIntegration;

    }

}
