/*
 * Listener namespace for authorization: success yields the access token as text, and failure
 * yields the exception explaining why.
 */
package com.gallerio.listener;

import com.gallerio.MoneytreeLinkException;

public interface Authorization {

    /**
     * Receives the access token of an authorization, or why there is none.
     */
    interface OnCompletionListener {
        void onSuccess(String accessToken);

        void onError(MoneytreeLinkException exception);
    }
}
