/*
 * Holds the callback type that receives loaded balance details and a public static slot for a
 * shared instance.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.model.MTAccountBalanceDetail;

import java.util.List;

public class MTAccountBalanceDetailAPI
        extends MoneytreeAPI {
    public interface ResultCallback
            extends MoneytreeCallback {
        void onBalanceDetailsLoaded(List<MTAccountBalanceDetail> balanceDetails);
    }

    public static MTAccountBalanceDetailAPI instance;
}
