/*
 * Retrofit callback for releasing a prepaid card, carrying the card id and sequence to report
 * back. Transport failures are sorted into connectivity, I/O and unknown errors. A successful
 * response reports onReleased. An error body of type no_data_to_delete also counts as a release,
 * after the card is removed through PrepaidCardDAO. Any other error goes to handleAppError.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.PrepaidCardDAO;
import com.tortazo.vpass.service.data.remote.BaseAPI;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class PrepaidCardAPIClosure5 implements Callback<ResponseBody> {
    public final PrepaidCardAPI api;
    public final int cardId;
    public final PrepaidCardAPI.ResultCallbackForRelease release;
    public final int sequence;

    public PrepaidCardAPIClosure5(PrepaidCardAPI api, int cardId, PrepaidCardAPI.ResultCallbackForRelease release, int sequence) {
        this.api = api;
        this.cardId = cardId;
        this.release = release;
        this.sequence = sequence;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable th) {
        if (th instanceof NoConnectivityException) {
            this.release.onNoConnectivity((IOException) th);
        } else if (th instanceof IOException) {
            this.release.onIoError(th);
        } else {
            this.release.onUnknownError(th);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            Converter converter = AppClient.getInstance().createRetrofit(((PrepaidAPI) this.api).getPrepaidAccessToken()).responseBodyConverter(AppResponse.class, new Annotation[0]);
            try {
                AppResponse appResponse = (AppResponse) converter.convert(response.errorBody());
                // Calling equals on the literal tolerates a null type. With cardId 7 and sequence
                // 2, this branch deletes card 7 locally and reports onReleased(7, 2).
                if ("no_data_to_delete".equals(appResponse.type)) {
                    PrepaidCardDAO.getInstance().deletePrepaidCard(this.cardId);
                    this.release.onReleased(this.cardId, this.sequence);
                    // Return so handleAppError is not also called for this response.
                    return;
                }
                this.api.handleAppError(appResponse, this.release);
            } catch (IOException unused) {
                // An unparseable error body becomes the generic unexpected error.
                this.release.onApiError(BaseAPI.createUnexpectedError());
            }
        } else {
            this.release.onReleased(this.cardId, this.sequence);
        }
    }
}
