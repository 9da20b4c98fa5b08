package com.tortazo.vpass.shared_library.service.data.remote.vpass;

import com.tortazo.vpass.shared_library.service.data.remote.BaseCallback;

/**
 * Every outcome method receives a host string; only onStart takes no argument.
 */
public interface VpassCallback extends BaseCallback {
    void onStart();
    void onSuccess(String host);
    void onError(String host);
    void onNetworkError(String host);
    void onFailure(String host);
    void onTimeout(String host);
    void onSessionExpired(String host);
    void onCancel(String host);
}
