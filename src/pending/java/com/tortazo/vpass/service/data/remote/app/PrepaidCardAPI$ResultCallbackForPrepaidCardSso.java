/*
 * Receives either a URL or an ErrorMessage for the prepaid-card Sso result.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.model.ErrorMessage;

interface ResultCallbackForPrepaidCardSso extends PrepaidCallback {
    void onSsoError(ErrorMessage errorMessage);

    void onSsoUrlReceived(String url);
}
