/*
 * Runs a remote request identified by requestType and requestValue whose answer is a token status
 * result. doExecute wraps this call in a WalletIdCallback and sends both values with it through
 * getWalletIdForToken; the callback then completes the call.
 */
package util.w.d;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class TapAndPayStatusCodes
        extends com.google.android.gms.tapandpay.TapAndPay.zza {

    public final int requestType;

    public final String requestValue;

    public TapAndPayStatusCodes(TokenServiceProvider provider, GoogleApiClient client,
                                int requestType, String requestValue) {
        super(client);
        this.requestType = requestType;
        this.requestValue = requestValue;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // On failure the result keeps the given status and has a null TokenStatus.
        return new GetTokenStatusResultImpl(status, null);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        TapAndPayService service = (TapAndPayService) ((TapAndPayGmsClient) client).getService();
        WalletIdCallback callback = new WalletIdCallback(this);

        service.getWalletIdForToken(this.requestType, this.requestValue, callback);
    }
}
