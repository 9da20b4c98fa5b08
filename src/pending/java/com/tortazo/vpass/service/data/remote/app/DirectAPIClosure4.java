/*
 * Handles the reply of a Retrofit call that returns AppResponse and reduces it to success or error
 * on a DirectAPI.ResultCallback. Status 200 is reported as success at once. Any other status has
 * its error body decoded: two error types still count as success, and every other type reports its
 * description.
 */
package com.tortazo.vpass.service.data.remote.app;

import androidx.annotation.NonNull;

import com.tortazo.vpass.service.data.remote.app.response.AppResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DirectAPIClosure4 implements Callback<AppResponse> {

    public final DirectAPI api;
    public final DirectAPI.ResultCallback callback;

    public DirectAPIClosure4(DirectAPI instance, DirectAPI.ResultCallback callback) {
        this.api = instance;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NonNull Call<AppResponse> call, @NonNull Response<AppResponse> response) {

        int statusCode = response.code();
        // Other 2xx codes are not treated as success here; they go through the error-body path.
        if (statusCode == HttpURLConnection.HTTP_OK) {
            callback.onSuccess();
            return;
        }

        AppClient client = AppClient.getInstance();
        // The converter comes from a Retrofit built with the resolved access token; only its body
        // converter is used.
        Retrofit retrofit = client.createRetrofit(DirectAPI.getAccessToken(api));
        Converter<ResponseBody, AppResponse> errorConverter =
                retrofit.responseBodyConverter(AppResponse.class, new Annotation[0]);

        try {
            AppResponse errorResponse = errorConverter.convert(response.errorBody());
            // Without a decoded body or type, onError gets the description if a body exists,
            // otherwise null.
            if (errorResponse == null || errorResponse.type == null) {
                callback.onError(errorResponse != null ? errorResponse.description : null);
                return;
            }
            String type = errorResponse.type;
            String description = errorResponse.description;
            String descriptionSub = errorResponse.descriptionSub;

            // The check above guarantees type is non-null, since switching on a null String
            // throws.
            switch (type) {
                // (処理続行)
                case "direct_not_link_access_token_delete":
                case "access_token_invalid_delete_access_token":
                    callback.onSuccess();
                    break;
                default:
                    callback.onError(description);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Transport failures are reported to the callback as an error.
     */
    @Override
    public void onFailure(@NonNull Call<AppResponse> call, @NonNull Throwable t) {
        // Throwable.getMessage may return null, so onError can receive null.
        callback.onError(t.getMessage());
    }

}
