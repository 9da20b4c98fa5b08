/*
 * Receives a loaded prepaid card list or a list-level error.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.PrepaidCardList;

interface ResultCallbackForPrepaidCard extends PrepaidCallback {
    void onCardListError(ErrorMessage errorMessage);

    /**
     * Can receive null when the response has no body.
     */
    void onCardListLoaded(PrepaidCardList prepaidCardList);

    @Override
    void onRetryRequired();
}
