/*
 * Retrofit callback for a balance-detail request. A successful response is written to the Realm
 * database in one transaction and then passed to the caller. Error statuses and network failures
 * go to the API's shared handlers, wrapped together with the caller's callback.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.SaveBalanceDetailsTransaction;
import com.tortazo.vpass.service.data.remote.app.response.MTBalanceDetailResponse;
import com.tortazo.vpass.service.model.MTAccountBalanceDetail;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTAccountBalanceDetailAPIClosure implements Callback<MTBalanceDetailResponse> {
    public final MTAccountBalanceDetailAPI api;
    public final MTAccountBalanceDetailAPI.ResultCallback callback;

    public MTAccountBalanceDetailAPIClosure(final MTAccountBalanceDetailAPI api,
                                            final MTAccountBalanceDetailAPI.ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<MTBalanceDetailResponse> call, Response<MTBalanceDetailResponse> response) {
        if (response.isSuccessful()) {
            List<MTAccountBalanceDetail> balanceDetails = response.body().balanceDetails;

            MoneytreeDAO.getInstance();
            // executeTransaction runs synchronously, so the details are stored before the callback
            // sees them; the callback receives the response list itself, not a re-read from
            // storage.
            RealmManager.instance.realm.executeTransaction(new SaveBalanceDetailsTransaction(balanceDetails));

            callback.onBalanceDetailsLoaded(balanceDetails);
        } else {
            // Error statuses and transport failures reach the caller only through
            // handleErrorResponse or handleFailure; onBalanceDetailsLoaded is not called on either
            // path.
            api.handleErrorResponse(response, new MoneytreeAPIClosure(api, callback));
        }
    }

    @Override
    public void onFailure(Call<MTBalanceDetailResponse> call, Throwable t) {
        api.handleFailure(t, new MoneytreeAPIClosure(api, callback));
    }
}
