/*
 * Downloads financial institutions that match a keyword, page by page, and writes each non-empty
 * page into the local Realm store. Each call enqueues one request for the given offset. On success
 * it stores the page and then either fetches offset + 1 with the same keyword or calls onSuccess.
 * A page of 500 or more entries continues the loop, and a shorter page ends it. For example, 500
 * then 12 results mean two requests, then onSuccess. Error responses and failures go to the base
 * class handlers with the same callback, which stops paging.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.SaveInstitutionsTransaction;
import com.tortazo.vpass.service.data.remote.app.request.MTInstitutionRequest;
import com.tortazo.vpass.service.data.remote.app.response.MTInstitutionResponse;
import com.tortazo.vpass.service.model.MTInstitution;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTInstitutionAPI extends MoneytreeAPI {

    public static MTInstitutionAPI instance;

    public static void fetchInstitutions(final MTInstitutionAPI api, int offset, String keyword,
            final LoopCallback callback) {

        // The keyword is sent with every page, so all pages are filtered alike.
        MTInstitutionRequest request = new MTInstitutionRequest(offset, "ja", keyword);

        // A fresh service call is built with the current access token for each page.
        Call<MTInstitutionResponse> call = api.galleRioService(api.getAccessToken())
                .getInstitutions(request);
        call.enqueue(new Callback<MTInstitutionResponse>() {
            @Override
            public void onResponse(Call<MTInstitutionResponse> call,
                    Response<MTInstitutionResponse> response) {
                if (response.isSuccessful()) {
                    List<MTInstitution> institutions = response.body().institutions;
                    // An empty page writes nothing, but it still reaches the size check and ends
                    // the loop.
                    if (!institutions.isEmpty()) {
                        MoneytreeDAO.getInstance();

                        RealmManager realmManager = RealmManager.instance;
                        Realm realm = realmManager.realm;
                        // Like the other fetchers this write is synchronous, so each page is
                        // stored before onSuccess and the DAO read in the closure run.
                        realm.executeTransaction(new SaveInstitutionsTransaction(institutions));
                    }

                    // A page with fewer than 500 entries is the last one
                    if (institutions.size() < 500) {
                        callback.onSuccess();
                    } else {
                        // The chained request reuses the same LoopCallback, so its onSuccess fires
                        // once, after the last page.
                        fetchInstitutions(api, offset + 1, keyword, callback);
                    }
                } else {
                    // After an error response, no further page is requested, and the pages already
                    // written stay in the store.
                    api.handleErrorResponse(response, callback);
                }
            }

            @Override
            public void onFailure(Call<MTInstitutionResponse> call,
                    Throwable throwable) {
                api.handleFailure(throwable, callback);
            }
        });
    }

    public interface ResultCallback extends MoneytreeCallback {

        void onInstitutionsLoaded(List<MTInstitution> institutions);
    }
}
