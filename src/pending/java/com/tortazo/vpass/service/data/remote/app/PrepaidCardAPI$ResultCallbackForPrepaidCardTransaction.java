/*
 * Receives a prepaid card's detail once loaded, or an ErrorMessage through onDetailError.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.PrepaidCardDetail;

interface ResultCallbackForPrepaidCardTransaction extends PrepaidCallback {
    void onDetailError(ErrorMessage errorMessage);

    void onDetailLoaded(PrepaidCardDetail prepaidCardDetail);
}
