// Stand-in for com.samsung.android.sdk.samsungpay.v2.SpaySdk (Samsung Pay SDK, not served):
// only the card brands and the service type the app names.
package com.samsung.android.sdk.samsungpay.v2;

public abstract class SpaySdk {

    public enum Brand {
        VISA,
        MASTERCARD,
        AMERICANEXPRESS,
        PAGOBANCOMAT
    }

    public enum ServiceType {
        APP2APP
    }
}
