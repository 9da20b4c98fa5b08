/*
 * Callback contract for login results, adding a failure with a message and a success with login
 * data to the shared app callback errors.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.LoginData;

interface ResultCallback extends AppCallback {
    void onLoginFailure(ErrorMessage errorMessage);

    void onLoginSuccess(LoginData loginData);
}
