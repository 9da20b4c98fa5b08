/*
 * Reaches LoginCapyActivity's public loadingDialog and viewModel fields directly. The viewModel
 * field must be set before the first error arrives, while a null loadingDialog is allowed.
 */
package com.tortazo.vpass.ui.login;

import androidx.lifecycle.Observer;

import com.tortazo.vpass.shared_library.service.model.ErrorMessage;

/**
 * Shows a login error on the login page screen: the spinner closes and the error dialog opens.
 * The error is cleared first so it is shown once.
 */
public class LoginErrorObserver implements Observer<ErrorMessage> {
    public final LoginCapyActivity activity;

    public LoginErrorObserver(LoginCapyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }
        if (activity.loadingDialog != null) {
            activity.loadingDialog.cancelLoading();
        }
        activity.viewModel.clearErrorMessage();
        activity.showError(LoginCapyActivity.class.getSimpleName(), errorMessage);
    }
}
