/*
 * Adapts ListenerHolder notification to a tap-and-pay data-changed listener by calling its
 * onDataChanged.
 */
package util.w.d;

import com.google.android.gms.common.api.internal.ListenerHolder;

public final class DataChangedNotifier
    implements ListenerHolder.Notifier
{

    /**
     * A failed notification is ignored, since this does nothing.
     */
    @Override
    public final void onNotifyListenerFailed()
    {
    }

    @Override
    public final void notifyListener(Object listener)
    {
        ((com.google.android.gms.tapandpay.TapAndPay.DataChangedListener)listener).onDataChanged();
    }
}
