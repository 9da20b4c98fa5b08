/*
 * Handles the outcome of a contents request. Failures are sorted into offline, connection or
 * unknown errors, and error responses are parsed and passed to the API's error handler. A
 * successful non-empty list is stored in Realm and then reaches the callback, and rows whose
 * deleteFlag is "1" are purged after each such insert.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.ContentsDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.data.remote.app.response.ContentsResponse;
import com.tortazo.vpass.service.model.Contents;

import io.realm.Realm;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ContentsAPIClosure implements Callback<ContentsResponse> {
    public final ContentsAPI.ResultCallback callback;
    public final ContentsAPI api;

    public ContentsAPIClosure(ContentsAPI api, ContentsAPI.ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ContentsResponse> call, Throwable t) {
        // NoConnectivityException is tested first because the cast shows it is an IOException, so
        // the next branch would otherwise take it.
        if (t instanceof NoConnectivityException) {
            callback.onOfflineError((IOException) t);
        } else if (t instanceof IOException) {
            callback.onConnectionFailure(t);
        } else {
            callback.onUnknownError(t);
        }
    }

    @Override
    public void onResponse(Call<ContentsResponse> call, Response<ContentsResponse> response) {
        if (!response.isSuccessful()) {
            // The error body is read with a converter from a Retrofit built by the shared client,
            // then handed to handleErrorResponse.
            AppClient client = AppClient.getInstance();
            Retrofit retrofit = client.createRetrofit("");
            Converter<ResponseBody, AppResponse> converter = retrofit.responseBodyConverter(
                    AppResponse.class,
                    new Annotation[0]);
            AppResponse error;

            try {
                error = converter.convert(response.errorBody());
                api.handleErrorResponse(error, callback);
            } catch (IOException e) {
                e.printStackTrace();
                // A body that cannot be converted is reported as an unknown error.
                callback.onUnknownError(e);
            }
            return;
        }

        // Stays empty when the body is null; a body holding a null list passes that null on to the
        // callback.
        List<Contents> contentsList = new ArrayList<>();

        if (response.body() != null) {
            contentsList = response.body().contents;

            // Both transactions run only for a non-empty list, so an empty response leaves stored
            // contents untouched.
            if (contentsList != null && contentsList.size() > 0) {
                ContentsDAO.getInstance();

                // Insert contents into realm
                Realm realm = RealmManager.instance.realm;
                realm.beginTransaction();
                realm.insertOrUpdate(contentsList);
                realm.commitTransaction();

                // Remove contents flagged as deleted
                Realm cleanupRealm = RealmManager.instance.realm;
                cleanupRealm.beginTransaction();
                // Runs after the insert, so items just received with deleteFlag "1" are also
                // removed, though the callback still gets them.
                cleanupRealm.where(Contents.class).equalTo("deleteFlag", "1").findAll().deleteAllFromRealm();
                cleanupRealm.commitTransaction();
            }
        }

        callback.onContentsLoaded(contentsList);
    }
}
