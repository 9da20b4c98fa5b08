package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 電話認証サービス用ドメイン
 */
public final class PhoneAuthEntryResponse extends VpassResponse {

    /**
     * Besides vpassError, this body also carries validationErrors, the list of input-check
     * results. That list is null when the key is missing.
     */
    public final class VpassBody {

        /**
         * Content maps the single key "TwoFactorAuthPhoneAuthServiceBean". If that key is missing
         * or misspelled, getServiceBean returns null and no error is raised.
         */
        public final class Content {

            /**
             * Two-factor phone authentication details. Every value is a string, including the
             * timer value, so any numeric use needs parsing by the caller, with a guard for null
             * or non-numeric text.
             */
            public final class ServiceBean {

                /**
                 * 認証番号
                 */
                @Expose
                @SerializedName("authPhoneNumber")
                public String authPhoneNumber;

                /**
                 * ハイフン有の認証番号
                 */
                @Expose
                @SerializedName("authPhoneNumberWithHyphen")
                public String authPhoneNumberWithHyphen;

                /**
                 * 電話認証タイマー値
                 */
                @Expose
                @SerializedName("phoneAuthTimeLimit")
                public String phoneAuthTimeLimit;

                /**
                 * 音声再生メッセージコード
                 */
                @Expose
                @SerializedName("callMessage")
                public String callMessage;

                /**
                 * {@link #authPhoneNumber} を取得する
                 * @return   {@link #authPhoneNumber} としてもっている String
                 */
                public final String getAuthPhoneNumber() { return this.authPhoneNumber; }

                /**
                 * {@link #authPhoneNumberWithHyphen} を取得する
                 * @return {@link #authPhoneNumberWithHyphen}としてもっている String
                 */
                public final String getAuthPhoneNumberWithHyphen() {return this.authPhoneNumberWithHyphen; }

                /**
                 * {@link #phoneAuthTimeLimit}を取得する
                 * @return {@link #phoneAuthTimeLimit}としてもっているString
                 */
                public final String getPhoneAuthTimeLimit() { return this.phoneAuthTimeLimit; }

                /**
                 * {@link #callMessage}を取得する
                 * @return {@link #callMessage}としてもっているString
                 */
                public final String getCallMessage() { return this.callMessage; }
            }

            /**
             * 2FA用-電話認証情報
             */
            @Expose
            @SerializedName("TwoFactorAuthPhoneAuthServiceBean")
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

        /**
         * Vpass Validationエラー
         * 入力チェックエラー情報を保持しています。
         */
        @Expose
        @SerializedName("validationErrors")
        public List<ValidationErrors> validationErrors;

        /**
         * {@link #validationErrors} を取得する
         * @return   {@link #validationErrors} としてもっている List
         */
        public final List<ValidationErrors> getValidationErrors(){ return this.validationErrors; }
    }

    /**
     * 電話認証エントリ-ボデー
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
