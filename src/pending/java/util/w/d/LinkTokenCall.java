/*
 * Starts a remote link-token request. The constructor stores the activity and request code, used
 * to build a TapAndPayCallback, plus requestType and requestValue, which doExecute sends with that
 * callback through the service's linkToken. The call is then marked successful at once, without
 * waiting for the service's answer, and only if linkToken returned without throwing.
 */
package util.w.d;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class LinkTokenCall
        extends com.google.android.gms.tapandpay.TapAndPay.zzb {

    public final Activity activity;

    public final int requestCode;

    public final int requestType;

    public final String requestValue;

    public LinkTokenCall(TokenServiceProvider provider, GoogleApiClient client, Activity activity, int requestCode,
                         int requestType, String requestValue) {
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
        service.linkToken(this.requestType, this.requestValue, callback);
        setResult(Status.RESULT_SUCCESS);
    }
}
