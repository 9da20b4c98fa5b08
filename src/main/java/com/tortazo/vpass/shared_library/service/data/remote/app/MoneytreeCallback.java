package com.tortazo.vpass.shared_library.service.data.remote.app;

import com.tortazo.vpass.shared_library.service.model.ErrorMessage;

/** Moneytree 関連のAPIレスポンスをハンドリングするための拡張 callback */
public interface MoneytreeCallback extends AppCallback {
    /**
     * Receives the Moneytree API errors and unknown errors, which MoneytreeAPI's LoopCallback and
     * convertCallback send here.
     */
    void onMoneytreeError(ErrorMessage errorMessage);
}
