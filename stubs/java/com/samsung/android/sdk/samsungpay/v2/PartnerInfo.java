// Stand-in for com.samsung.android.sdk.samsungpay.v2.PartnerInfo (Samsung Pay SDK, not served):
// the partner id and its data bundle.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

public class PartnerInfo {

    private final String serviceId;
    private final Bundle data;

    public PartnerInfo(String serviceId, Bundle data) {
        this.serviceId = serviceId;
        this.data = data;
    }
}
