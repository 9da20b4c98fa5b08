// Stand-in for com.samsung.android.sdk.samsungpay.v2.SamsungPay (Samsung Pay SDK, not served).
// It answers as a device that is not a Samsung device: the status is "not supported", wallet
// requests fail with that reason, and there is no wallet app to open.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public class SamsungPay {

    /** Status reported when Samsung Pay is not supported on the device. */
    static final int SPAY_NOT_SUPPORTED = 0;
    /** Error code of a request that Samsung Pay could not serve. */
    static final int ERROR_NOT_SUPPORTED = -1;
    /** Reason: the device is not a Samsung device. */
    static final int ERROR_NOT_SAMSUNG_DEVICE = -350;
    /** Bundle key under which the reason is reported. */
    static final String EXTRA_ERROR_REASON = "errorReason";

    private final Context context;
    private final PartnerInfo partnerInfo;

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    static Bundle notSupportedReason() {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ERROR_REASON, ERROR_NOT_SAMSUNG_DEVICE);
        return bundle;
    }

    public void getSamsungPayStatus(StatusListener listener) {
        // In this stub the status is always not supported on any device, whereas the library asks
        // the Samsung Pay app.
        listener.onSuccess(SPAY_NOT_SUPPORTED, notSupportedReason());
    }

    public void getWalletInfo(List<String> keys, StatusListener listener) {
        listener.onFail(ERROR_NOT_SUPPORTED, notSupportedReason());
    }

    /** No Samsung Pay app is installed, so there is no update page to open. */
    public void goToUpdatePage() {
    }

    /** No Samsung Pay app is installed, so there is nothing to activate. */
    public void activateSamsungPay() {
    }
}
