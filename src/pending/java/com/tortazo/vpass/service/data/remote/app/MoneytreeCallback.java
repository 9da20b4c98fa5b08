/*
 * Adds onApiError2, through which MoneytreeAPIClosure and LoopCallback report API and unexpected
 * errors.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.model.ErrorMessage;

/** Moneytree 関連のAPIレスポンスをハンドリングするための拡張 callback */
public interface MoneytreeCallback extends AppCallback {
    void onApiError2(ErrorMessage error);
}
