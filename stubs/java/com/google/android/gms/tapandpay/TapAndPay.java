// Stand-in for com.google.android.gms.tapandpay.TapAndPay (play-services-tapandpay, not served):
// only the listener type the app registers for wallet data changes.
package com.google.android.gms.tapandpay;

public interface TapAndPay {

    interface DataChangedListener {
        void onDataChanged();
    }
}
