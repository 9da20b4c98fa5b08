/*
 * Declares a public static instance slot and ResultCallback. StampCardAPIClosure notifies
 * ResultCallback with the stored stamp cards, a network error, other IO failures through
 * onUnknownError3, or the API and session errors shared with AppCallback.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.StampCard;

import java.io.IOException;
import java.util.List;

/**
 * スタンプカードAPI
 */
public class StampCardAPI extends AppAPI {
    public static StampCardAPI instance;

    /**
     * スタンプカードインターネット通信のコールバック
     */
    public interface ResultCallback extends AppCallback {
        void onStart();
        @Override
        void onApiError(ErrorMessage errorMessage);
        void onNetworkError(IOException e);
        @Override
        void onSessionExpired();
        void onStampCardsLoaded(List<StampCard> items);
        void onUnknownError3(Throwable t);
    }
}
