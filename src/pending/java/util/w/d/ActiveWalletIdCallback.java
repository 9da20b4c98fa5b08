/*
 * Receives the active wallet ID from the service and completes the pending call with it.
 */
package util.w.d;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class ActiveWalletIdCallback
        extends TokenStateCallback {

    /**
     * The pending call that this callback completes.
     */
    public final BaseImplementation.ResultHolder<com.google.android.gms.tapandpay.TapAndPay.GetActiveWalletIdResult> resultHolder;

    public ActiveWalletIdCallback(
            BaseImplementation.ResultHolder<com.google.android.gms.tapandpay.TapAndPay.GetActiveWalletIdResult> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onActiveWalletId(Status status, String activeWalletId) throws RemoteException {
        // Status and ID are packed into one result object delivered through the holder.
        resultHolder.setResult(new ActiveWalletIdResultImpl(status, activeWalletId));
    }
}
