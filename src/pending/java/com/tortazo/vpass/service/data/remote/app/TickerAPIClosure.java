/*
 * Handles the ticker list reply. Transport failures are split into no-connectivity, other IO and
 * unknown errors. HTTP errors are parsed as AppResponse and passed to the API's
 * handleErrorResponse. A successful reply saves the tickers into the in-memory Realm through
 * TickerSaveTransaction, then hands the same list to onTickersLoaded.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.TickerDAO;
import com.tortazo.vpass.service.data.local.TickerSaveTransaction;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.data.remote.app.response.TickerResponse;
import com.tortazo.vpass.service.model.Ticker;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TickerAPIClosure implements Callback<TickerResponse> {

    public final TickerAPI api;
    public final TickerAPI.ResultCallback callback;

    public TickerAPIClosure(TickerAPI api, TickerAPI.ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<TickerResponse> call, Throwable t) {

        // Checked before the IOException test because NoConnectivityException is an IOException
        // subtype and would otherwise be reported through onRequestFailed.
        if (t instanceof NoConnectivityException) {
            callback.onNetworkError((NoConnectivityException) t);
            return;
        }

        if (t instanceof IOException) {
            callback.onRequestFailed(t);
            return;
        }

        // 不明なエラー
        callback.onUnknownError(t);
    }

    @Override
    public void onResponse(Call<TickerResponse> call, Response<TickerResponse> response) {

        // HTTPエラーの場合
        if (!response.isSuccessful()) {

            // エラー共通処理
            Retrofit retrofit = AppClient.getInstance().createRetrofit("");
            final Converter<ResponseBody, AppResponse> converter =
                    retrofit.responseBodyConverter(AppResponse.class, new Annotation[0]);
            try {
                final AppResponse error = converter.convert(response.errorBody());
                api.handleErrorResponse(error, callback);

            } catch (IOException e) {
                e.printStackTrace();
                // A conversion failure of the error body bypasses the shared error handling and is
                // reported as unknown.
                callback.onUnknownError(e);
            }

            return;
        }

        // レスポンスデータのJSONパース
        List<Ticker> tickers = response.body().data.tickers;
        // Creates the shared TickerDAO on first use and leaves an existing one in place.
        if (TickerDAO.instance == null) {
            TickerDAO.instance = new TickerDAO();
        }
        TickerDAO dao = TickerDAO.instance;
        // executeTransaction runs synchronously, so the tickers are stored before the listener is
        // called. If the transaction throws, Realm cancels it and rethrows, and onTickersLoaded is
        // not reached.
        RealmManager.instance.getMemoryRealm().executeTransaction(new TickerSaveTransaction(tickers));
        callback.onTickersLoaded(tickers);
    }

}
