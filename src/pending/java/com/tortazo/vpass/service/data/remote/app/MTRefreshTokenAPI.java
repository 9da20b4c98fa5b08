package com.tortazo.vpass.service.data.remote.app;

import android.content.Context;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.model.ErrorMessage;

/**
 * The Class MTRefreshTokenAPI.
 */
public class MTRefreshTokenAPI extends MoneytreeAPI {

    /**
     * The Interface RefreshResultCallback.
     */
    public interface RefreshResultCallback extends MoneytreeCallback {
        
        /**
         * On refresh succeeded.
         */
        void onRefreshSucceeded();
        
        /**
         * On refresh failed.
         *
         * @param error the error
         */
        void onRefreshFailed(ErrorMessage error);
    }

    /** The instance. */
    public static MTRefreshTokenAPI instance;

    /** The error. */
    public ErrorMessage error;

    /**
     * Instantiates a new MT refresh token api.
     */
    public MTRefreshTokenAPI() {
        // Needs VpassApplication.getInstance() to exist, so this must not be constructed before the
        // application is set up.
        Context context = VpassApplication.getInstance();

        // A single preset message is built once and reused for every unknown error and transport
        // failure.
        error = new ErrorMessage();
        error.description = context.getString(R.string.error_moneytree_failed);
        error.actionLabel = context.getString(R.string.action_ok);
        error.level = 0;
    }
}
