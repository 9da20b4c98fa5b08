/*
 * Holds a single Error value describing a Moneytree failure, either given directly or converted
 * from a MoneytreeLinkException.Error. The class extends no exception type, so it is passed around
 * as data rather than thrown. Each Error constant carries the user-facing message that toString
 * returns.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.gallerio.MoneytreeLinkException;

public class MoneytreeException {

    public enum Error {
        CLIENT_NOT_INITIALIZED("システムエラーが発生しました。時間をおいて再度お試し下さい。"),
        OVER_REFRESH_MAX_TIMES("リクエスト可能な上限回数に達しました。最新情報を取得するためのリクエストは、直近24時間で4回まで可能です。"),
        NEED_TO_AUTHORIZATION("一部情報の取得に失敗しました。"),
        UNAUTHORIZED("Moneytree連携が解除されています。お手数ですが、再度連携設定をしてください。"),
        ON_WEBVIEW("システムエラーが発生しました。時間をおいて再度お試し下さい。"),
        FAILED_TO_GET_VALID_RESPONSE("システムエラーが発生しました。時間をおいて再度お試し下さい。"),
        NEED_TO_SET_ACTIVITY("システムエラーが発生しました。時間をおいて再度お試し下さい。"),
        BROWSER_NOT_SUPPORTED("Android標準のブラウザか、Chromeをデフォルトのブラウザとして設定してください。"),
        WAIT_INTERRUPTED_EXCEPTION("システムエラーが発生しました。時間をおいて再度お試し下さい。"),
        FAILED_CONNECT_NETWORK("ネットワークに接続されていません。接続環境をご確認ください。"),
        UNKNOWN("システムエラーが発生しました。時間をおいて再度お試し下さい。"),
        API_ERROR_401("Moneytreeからの情報取得に失敗しました。"),
        API_ERROR_403("Moneytreeからの情報取得に失敗しました。"),
        API_ERROR_404("Moneytreeからの情報取得に失敗しました。"),
        API_ERROR_429_MAX_REQUEST("リクエスト可能な上限回数に達しました。最新情報を取得するためのリクエストは、直近24時間で4回まで可能です。"),
        API_ERROR_429("Moneytreeからの情報取得に失敗しました"),
        API_ERROR_500("Moneytreeからの情報取得に失敗しました。"),
        API_ERROR_503("Moneytreeサービスがメンテナンス中です。"),
        API_ERROR("Moneytreeからの情報取得に失敗しました。"),
        ;

        private final String message;

        Error(String msg) {
            message = msg;
        }

        /**
         * Several constants share identical message text, so compare the constants rather than
         * their strings to tell errors apart.
         */
        @Override
        public String toString() {
            return this.message;
        }

    }

    /**
     * Set exactly once, by whichever constructor runs.
     */
    public final Error error;

    public MoneytreeException(Error error) {
        this.error = error;
    }

    /**
     * MoneytreeLinkException.Error から変換
     */
    public MoneytreeException(com.gallerio.MoneytreeLinkException.Error arrangerError) {
        Error moneytreeError;
        // Link-library errors with a counterpart map one to one, except OPERATION_IS_NOT_ALLOWED,
        // which becomes OVER_REFRESH_MAX_TIMES, and NEED_TO_LOGIN, which becomes
        // NEED_TO_AUTHORIZATION.
        switch(arrangerError) {
            case CLIENT_NOT_INITIALIZED:
                moneytreeError = Error.CLIENT_NOT_INITIALIZED;
                break;
            case OPERATION_IS_NOT_ALLOWED:
                moneytreeError = Error.OVER_REFRESH_MAX_TIMES;
                break;
            case NEED_TO_LOGIN:
                moneytreeError = Error.NEED_TO_AUTHORIZATION;
                break;
            case UNAUTHORIZED:
                moneytreeError = Error.UNAUTHORIZED;
                break;
            case ON_WEBVIEW:
                moneytreeError = Error.ON_WEBVIEW;
                break;
            case FAILED_TO_GET_VALID_RESPONSE:
                moneytreeError = Error.FAILED_TO_GET_VALID_RESPONSE;
                break;
            case NEED_TO_SET_ACTIVITY:
                moneytreeError = Error.NEED_TO_SET_ACTIVITY;
                break;
            case BROWSER_NOT_SUPPORTED:
                moneytreeError = Error.BROWSER_NOT_SUPPORTED;
                break;
            // Any other link error becomes the generic API_ERROR; constants such as UNKNOWN,
            // FAILED_CONNECT_NETWORK and the API_ERROR_ codes are never produced here and need the
            // other constructor.
            default:
                moneytreeError = Error.API_ERROR;
                break;
        }
        this.error = moneytreeError;
    }
}
