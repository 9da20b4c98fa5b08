/*
 * Failure outcomes a Vpass request reports beyond those inherited from BaseCallback. handleError
 * and checkContentType pick one, and every method except onForceLogin carries a user-facing
 * message.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import com.tortazo.vpass.service.data.remote.BaseCallback;

public interface VpassCallback extends BaseCallback {
    void onForceLogin();
    void onHostClosed(String message);
    void onStatementDbClosed(String message);
    void onVpClosed(String message);
    void onTandemClosed(String message);
    void onError(String message);
    void onStatementApClosed(String message);
    void onMaintenance(String message);
}
