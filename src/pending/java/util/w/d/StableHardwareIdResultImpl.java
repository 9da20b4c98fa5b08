/*
 * Immutable pair of a stable hardware ID and its status; AccountInfo builds one with a null ID as
 * its failure result.
 */
package util.w.d;

import com.google.android.gms.common.api.Status;

public final class StableHardwareIdResultImpl
    implements com.google.android.gms.tapandpay.TapAndPay.GetStableHardwareIdResult
{

    public final String stableHardwareId;

    public final Status status;

    public StableHardwareIdResultImpl(String stableHardwareId, Status status)
    {
        this.stableHardwareId = stableHardwareId;
        this.status = status;
    }

    @Override
    public final String getStableHardwareId()
    {
        return stableHardwareId;
    }

    @Override
    public final Status getStatus()
    {
        return status;
    }
}
