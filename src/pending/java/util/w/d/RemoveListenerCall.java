/*
 * Asks the remote service to remove a data-changed listener. doExecute wraps this call and the
 * ListenerHolder in a DataChangedCallback, which reports the removal status back to this call and
 * can notify the held listener.
 */
package util.w.d;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;

public final class RemoveListenerCall
        extends com.google.android.gms.tapandpay.TapAndPay.zza {

    public final ListenerHolder listenerHolder;

    public RemoveListenerCall(TokenServiceProvider provider, GoogleApiClient client, ListenerHolder listenerHolder) {
        super(client);
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A plain Status is itself a Result, so a failure needs no wrapper.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        TapAndPayService service = (TapAndPayService) ((TapAndPayGmsClient) client).getService();
        DataChangedCallback callback = new DataChangedCallback(this, this.listenerHolder);

        service.removeListener(callback);
    }
}
