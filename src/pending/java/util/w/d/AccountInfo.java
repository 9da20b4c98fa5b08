/*
 * Runs a remote request whose answer is a stable hardware ID result. doExecute takes the service
 * from the connected client, wraps this call in a GetStableHardwareIdCallback and passes it to the
 * service's addListener, so the callback sets this call's result later.
 */
package util.w.d;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class AccountInfo
        extends com.google.android.gms.tapandpay.TapAndPay.zza {

    public AccountInfo(TokenServiceProvider provider, GoogleApiClient client) {
        super(client);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // On failure the result has a null ID and the given status.
        return new StableHardwareIdResultImpl(null, status);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        TapAndPayService service = (TapAndPayService) ((TapAndPayGmsClient) client).getService();
        GetStableHardwareIdCallback callback = new GetStableHardwareIdCallback(this);

        service.addListener(callback);
    }
}
