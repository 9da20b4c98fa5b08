/*
 * Fetches all investment positions of one account page by page into the in-memory positions list.
 * Each position is stamped with the account id before it is appended. Nothing is written to Realm
 * here. A page of 500 or more entries fetches offset + 1 for the same id, and a shorter page calls
 * onSuccess. The positions list must be non-null before the first page arrives, and nothing here
 * creates or clears it. Error responses and failures go to the base class handlers with the same
 * callback.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.remote.app.request.MTInvestmentPositionRequest;
import com.tortazo.vpass.service.data.remote.app.response.MTInvestmentPositionResponse;
import com.tortazo.vpass.service.model.MTInvestmentPosition;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTInvestmentPositionAPI extends MoneytreeAPI {

    public static MTInvestmentPositionAPI instance;

    /**
     * The buffer that collects positions across pages, which the closure later writes to the
     * store.
     */
    public List<MTInvestmentPosition> positions;

    public static void fetchInvestmentPositions(final MTInvestmentPositionAPI api, final long id,
            int offset, final LoopCallback callback) {

        MTInvestmentPositionRequest request = new MTInvestmentPositionRequest(id, offset, null);

        Call<MTInvestmentPositionResponse> call = api.galleRioService(api.getAccessToken())
                .getInvestmentPositions(request);
        call.enqueue(new Callback<MTInvestmentPositionResponse>() {
            @Override
            public void onResponse(Call<MTInvestmentPositionResponse> call,
                    Response<MTInvestmentPositionResponse> response) {
                if (response.isSuccessful()) {
                    List<MTInvestmentPosition> positions = response.body().investmentPositions;
                    if (!positions.isEmpty()) {
                        for (int i = 0; i < positions.size(); i++) {
                            MTInvestmentPosition position = positions.get(i);
                            // The account id is set on each position because stored positions are
                            // later selected and replaced by accountId.
                            position.setAccountId(id);
                        }
                        api.positions.addAll(positions);
                    }

                    // A page with fewer than 500 entries is the last one
                    if (positions.size() < 500) {
                        callback.onSuccess();
                    } else {
                        // The same account id is passed on, so every page belongs to one account.
                        fetchInvestmentPositions(api, id, offset + 1, callback);
                    }
                } else {
                    api.handleErrorResponse(response, callback);
                }
            }

            @Override
            public void onFailure(Call<MTInvestmentPositionResponse> call,
                    Throwable throwable) {
                api.handleFailure(throwable, callback);
            }
        });
    }

    public interface ResultCallback extends MoneytreeCallback {

        void onPositionsLoaded(List<MTInvestmentPosition> positions);
    }
}
