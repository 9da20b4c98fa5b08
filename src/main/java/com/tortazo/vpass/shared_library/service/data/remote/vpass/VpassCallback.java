package com.tortazo.vpass.shared_library.service.data.remote.vpass;

import com.tortazo.vpass.shared_library.service.data.remote.BaseCallback;

/**
 * Every outcome method receives a message string; only onStart takes no argument.
 */
public interface VpassCallback extends BaseCallback {
    void onStart();
    void onSuccess(String message);
    void onError(String message);
    void onNetworkError(String message);
    void onFailure(String message);
    void onTimeout(String message);
    void onSessionExpired(String message);
    void onCancel(String message);
}
