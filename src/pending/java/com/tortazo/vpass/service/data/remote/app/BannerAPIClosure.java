/*
 * Handles the reply to a banner list request and reports it to a ResultBannerListCallback. A
 * usable success body is turned into a list of model BannerInfo objects and passed, with its HTML
 * string, to onBannersLoaded. An error reply is parsed and run through the API's handleError.
 * Every failure path except a retry request ends in onBannerListFailed, and a retry request is
 * passed through as onRetryRequired.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.data.remote.app.response.BannerResponse;
import com.tortazo.vpass.service.model.BannerInfo;
import com.tortazo.vpass.service.model.ErrorMessage;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class BannerAPIClosure implements Callback<BannerResponse> {
    public final BannerAPI api;
    public final BannerAPI.ResultBannerListCallback callback;

    public BannerAPIClosure(final BannerAPI api, final BannerAPI.ResultBannerListCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onFailure(final Call<BannerResponse> call, final Throwable t) {
        // Transport failures of any kind are not told apart here.
        this.callback.onBannerListFailed();
    }

    @Override
    public void onResponse(final Call<BannerResponse> call, final Response<BannerResponse> response) {
        if (response.isSuccessful()) {
            // A missing body or data block counts as a failure, so no partial result is delivered.
            if (response.body() == null || response.body().data == null) {
                this.callback.onBannerListFailed();
                return;
            }
            String kokoikoHtml = response.body().data.kokoikoHtml;
            List<BannerInfo> banners = new ArrayList<>();
            // A null banner array yields an empty list, and the HTML string is still passed on.
            if (response.body().data.banners != null) {
                for (BannerResponse.Data.BannerInfo item : response.body().data.banners) {
                    banners.add(new BannerInfo(item));
                }
            }
            this.callback.onBannersLoaded(banners, kokoikoHtml);
            return;
        }
        // The error body is converted into an AppResponse so that handleError can decide the
        // outcome.
        Converter converter = AppClient.getInstance().createRetrofit("").responseBodyConverter(AppResponse.class, new Annotation[0]);
        try {
            final AppResponse response2 = (AppResponse) converter.convert(response.errorBody());
            this.api.handleError(response2, new AppCallback() {
                @Override
                public void onIoError(Throwable t) {
                    callback.onBannerListFailed();
                }

                @Override
                public void onRetryRequired() {
                    // Only a retry request keeps its own callback; all other outcomes mean the
                    // list failed.
                    callback.onRetryRequired();
                }

                @Override
                public void onUnknownError(Throwable t) {
                    callback.onBannerListFailed();
                }

                @Override
                public void onNoConnectivity(IOException t) {
                    callback.onBannerListFailed();
                }

                @Override
                public void onApiError(ErrorMessage error) {
                    callback.onBannerListFailed();
                }
            });
        } catch (IOException e2) {
            e2.printStackTrace();
            this.callback.onBannerListFailed();
        }
    }
}
