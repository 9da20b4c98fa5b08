/*
 * Declares the listener a contents request reports to, with separate hooks for loaded data, an
 * empty result, offline failures and connection failures.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.model.Contents;
import com.tortazo.vpass.service.model.ErrorMessage;

import java.io.IOException;
import java.util.List;

public class ContentsAPI extends AppAPI {

    public static ContentsAPI instance;

    /**
     * onErrorMessage and onError are redeclared from AppCallback, and onUnknownError, which the
     * closure calls, is inherited from it.
     */
    public interface ResultCallback extends AppCallback {
        void onContentsLoaded(List<Contents> contents);
        void onEmpty();
        void onOfflineError(IOException e);
        void onConnectionFailure(Throwable t);

        @Override
        void onErrorMessage(ErrorMessage message);

        @Override
        void onError();
    }

}
