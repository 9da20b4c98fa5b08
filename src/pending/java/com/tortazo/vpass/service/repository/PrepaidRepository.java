/*
 * Gets prepaid card data and a sign-on URL for a prepaid service through PrepaidCardAPI, and
 * stores the prepaid card visibility flag in app preferences. Card lists come from
 * PrepaidCardDAO's cache when it can be used and from the API otherwise. Every result reaches the
 * caller through a callback, and the sign-on request runs asynchronously through Retrofit's
 * enqueue.
 */
package com.tortazo.vpass.service.repository;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.local.PrepaidCardDAO;
import com.tortazo.vpass.service.data.remote.BaseAPI;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.app.AppCallback;
import com.tortazo.vpass.service.data.remote.app.AppClient;
import com.tortazo.vpass.service.data.remote.app.PrepaidCardAPI;
import com.tortazo.vpass.service.data.remote.app.request.PrepaidSsoKeyRequest;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.data.remote.app.response.PrepaidSsoKeyResponse;
import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.PrepaidCardList;
import com.tortazo.vpass.service.model.db.AppPreferenceRO;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class PrepaidRepository {

    private static PrepaidRepository instance;

    /**
     * Creates the single instance on first call and reuses it afterwards.
     */
    public static PrepaidRepository getInstance() {
        if (instance == null) {
            instance = new PrepaidRepository();
        }
        return instance;
    }

    private PrepaidRepository() {
    }

    /**
     * Sends the deposit company code and member id with the current access token. Apart from a
     * retry request, every failure becomes onSsoError, and a successful response yields
     * onSsoUrlReceived.
     */
    public static void requestPrepaidSsoKey(PrepaidRepository repository, int depositCompanyCode, String depositMemberId, PrepaidCardAPI.ResultCallbackForPrepaidCardSso callback) {
        PrepaidCardAPI api = PrepaidCardAPI.getInstance();
        String token = api.getAccessToken();

        PrepaidSsoKeyRequest request = new PrepaidSsoKeyRequest(depositCompanyCode, depositMemberId);

        Call<PrepaidSsoKeyResponse> call = api.getApiWithToken(token).getSsoKeyForPrepaid(request);
        call.enqueue(new Callback<PrepaidSsoKeyResponse>() {

            @Override
            public void onResponse(Call<PrepaidSsoKeyResponse> call, Response<PrepaidSsoKeyResponse> response) {

                // An unsuccessful HTTP status still carries an error body. It is converted to
                // AppResponse with a converter from a Retrofit instance built for the current
                // token, then handed to handleApiError, whose outcome is mapped below.
                if (!response.isSuccessful()) {
                    Converter<ResponseBody, AppResponse> converter = AppClient.getInstance().createRetrofit(api.getAccessToken()).responseBodyConverter(AppResponse.class, new Annotation[0]);
                    try {
                        api.handleApiError(converter.convert(response.errorBody()), new AppCallback() {
                            @Override
                            public void onRetryRequired() {
                                callback.onRetryRequired();
                            }

                            @Override
                            public void onUnknownError(Throwable t) {
                                callback.onSsoError(BaseAPI.createUnexpectedError());
                            }

                            @Override
                            public void onNoConnectivity(IOException e) {
                                callback.onSsoError(BaseAPI.createNetworkError());
                            }

                            @Override
                            public void onApiError(ErrorMessage errorMessage) {
                                callback.onSsoError(errorMessage);
                            }

                            @Override
                            public void onIoError(Throwable e) {
                                callback.onSsoError(BaseAPI.createIoError());
                            }
                        });
                    } catch (IOException e) {
                        // A body that cannot be converted is reported as an unexpected error.
                        callback.onSsoError(BaseAPI.createUnexpectedError());
                    }
                    return;
                }

                // A success with no body yields an empty URL, not an error.
                String url = response.body() != null ? response.body().data.url : "";
                callback.onSsoUrlReceived(url);
            }

            // Failures that arrive before any response are sorted by exception type.
            @Override
            public void onFailure(Call<PrepaidSsoKeyResponse> call, Throwable t) {
                // Tested before the IOException branch, so if NoConnectivityException is an
                // IOException it still gets the network error.
                if (t instanceof NoConnectivityException) {
                    callback.onSsoError(BaseAPI.createNetworkError());
                } else if (t instanceof IOException) {
                    callback.onSsoError(BaseAPI.createIoError());
                } else {
                    callback.onSsoError(BaseAPI.createUnexpectedError());
                }
            }
        });
    }

    /**
     * Fetches when a refresh is asked for, when nothing is cached, or when the cached list has no
     * total balance, and the caller's callback goes to the API unchanged. Otherwise the cached
     * list is returned at once.
     */
    public void getPrepaidCard(boolean needRefresh, PrepaidCardAPI.ResultCallbackForPrepaidCard callback) {

        PrepaidCardList result = PrepaidCardDAO.getInstance().getPrepaidCardList();

        if (needRefresh || result == null || result.realmGet$totalBalance() == null) {
            PrepaidCardAPI.getInstance().fetchPrepaidCardList(callback);
        } else {
            callback.onCardListLoaded(result);
        }
    }

    /**
     * Unlike getPrepaidCard, a cached list without a total balance is still returned here. A fetch
     * uses a wrapper that passes results and retries through and turns each failure kind into
     * onCardListError with a matching error message.
     */
    public void loadPrepaidCard(boolean isRefresh, PrepaidCardAPI.ResultCallbackForPrepaidCard callback) {
        PrepaidCardList result = PrepaidCardDAO.getInstance().getPrepaidCardList();
        if (isRefresh || result == null) {
            PrepaidCardAPI.getInstance().fetchPrepaidCardList(new PrepaidCardAPI.ResultCallbackForPrepaidCard() {
                @Override
                public void onRetryRequired() {
                    callback.onRetryRequired();
                }

                @Override
                public void onCardListLoaded(PrepaidCardList cardList) {
                    callback.onCardListLoaded(cardList);
                }

                @Override
                public void onCardListError(ErrorMessage errorMessage) {
                    callback.onCardListError(errorMessage);
                }

                @Override
                public void onUnknownError(Throwable throwable) {
                    callback.onCardListError(BaseAPI.createUnexpectedError());
                }

                @Override
                public void onNoConnectivity(IOException e) {
                    callback.onCardListError(BaseAPI.createNetworkError());
                }

                @Override
                public void onApiError(ErrorMessage errorMessage) {
                    callback.onCardListError(errorMessage);
                }

                @Override
                public void onIoError(Throwable throwable) {
                    callback.onCardListError(BaseAPI.createIoError());
                }
            });
        } else {
            callback.onCardListLoaded(result);
        }
    }

    /**
     * Writes "1" or "0" under the key visiblePrepaidCardFlag in one transaction. insertOrUpdate
     * replaces a row with the same primary key instead of adding a second one.
     */
    public void setPrepaidCardVisible(boolean visible) {

        VpassPreference preference = VpassPreference.getInstance();

        preference.realm.beginTransaction();
        preference.realm.insertOrUpdate(new AppPreferenceRO("visiblePrepaidCardFlag", visible ? "1" : "0"));
        preference.realm.commitTransaction();
    }

}
