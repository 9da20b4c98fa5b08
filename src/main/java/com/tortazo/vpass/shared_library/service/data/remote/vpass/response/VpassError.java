/*
 * Gson model of the server's error object: an errorCode plus a list of ErrorDetail, each of which
 * names a property and holds ErrorMessage entries. ErrorMessage is also used by ValidationErrors,
 * so the two error channels share one message shape.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * VpassBody VpassError用のデータクラス
 **/
@SuppressWarnings("unused")
public final class VpassError {
    /**
     * Raw code text; null when the server sends no "errorCode".
     */
    @SerializedName("errorCode")
    @Expose
    public String errorCode;
    /**
     * Null, not empty, when "errorDetails" is missing; a caller iterates only after a null check.
     */
    @SerializedName("errorDetails")
    @Expose
    public List<ErrorDetail> errorDetails;

    public final List<ErrorDetail> getErrorDetails() {
        return errorDetails;
    }

    public final String getErrorCode() {
        return errorCode;
    }

    /**
     * 結果情報
     **/
    @SuppressWarnings("unused")
    public final class ErrorDetail {
        /**
         * Messages that belong to the property below; more than one can apply to a single
         * property.
         */
        @SerializedName("errorMessages")
        @Expose
        public List<ErrorMessage> errorMessages;

        /**
         * No getter; read the public field, which names the input the messages refer to.
         */
        @SerializedName("property")
        @Expose
        public String property;

        public final List<ErrorMessage> getErrorMessages() {
            return errorMessages;
        }
    }

    /**
     * 結果コード情報
     **/
    @SuppressWarnings("unused")
    public final class ErrorMessage {
        /**
         * Kept as text, so codes are compared by exact string match.
         */
        @SerializedName("key")
        @Expose
        public String key; // 結果コード

        /**
         * Text to show as sent by the server; null if the key is absent.
         */
        @SerializedName("message")
        @Expose
        public String message; // 説明

        public final String getKey() {
            return key;
        }

        public final String getMessage() {
            return message;
        }
    }
}
