/*
 * Callback contract for Cedyna calls: onAnswerOk signals success with no payload, and onError
 * delivers an ErrorMessage.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna;

import com.tortazo.vpass.shared_library.service.data.remote.BaseCallback;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;

public interface CedynaCallback extends BaseCallback {
    void onAnswerOk();

    void onError(ErrorMessage error);
}
