/*
 * Shared base for Moneytree API clients. getAccessToken builds an authorization value from the
 * stored login token. handleErrorResponse parses a failed response's error body as AppResponse and
 * hands it to the inherited handleAppError. handleFailure sorts transport failures into
 * connectivity, I/O and unknown-error callbacks. LoopCallback adapts these AppCallback events to a
 * MoneytreeCallback, so API errors and unknown errors both surface through onApiError2.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.remote.BaseAPI;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.model.ErrorMessage;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Converter;
import retrofit2.Response;

/** Moneytree への HTTP 通信を担う */
public abstract class MoneytreeAPI extends AppAPI {

    public final String language = "ja";

    public final int serverErrorCode = 500;

    /**
     * If the preference lookup or createAuthorization throws, the stack trace is printed and the
     * initial empty string is returned instead.
     */
    public String getAccessToken() {
        String token = "";
        try {
            token = createAuthorization(VpassPreference.getInstance().getLoginToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     *  エラーレスポンスを AppResponse に変換し、共通のエラー処理に渡す。
     *  変換に失敗した場合は onUnknownError() を呼び出す。
     *
     * @param response
     * @param callback
     */
    public void handleErrorResponse(Response<?> response, AppCallback callback) {
        // エラーボディを Converter で AppResponse に変換する
        Converter errorConverter =
                AppClient.getInstance().createRetrofit(getAccessToken()).responseBodyConverter(AppResponse.class, new Annotation[0]);

        try {
            AppResponse errorBody = (AppResponse) errorConverter.convert(response.errorBody());
            handleAppError(errorBody, callback);
        } catch (IOException e) {
            e.printStackTrace();
            callback.onUnknownError(e);
        }
    }

    /**
     * NoConnectivityException is tested first because it is cast to IOException and would
     * otherwise fall into the general IOException branch; anything that is not an IOException
     * counts as unknown.
     */
    public void handleFailure(Throwable t, AppCallback callback) {
        if (t instanceof NoConnectivityException) {
            callback.onNoConnectivity((IOException) t);
        } else if (t instanceof IOException) {
            callback.onIoError(t);
        } else {
            callback.onUnknownError(t);
        }
    }

    /**
     * Inner class, so it needs an enclosing MoneytreeAPI instance; subclasses supply onSuccess,
     * while every error event goes to the wrapped MoneytreeCallback.
     */
    public abstract class LoopCallback implements LoopCallbackInterface {
        public MoneytreeCallback callback;

        public LoopCallback(MoneytreeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onUnknownError(Throwable t) {
            // The throwable is discarded and replaced by the generic error from
            // BaseAPI.createUnexpectedError().
            callback.onApiError2(BaseAPI.createUnexpectedError());
        }

        @Override
        public void onNoConnectivity(IOException e) {
            callback.onNoConnectivity(e);
        }

        @Override
        public void onApiError(ErrorMessage e) {
            callback.onApiError2(e);
        }

        @Override
        public void onIoError(Throwable e) {
            callback.onIoError(e);
        }

        @Override
        public void onRetryRequired() {
            callback.onRetryRequired();
        }

    }

    public interface LoopCallbackInterface extends AppCallback {
        void onSuccess();
    }
}
