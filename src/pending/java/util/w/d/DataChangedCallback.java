/*
 * Callback used when a data-changed listener is removed. onRemoveResult passes the status to the
 * result holder if one is set, and notifyListenerRemoved makes the ListenerHolder deliver
 * onDataChanged through the shared DataChangedNotifier.
 */
package util.w.d;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;

public final class DataChangedCallback
        extends TokenStateCallback {

    /**
     * The notifier has no state, so one instance serves every callback.
     */
    public static final ListenerHolder.Notifier<com.google.android.gms.tapandpay.TapAndPay.DataChangedListener> notifier = new DataChangedNotifier();

    public final BaseImplementation.ResultHolder<Status> resultHolder;

    public final ListenerHolder<com.google.android.gms.tapandpay.TapAndPay.DataChangedListener> listenerHolder;

    public DataChangedCallback(BaseImplementation.ResultHolder<Status> resultHolder,
            ListenerHolder<com.google.android.gms.tapandpay.TapAndPay.DataChangedListener> listenerHolder) {
        this.resultHolder = resultHolder;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void notifyListenerRemoved() {
        listenerHolder.notifyListener(notifier);
    }

    @Override
    public final void onRemoveResult(Status status) {
        BaseImplementation.ResultHolder<Status> holder = resultHolder;
        // With a null holder nothing awaits the status, so it is dropped.
        if (holder != null) {
            holder.setResult(status);
        }
    }
}
