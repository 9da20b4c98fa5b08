/*
 * Fetches the expirations of one point account page by page, collecting them into a list supplied
 * by the caller. Paging continues while a page holds 500 or more entries. When a shorter page
 * arrives, onExpirationsPage is called once with the whole accumulated list. LoopCallback is an
 * inner, non-static class, so it needs an enclosing MTPointExpirationAPI instance. It forwards
 * every error path to a wrapped MoneytreeCallback; unknown errors and API errors both arrive there
 * as onApiError2.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.remote.BaseAPI;
import com.tortazo.vpass.service.data.remote.app.request.MTPointExpirationRequest;
import com.tortazo.vpass.service.data.remote.app.response.MTPointExpirationResponse;
import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.MTPointExpiration;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Class MTPointExpirationAPI.
 */
public class MTPointExpirationAPI extends MoneytreeAPI {

    /**
     * The interface Loop callback.
     */
    public interface LoopCallbackInterface extends AppCallback {

        /**
         * On expirations page.
         *
         * @param expirations the expirations
         */
        void onExpirationsPage(
                List<MTPointExpiration> expirations
        );
    }

    /**
     * The Loop callback.
     */
    public abstract class LoopCallback implements LoopCallbackInterface {

        /** The callback. */
        public MoneytreeCallback callback;

        /**
         * Instantiates a new Loop callback.
         *
         * @param callback the callback
         */
        public LoopCallback(MoneytreeCallback callback) {
            // The wrapped callback receives all error reports; results go through the abstract
            // onExpirationsPage.
            this.callback = callback;
        }

        @Override
        public void onUnknownError(Throwable t) {
            // The throwable is discarded and replaced by a generic unexpected-error message.
            callback.onApiError2(BaseAPI.createUnexpectedError());
        }

        @Override
        public void onNoConnectivity(IOException e) {
            callback.onNoConnectivity(e);
        }

        @Override
        public void onApiError(ErrorMessage error) {
            // API errors are delivered through onApiError2, the same route as unknown errors.
            callback.onApiError2(error);
        }

        @Override
        public void onIoError(Throwable t) {
            callback.onIoError(t);
        }

        @Override
        public void onRetryRequired() {
            callback.onRetryRequired();
        }
    }

    /**
     * The Interface ResultCallback.
     */
    public interface ResultCallback extends MoneytreeCallback {
        
        /**
         * On expirations loaded.
         *
         * @param expirations the expirations
         */
        void onExpirationsLoaded(
                List<MTPointExpiration> expirations
        );
    }

    /** The instance. */
    public static MTPointExpirationAPI instance;

    /**
     * Fetch point expirations.
     *
     * @param pointAccountId the point account id
     * @param page           the page
     * @param expirations the expirations
     */
    public static void fetchPointExpirations(
            final MTPointExpirationAPI api, final long pointAccountId, final int page, final List expirations,
            final LoopCallback callback
    ) {
        // Only the account id and the page are set; every other request field is null.
        api.getService(api.getAccessToken())
                .getPointExpirations(new MTPointExpirationRequest(pointAccountId, null, null, null, page, null)).enqueue(new Callback<MTPointExpirationResponse>() {

            @Override
            public void onFailure(Call<MTPointExpirationResponse> call, Throwable t) {
                api.handleFailure(t, callback);
            }

            @Override
            public void onResponse(Call<MTPointExpirationResponse> call, Response<MTPointExpirationResponse> response) {
                if (response.isSuccessful()) {
                    MTPointExpirationResponse body = response.body();
                    List<MTPointExpiration> pointExpirations = body.pointExpirations;

                    if (!pointExpirations.isEmpty()){
                        // The caller's list is the accumulator and is shared by all recursive page
                        // calls, so it should start empty.
                        expirations.addAll(pointExpirations);
                    }
                    if (pointExpirations.size() < 500) {
                        // Despite its name, this runs once, after the last page, with every page's
                        // entries.
                        callback.onExpirationsPage(expirations);
                    } else {
                        // The same list and callback are passed on, so entries from earlier pages
                        // are kept.
                        fetchPointExpirations(api, pointAccountId, page + 1, expirations, callback);
                    }
                } else {
                    api.handleErrorResponse(response, callback);
                }
            }
        });
    }

}
