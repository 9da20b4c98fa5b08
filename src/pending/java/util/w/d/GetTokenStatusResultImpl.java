/*
 * Immutable pair of a status and a TokenStatus; TapAndPayStatusCodes builds one with a null
 * TokenStatus as its failure result.
 */
package util.w.d;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

public final class GetTokenStatusResultImpl
		implements com.google.android.gms.tapandpay.TapAndPay.GetTokenStatusResult {
	
	public final Status status;
	
	public final TokenStatus tokenStatus;
	
	public GetTokenStatusResultImpl(Status status, TokenStatus tokenStatus) {
		this.status = status;
		this.tokenStatus = tokenStatus;
	}
	
	@Override
	public final Status getStatus() {
		return this.status;
	}
	
	@Override
	public final TokenStatus getTokenStatus() {
		return this.tokenStatus;
	}
}
