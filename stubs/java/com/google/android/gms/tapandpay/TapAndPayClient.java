// Stand-in for com.google.android.gms.tapandpay.TapAndPayClient (play-services-tapandpay, not served).
// It answers as a device without a Google wallet: every Task fails with an ApiException carrying the
// "tap and pay unavailable" status, and the requests that would open the wallet's own screens start nothing.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class TapAndPayClient {

    /** Status code of the Tap and Pay API for "the wallet service is not available on this device". */
    private static final int TAP_AND_PAY_UNAVAILABLE = 15009;

    private final Context context;
    private final List<TapAndPay.DataChangedListener> dataChangedListeners = new ArrayList<>();

    private TapAndPayClient(Context context) {
        this.context = context;
    }

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient(context);
    }

    /**
     * In this stub every Task-returning query fails through this, even on a device with a wallet,
     * whereas the library asks the wallet service.
     */
    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(new Status(TAP_AND_PAY_UNAVAILABLE)));
    }

    public Task<String> getActiveWalletId() {
        return unavailable();
    }

    public Task<String> getStableHardwareId() {
        return unavailable();
    }

    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        return unavailable();
    }

    /** No wallet screen exists to start, so no result reaches the activity. */
    public void createWallet(Activity activity, int requestCode) {
    }

    /** No wallet screen exists to start, so no result reaches the activity. */
    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
    }

    /** No wallet screen exists to start, so no result reaches the activity. */
    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
    }

    /** Kept until removed; without a wallet its data never changes, so the listener is not called. */
    public void registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        dataChangedListeners.add(listener);
    }

    public void removeDataChangedListener(TapAndPay.DataChangedListener listener) {
        dataChangedListeners.remove(listener);
    }
}
