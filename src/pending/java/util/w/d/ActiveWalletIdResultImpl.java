/*
 * Immutable pair of a status and an active wallet ID; ActiveWalletIdCall builds one with a null ID
 * as its failure result.
 */
package util.w.d;

import com.google.android.gms.common.api.Status;

public final class ActiveWalletIdResultImpl
        implements com.google.android.gms.tapandpay.TapAndPay.GetActiveWalletIdResult {

    public final String activeWalletId;

    public final Status status;

    public ActiveWalletIdResultImpl(Status status, String activeWalletId) {
        this.status = status;
        this.activeWalletId = activeWalletId;
    }

    @Override
    public final String getActiveWalletId() {
        return this.activeWalletId;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
