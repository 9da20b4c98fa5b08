/*
 * Adds a completion signal and a server error that carries an ErrorMessage to the shared failure
 * hooks.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app;

import com.tortazo.vpass.shared_library.service.data.remote.BaseCallback;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;

public interface AppCallback extends BaseCallback {
    void onComplete();
    void onServerError(ErrorMessage e);
}
