/*
 * Translates the account-link SDK's error into one of five app error kinds, each carrying the
 * user-facing message that its toString returns. The constructor reads the SDK error once and
 * keeps the result; any SDK error without its own kind falls to API_ERROR.
 */
package com.tortazo.vpass.app_common;

import com.gallerio.MoneytreeLinkException;

/**
 * A Moneytree SDK error converted to the app's error kinds; toString of each kind is the message shown to the user.
 */
public class MoneytreeException {

    public enum Error {
        /**
         * CLIENT_NOT_INITIALIZED and FAILED_TO_GET_VALID_RESPONSE share the same message text;
         * only the kind tells them apart.
         */
        CLIENT_NOT_INITIALIZED("システムエラーが発生しました。時間をおいて再度お試し下さい。"),
        UNAUTHORIZED("Moneytree連携が解除されています。お手数ですが、再度連携設定をしてください。"),
        FAILED_TO_GET_VALID_RESPONSE("システムエラーが発生しました。時間をおいて再度お試し下さい。"),
        BROWSER_NOT_SUPPORTED("Android標準のブラウザか、Chromeをデフォルトのブラウザとして設定してください。"),
        API_ERROR("Moneytreeからの情報取得に失敗しました。"),
        ;

        private final String message;

        Error(String msg) {
            message = msg;
        }

        @Override
        public String toString() {
            return this.message;
        }
    }

    private final Error error;

    public MoneytreeException(MoneytreeLinkException linkException) {
        Error moneytreeError;
        switch (linkException.getError()) {
            case CLIENT_NOT_INITIALIZED:
                moneytreeError = Error.CLIENT_NOT_INITIALIZED;
                break;
            case UNAUTHORIZED:
                moneytreeError = Error.UNAUTHORIZED;
                break;
            case FAILED_TO_GET_VALID_RESPONSE:
                moneytreeError = Error.FAILED_TO_GET_VALID_RESPONSE;
                break;
            case BROWSER_NOT_SUPPORTED:
                moneytreeError = Error.BROWSER_NOT_SUPPORTED;
                break;
            default:
                // Every other SDK value lands here, so error is never null once the constructor
                // has returned.
                moneytreeError = Error.API_ERROR;
                break;
        }
        this.error = moneytreeError;
    }

    public Error getError() {
        return error;
    }
}
