// Stand-in for com.samsung.android.sdk.samsungpay.v2.card.AddCardListener (Samsung Pay SDK, not served).
package com.samsung.android.sdk.samsungpay.v2.card;

import android.os.Bundle;

public interface AddCardListener {
    void onSuccess(int status, Card card);

    void onFail(int errorCode, Bundle errorData);

    void onProgress(int currentCount, int totalCount, Bundle bundleData);
}
