/*
 * Runs a remote request whose answer is an active wallet ID result. doExecute wraps this call in
 * an ActiveWalletIdCallback, whose onActiveWalletId sets the result, and hands it to the service's
 * removeDataChangedListener.
 */
package util.w.d;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class ActiveWalletIdCall
        extends com.google.android.gms.tapandpay.TapAndPay.zza {

    public ActiveWalletIdCall(TokenServiceProvider provider, GoogleApiClient client) {
        super(client);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // On failure the result carries the given status and a null wallet ID.
        return new ActiveWalletIdResultImpl(status, null);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        TapAndPayService service = (TapAndPayService) ((TapAndPayGmsClient) client).getService();
        ActiveWalletIdCallback callback = new ActiveWalletIdCallback(this);
        service.removeDataChangedListener(callback);
    }
}
