/*
 * Common response envelope that Gson fills from the service's JSON. The header carries the result
 * code and message, a transit URL, a login flag and two nested session beans. When Gson is
 * configured to require @Expose, only the annotated fields are read or written. Callers check the
 * outcome through getResultCode, which never returns null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Vpassサービス共通レスポンス
 */
open class VpassResponse {
    /**
     * Returns "" when either the header or its resultCode is missing, so callers can compare codes
     * without null checks.
     */
    fun getResultCode(): String {
        return header?.let {
            it.resultCode?.let { resultCode ->
                resultCode
            } ?: ""
        } ?: ""
    }


    inner class VpassHeader {
        /**
         * サービスの結果コードです。
         */
        @Expose
        @SerializedName("resultCode")
        var resultCode: String? = null

        /**
         * 結果コードに対するメッセージです。
         */
        @Expose
        @SerializedName("resultMessage")
        var resultMessage: String? = null

        /**
         * 次に転移する先のURLです。
         */
        @Expose
        @SerializedName("transitTo")
        var transitTo: String? = null

        /**
         * ログインフラグです。
         * - true → ログイン
         * - false → ログアウト
         */
        @Expose
        @SerializedName("loginFlg")
        var loginFlg: Boolean = false

        /**
         * Details of the logged-in user, read from the "vpSessionBean" key; stays null when the
         * response omits that key.
         */
        @Expose
        @SerializedName(value = "vpSessionBean")
        var vpSessionBean: VpassSessionBean? = null

        inner class VpassSessionBean {
            /**
             *  前回ログイン日
             */
            @Expose
            @SerializedName("preLoginDate")
            var preLoginDate: String? = null

            /**
             * ユーザ名です。
             * - カナ半角
             */
            @Expose
            @SerializedName("userName")
            var userName: String? = null

            /**
             * お客様のインデックスキーです。
             */
            @Expose
            @SerializedName("externalId")
            var externalId: String? = null

            /**
             * 商品コードです。
             */
            @Expose
            @SerializedName("cardCode")
            var cardCode: String? = null

            /**
             * 商品名です。
             * - カナ半角
             */
            @Expose
            @SerializedName("cardName")
            var cardName: String? = null

            /**
             * 対応状態フラグです。
             */
            @Expose
            @SerializedName("scbcKbn")
            var scbcKbn: String? = null

            /**
             * 企業IDです。
             */
            @Expose
            @SerializedName("globalid")
            var globalid: String? = null

            /**
             * 企業名です。
             * - カナ半角
             */
            @Expose
            @SerializedName("corpName")
            var corpName: String? = null

        }

        /**
         * Holds its own loginFlg, read from the "siteCatalystSessionBean" object, separate from
         * the header's loginFlg.
         */
        inner class SiteCatalystSessionBean {
            /**
             * ログインフラグです。
             * - true → ログイン
             * - false → ログアウト
             */
            @Expose
            @SerializedName("loginFlg")
            var loginFlg: Boolean = false
        }

        @Expose
        @SerializedName(value = "siteCatalystSessionBean")
        var siteCatalystSessionBean: SiteCatalystSessionBean? = null

    }

    /**
     * Stays null until Gson fills it from the "header" key; getResultCode copes with it being
     * absent.
     */
    @Expose
    @SerializedName(value = "header")
    var header: VpassResponse.VpassHeader? = null
}
