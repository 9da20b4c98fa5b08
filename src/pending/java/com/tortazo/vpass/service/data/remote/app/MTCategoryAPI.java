/*
 * Downloads the category list page by page and writes each page into the local Realm store as it
 * arrives. Each call sends one request for the given offset. Its response callback stores the page
 * and then either asks for offset + 1 or ends the loop. For example, pages of 500, 500 and 37
 * entries mean requests at offsets n, n+1 and n+2, then onSuccess. Error responses and transport
 * failures go to the base class handlers with the same callback, and no further page is requested.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.SaveCategoriesTransaction;
import com.tortazo.vpass.service.data.remote.app.request.MTCategoryRequest;
import com.tortazo.vpass.service.data.remote.app.response.MTCategoryResponse;
import com.tortazo.vpass.service.model.MTCategory;

import io.realm.Realm;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTCategoryAPI extends MoneytreeAPI {
    public static MTCategoryAPI instance;

    public static void fetchCategories(final MTCategoryAPI api, int offset,
            final LoopCallback callback) {
        // The fixed "ja" argument and the null third argument are sent unchanged for every page.
        MTCategoryRequest request = new MTCategoryRequest(offset, "ja", null);

        // The access token is read again for each page, so later pages use whatever token the api
        // holds when they are sent.
        Call<MTCategoryResponse> call = api.galleRioService(api.getAccessToken())
                .getCategories(request);
        call.enqueue(new Callback<MTCategoryResponse>() {
            @Override
            public void onResponse(Call<MTCategoryResponse> call,
                    Response<MTCategoryResponse> response) {
                if (response.isSuccessful()) {
                    List<MTCategory> categories = response.body().categories;
                    if (!categories.isEmpty()) {
                        MoneytreeDAO.getInstance();

                        RealmManager realmManager = RealmManager.instance;
                        Realm realm = realmManager.realm;
                        // executeTransaction runs synchronously, so the page is stored before the
                        // next request or onSuccess.
                        realm.executeTransaction(new SaveCategoriesTransaction(categories));
                    }

                    // A page with fewer than 500 entries is the last one
                    if (categories.size() < 500) {
                        callback.onSuccess();
                    } else {
                        // The next page is requested from inside this callback, so the loop runs
                        // as a chain of enqueued calls rather than on one thread.
                        fetchCategories(api, offset + 1, callback);
                    }
                } else {
                    api.handleErrorResponse(response, callback);
                }
            }

            @Override
            public void onFailure(Call<MTCategoryResponse> call,
                    Throwable throwable) {
                api.handleFailure(throwable, callback);
            }
        });
    }

    public interface ResultCallback extends MoneytreeCallback {

        void onCategoriesLoaded(List<MTCategory> categories);
    }
}
