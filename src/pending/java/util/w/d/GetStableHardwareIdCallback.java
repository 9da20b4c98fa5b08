/*
 * Receives the stable hardware ID from the service and completes the pending call with it.
 */
package util.w.d;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class GetStableHardwareIdCallback
    extends TokenStateCallback
{

    public final BaseImplementation.ResultHolder<com.google.android.gms.tapandpay.TapAndPay.GetStableHardwareIdResult> resultHolder;

    public GetStableHardwareIdCallback(BaseImplementation.ResultHolder<com.google.android.gms.tapandpay.TapAndPay.GetStableHardwareIdResult> resultHolder)
    {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onStableHardwareId(Status status, String stableHardwareId)
            throws RemoteException
    {
        // The result's constructor takes the ID before the status, the reverse order of the
        // active-wallet-ID result.
        resultHolder.setResult(new StableHardwareIdResultImpl(stableHardwareId, status));
    }
}
