/*
 * Declares a public static instance slot and ResultCallback. TickerAPIClosure notifies
 * ResultCallback with the loaded tickers, a network error, other IO failures through
 * onRequestFailed, or an unknown error inherited from AppCallback.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.model.Ticker;

import java.io.IOException;
import java.util.List;

/**
 * Ticker API
 */
public class TickerAPI extends AppAPI {

    public static TickerAPI instance;

    /** TickerのインターネットからのデータロードにおけるコールバックAPI */
    public interface ResultCallback extends AppCallback {
        void onNetworkError(IOException e);
        void onStart();
        void onTickersLoaded(List<Ticker> tickers);
        void onRequestFailed(Throwable t);
    }

}
