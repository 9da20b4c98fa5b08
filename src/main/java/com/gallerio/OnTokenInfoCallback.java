package com.gallerio;

import com.gallerio.internal.model.TokenInfoResponse;

/**
 * A callback to receive token info.
 */
public interface OnTokenInfoCallback {
    /**
     * onSuccess is called when token info was received successfully.
     *
     * @param tokenInfo The request result.
     */
    void onSuccess(TokenInfoResponse tokenInfo);

    /**
     * onError is called when token info was unable to be retrieved.
     *
     * @param linkError The reason token info could not be fetched.
     */
    void onError(LinkError linkError);
}
