/*
 * Holds the edit-transaction API instance and an error message built from the application's string
 * resources at construction, with level 0. EditTransactionResultCallback reports that an edit has
 * finished.
 */
package com.tortazo.vpass.service.data.remote.app;

import android.content.Context;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.model.ErrorMessage;

public class MTEditTransactionAPI extends MoneytreeAPI {

    public static MTEditTransactionAPI instance;

    private ErrorMessage errorMessage;

    /**
     * The application instance must already exist, because its strings are read here at
     * construction.
     */
    public MTEditTransactionAPI() {
        Context c = VpassApplication.getInstance();
        errorMessage = new ErrorMessage();
        errorMessage.description = c.getString(R.string.error_moneytree_failed);
        errorMessage.actionLabel = c.getString(R.string.action_ok);
        errorMessage.level = 0;
    }

    public interface EditTransactionResultCallback extends MoneytreeCallback {

        void onEditComplete();
    }
}
