/*
 * Starts a remote token-data request. doExecute builds a TapAndPayCallback from the activity and
 * request code and sends requestType and requestValue with it through requestTokenData. It then
 * sets a success status immediately; that status is reached only when the service call returns
 * without throwing and does not carry the service's answer, which goes to the callback.
 */
package util.w.d;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class TapAndPayClient
        extends com.google.android.gms.tapandpay.TapAndPay.zzb {

    public final Activity activity;

    public final int requestCode;

    public final int requestType;

    public final String requestValue;

    public TapAndPayClient(TokenServiceProvider provider, GoogleApiClient client,
                           Activity activity, int requestCode, int requestType, String requestValue) {
        super(client);
        this.activity = activity;
        this.requestCode = requestCode;
        this.requestType = requestType;
        this.requestValue = requestValue;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        TapAndPayService service = (TapAndPayService) ((TapAndPayGmsClient) client).getService();
        TapAndPayCallback callback = new TapAndPayCallback(this.activity, this.requestCode);
        service.requestTokenData(this.requestType, this.requestValue, callback);
        setResult(Status.RESULT_SUCCESS);
    }
}
