/*
 * Retrofit callback for loading the prepaid card list. Transport failures are sorted into
 * connectivity, I/O and unknown errors. An unsuccessful response's error body is parsed as
 * AppResponse and handed to handleAppError through an adapter that turns level-0 API errors into
 * onCardListError. A successful body's card list is saved into the memory Realm inside a
 * transaction before onCardListLoaded is called with it.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.PrepaidCardDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.SavePrepaidCardList;
import com.tortazo.vpass.service.data.remote.BaseAPI;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.data.remote.app.response.PrepaidCardResponse;
import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.PrepaidCardList;

import io.realm.Realm;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class PrepaidCardAPIClosure2 implements Callback<PrepaidCardResponse> {
    public final PrepaidCardAPI api;
    public final PrepaidCardAPI.ResultCallbackForPrepaidCard callback;

    public PrepaidCardAPIClosure2(PrepaidCardAPI api, PrepaidCardAPI.ResultCallbackForPrepaidCard callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<PrepaidCardResponse> call, Throwable th) {
        if (th instanceof NoConnectivityException) {
            this.callback.onNoConnectivity((IOException) th);
        } else if (th instanceof IOException) {
            this.callback.onIoError(th);
        } else {
            this.callback.onUnknownError(th);
        }
    }

    @Override
    public void onResponse(Call<PrepaidCardResponse> call, Response<PrepaidCardResponse> response) {
        if (!response.isSuccessful()) {
            // The api is cast to PrepaidAPI so the Retrofit instance is built with the prepaid
            // access token; it is used here only for its AppResponse converter.
            Converter converter = AppClient.getInstance().createRetrofit(((PrepaidAPI) this.api).getPrepaidAccessToken()).responseBodyConverter(AppResponse.class, new Annotation[0]);
            try {
                // The anonymous adapter forwards every event unchanged except onApiError.
                this.api.handleAppError((AppResponse) converter.convert(response.errorBody()), new AppCallback() {
                    @Override
                    public void onApiError(ErrorMessage errorMessage) {
                        // Level 0 is treated as an error for the list itself and goes to
                        // onCardListError; any other level, such as 1, goes to the general
                        // onApiError.
                        if (errorMessage.level == 0) {
                            PrepaidCardAPIClosure2.this.callback.onCardListError(errorMessage);
                        } else {
                            PrepaidCardAPIClosure2.this.callback.onApiError(errorMessage);
                        }
                    }

                    @Override
                    public void onIoError(Throwable th) {
                        PrepaidCardAPIClosure2.this.callback.onIoError(th);
                    }

                    @Override
                    public void onNoConnectivity(IOException iOException) {
                        PrepaidCardAPIClosure2.this.callback.onNoConnectivity(iOException);
                    }

                    @Override
                    public void onRetryRequired() {
                        PrepaidCardAPIClosure2.this.callback.onRetryRequired();
                    }

                    @Override
                    public void onUnknownError(Throwable th) {
                        PrepaidCardAPIClosure2.this.callback.onUnknownError(th);
                    }
                });
                return;
            } catch (IOException unused) {
                // An unparseable error body becomes the generic unexpected error through
                // onApiError, bypassing the level check.
                this.callback.onApiError(BaseAPI.createUnexpectedError());
                return;
            }
        }
        // Stays null when the response has no body, and onCardListLoaded then receives null.
        PrepaidCardList prepaidCardList = null;
        if (response.body() != null) {
            prepaidCardList = response.body().cardList;
            PrepaidCardDAO.getInstance();
            // executeTransaction runs the save synchronously on this Realm, so the list is stored
            // before the callback fires.
            Realm memoryRealm = RealmManager.instance.getMemoryRealm();
            // A body with a null card list skips the save but still reports null to the callback.
            if (prepaidCardList != null) {
                memoryRealm.executeTransaction(new SavePrepaidCardList(prepaidCardList));
            }
        }
        this.callback.onCardListLoaded(prepaidCardList);
    }
}
