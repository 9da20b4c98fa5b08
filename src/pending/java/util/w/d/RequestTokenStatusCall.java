/*
 * Requests token status from the remote service; doExecute wraps this call in a
 * TokenStatusCallback and sends it via requestTokenStatus, so the callback completes the call.
 */
package util.w.d;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class RequestTokenStatusCall
        extends com.google.android.gms.tapandpay.TapAndPay.zza {

    public RequestTokenStatusCall(TokenServiceProvider provider, GoogleApiClient client) {
        super(client);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // The failure result gets null as its first value and the given status.
        return new TokenResultImpl(null, status);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        TapAndPayService service = (TapAndPayService) ((TapAndPayGmsClient) client).getService();
        TokenStatusCallback callback = new TokenStatusCallback(this);

        service.requestTokenStatus(callback);
    }
}
