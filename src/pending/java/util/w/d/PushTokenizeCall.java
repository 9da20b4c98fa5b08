/*
 * Sends a push-tokenize request to the remote service. doExecute builds a TapAndPayCallback from
 * the activity and request code and passes it with the PushTokenizeRequest to pushTokenizeRequest.
 * It then sets a success status right away; that status is reached only when the service call
 * returns without throwing and does not carry the service's answer.
 */
package util.w.d;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;

public final class PushTokenizeCall
        extends com.google.android.gms.tapandpay.TapAndPay.zzb {

    public final Activity activity;

    public final int requestCode;

    public final PushTokenizeRequest request;

    public PushTokenizeCall(TokenServiceProvider provider, GoogleApiClient client, Activity activity,
                            int requestCode, PushTokenizeRequest request) {
        super(client);
        this.activity = activity;
        this.requestCode = requestCode;
        this.request = request;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        TapAndPayService service = (TapAndPayService) ((TapAndPayGmsClient) client).getService();
        TapAndPayCallback callback = new TapAndPayCallback(this.activity, this.requestCode);
        service.pushTokenizeRequest(this.request, callback);
        setResult(Status.RESULT_SUCCESS);
    }
}
