// Stand-in for com.samsung.android.sdk.samsungpay.v2.card.CardManager (Samsung Pay SDK, not served).
// As on a device that is not a Samsung device, every card request fails with the "not supported" reason.
package com.samsung.android.sdk.samsungpay.v2.card;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;

public class CardManager {

    private static final int ERROR_NOT_SUPPORTED = -1;
    private static final int ERROR_NOT_SAMSUNG_DEVICE = -350;
    private static final String EXTRA_ERROR_REASON = "errorReason";

    private final Context context;
    private final PartnerInfo partnerInfo;

    public CardManager(Context context, PartnerInfo partnerInfo) {
        this.context = context;
        this.partnerInfo = partnerInfo;
    }

    private static Bundle notSupportedReason() {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ERROR_REASON, ERROR_NOT_SAMSUNG_DEVICE);
        return bundle;
    }

    /**
     * Ignores the filter and card info and fails at once on every device; the real CardManager
     * passes the request to the Samsung Pay app.
     */
    public void getAllCards(Bundle cardFilter, GetCardListener listener) {
        listener.onFail(ERROR_NOT_SUPPORTED, notSupportedReason());
    }

    public void addCard(AddCardInfo addCardInfo, AddCardListener listener) {
        listener.onFail(ERROR_NOT_SUPPORTED, notSupportedReason());
    }
}
