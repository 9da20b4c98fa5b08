/*
 * Listener namespace: a request with no result data reports either success or a
 * MoneytreeLinkException here.
 */
package com.gallerio.listener;

import com.gallerio.MoneytreeLinkException;

public interface Api {

    /**
     * Outcome of an API request that returns no data.
     */
    interface OnCompletionListener {
        void onSuccess();

        void onError(MoneytreeLinkException error);
    }
}
