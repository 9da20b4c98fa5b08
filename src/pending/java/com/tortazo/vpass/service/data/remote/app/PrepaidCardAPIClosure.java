/*
 * Retrofit callback for the card-link call. Transport failures are sorted into connectivity, I/O
 * and unknown errors. An unsuccessful response's error body is parsed as AppResponse and handed to
 * handleAppError. A success marks the prepaid link in preferences, then passes the card id,
 * sequence and URL to onCardLinked.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.remote.BaseAPI;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.data.remote.app.response.PrepaidCardLinkResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class PrepaidCardAPIClosure implements Callback<PrepaidCardLinkResponse> {
    public final PrepaidCardAPI api;
    public final PrepaidCardAPI.ResultCallback callback;

    public PrepaidCardAPIClosure(PrepaidCardAPI api, PrepaidCardAPI.ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<PrepaidCardLinkResponse> call, Throwable th) {
        // Checked before the IOException branch because the cast treats it as an IOException.
        if (th instanceof NoConnectivityException) {
            this.callback.onNoConnectivity((IOException) th);
        } else if (th instanceof IOException) {
            this.callback.onIoError(th);
        } else {
            this.callback.onUnknownError(th);
        }
    }

    @Override
    public void onResponse(Call<PrepaidCardLinkResponse> call, Response<PrepaidCardLinkResponse> response) {
        if (!response.isSuccessful()) {
            // The Retrofit instance is built only for its AppResponse converter.
            Converter converter = AppClient.getInstance().createRetrofit("").responseBodyConverter(AppResponse.class, new Annotation[0]);
            try {
                this.api.handleAppError((AppResponse) converter.convert(response.errorBody()), this.callback);
                // Returning here keeps a failed response from reaching the success path below.
                return;
            } catch (IOException unused) {
                // An unparseable error body becomes the generic unexpected error through
                // onApiError.
                this.callback.onApiError(BaseAPI.createUnexpectedError());
                return;
            }
        }
        VpassPreference.getInstance().markPrepaidConnected();
        // Numeric ids are turned into strings, so a cardId of 12 arrives as "12"; the body and its
        // data must be non-null at this point.
        this.callback.onCardLinked(String.valueOf(response.body().data.cardId), String.valueOf(response.body().data.sequence), response.body().data.url);
    }
}
