/*
 * Starts the remote get-linking-token flow. doExecute sends a TapAndPayCallback built from the
 * activity and request code to the service, then marks the call successful at once. That status
 * does not wait for the service's answer, which goes to the callback, and is reached only if the
 * service call does not throw.
 */
package util.w.d;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class GetLinkingTokenCall
		extends com.google.android.gms.tapandpay.TapAndPay.zzb {
	
	public final Activity activity;
	
	public final int requestCode;
	
	public GetLinkingTokenCall(TokenServiceProvider provider, GoogleApiClient client, Activity activity, int requestCode) {
		super(client);
		this.activity = activity;
		this.requestCode = requestCode;
	}
	
	@Override
	public final void doExecute(Api.AnyClient client) throws RemoteException {
		TapAndPayService service = (TapAndPayService) ((TapAndPayGmsClient) client).getService();
		TapAndPayCallback callback = new TapAndPayCallback(this.activity, this.requestCode);
		
		service.getLinkingToken(callback);
		this.setResult(Status.RESULT_SUCCESS);
	}
}
