/*
 * Handles the asynchronous reply to a login request and turns it into calls on a ResultCallback. A
 * successful HTTP reply is decrypted and split into fields, then checked by signature against the
 * session token. If the check passes, the fields fill the shared LoginData, which may be saved to
 * preferences before onLoginSuccess is called. An error HTTP reply is parsed as an AppResponse and
 * passed to the API's handleError, and its outcomes are forwarded; level-9 API errors first adjust
 * auto-login or session state. Transport failures and any exception during processing end in the
 * general error callbacks.
 */
package com.tortazo.vpass.service.data.remote.app;

import android.text.TextUtils;

import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.data.remote.app.response.AuthResponse;
import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.LoginData;
import com.tortazo.vpass.service.repository.LoginRepository;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class AuthAPIClosure implements Callback<AuthResponse> {
    public final AuthAPI api;
    public final LoginData loginData;
    public final ResultCallback callback;

    public AuthAPIClosure(final AuthAPI api, final LoginData loginData, final ResultCallback callback) {
        this.api = api;
        this.loginData = loginData;
        this.callback = callback;
    }

    @Override
    public void onFailure(final Call<AuthResponse> call, final Throwable t) {
        // Failures are routed from most to least specific: connectivity loss, then any other I/O
        // error, then everything else.
        if (t instanceof NoConnectivityException) {
            this.callback.onNoConnectivity((IOException) t);
        } else if (t instanceof IOException) {
            this.callback.onIoError(t);
        } else {
            this.callback.onUnknownError(t);
        }
    }

    @Override
    public void onResponse(final Call<AuthResponse> call, final Response<AuthResponse> response) {
        if (response.isSuccessful()) {
            final AuthResponse responseBody = response.body();
            // Any exception below, such as a null body, too few fields or a failed decrypt, is
            // reported through onUnknownError.
            try {
                final String dataStr = AuthAPI.decryptResponse(this.api, responseBody.data.encryptedData);
                // The pipe is escaped because split takes a regex, and at least nine fields are
                // needed because index 8 is read later.
                final String[] values = dataStr.split("\\|");
                // applyLoginResult fills in the login data from the fields and returns the text
                // whose computed signature must equal the session token.
                final String signatureData = this.loginData.applyLoginResult(values);
                String signature = ((AppAPI) this.api).computeSignature(signatureData);
                // A response whose signature does not match the session token is rejected as forbidden
                if (!this.loginData.sessionToken.equals(signature)) {
                    responseBody.status = 403;
                    this.callback.onLoginFailure(responseBody.toErrorMessage());
                    return;
                }
                this.loginData.sessionKey = values[0];
                // The first field becomes the session key, while the account key keeps the whole
                // decrypted string.
                this.loginData.accountKey = dataStr;

                String expireVal = values[8];
                // The value arrives in seconds and is stored in milliseconds, so 1700000000
                // becomes 1700000000000. A non-numeric value gives 0, and a digit string too long
                // for a long throws into the catch below.
                this.loginData.expireTime = TextUtils.isDigitsOnly(expireVal) ? Long.parseLong(expireVal) * 1000 : 0;

                LoginData loginData = this.loginData;
                loginData.loginName = values[3];
                loginData.transitType = LoginData.TransitType.fromString(responseBody.data.transitTypeValue);

                this.loginData.deviceId = VpassPreference.getInstance().getOrCreateDeviceId();

                if (responseBody.isSuccess()) {
                    // Waits until application startup releases the latch before saving data or
                    // reporting success; an interrupt here lands in the catch.
                    VpassApplication.startupLatch.latch.await();

                    // First-time and update logins blank the login name and are not saved; all
                    // other logins are persisted before the callback.
                    if (this.loginData.isLoginFirst() || this.loginData.isLoginUpdate()) {
                        this.loginData.loginName = "";
                    } else {
                        VpassPreference.getInstance().saveLoginData(this.loginData);
                    }

                    this.callback.onLoginSuccess(this.loginData);
                } else {
                    this.callback.onLoginFailure(responseBody.toErrorMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.callback.onUnknownError(e);
            }
        } else {
            // Non-2xx replies carry their error in the body, so it is converted into an
            // AppResponse using a converter from a newly created Retrofit instance.
            Converter converter = AppClient.getInstance().createRetrofit("").responseBodyConverter(AppResponse.class, new Annotation[0]);
            try {
                final AppResponse response2 = (AppResponse) converter.convert(response.errorBody());
                // The adapter forwards every handleError outcome to the login callback unchanged,
                // except that API errors may be adjusted first.
                this.api.handleError(response2, new AppCallback() {
                    @Override
                    public void onIoError(Throwable t) {
                        callback.onIoError(t);
                    }

                    @Override
                    public void onRetryRequired() {
                        callback.onRetryRequired();
                    }

                    @Override
                    public void onUnknownError(Throwable t) {
                        callback.onUnknownError(t);
                    }

                    @Override
                    public void onNoConnectivity(IOException t) {
                        callback.onNoConnectivity(t);
                    }

                    @Override
                    public void onApiError(ErrorMessage error) {
                        // A level-9 error is reported as level 3. On the first retry auto-login is
                        // cleared; otherwise an invalid session causes a logout.
                        if (error.level == 9) {
                            error.actionLabel = error.actionLabel;
                            error.level = 3;
                            if (loginData.retryCount == 1) {
                                LoginRepository.getInstance().clearAutoLogin();
                            } else if (!loginData.isSessionValid()) {
                                LoginRepository.getInstance().logout();
                            }
                        }
                        callback.onApiError(error);
                    }
                });
            } catch (IOException e2) {
                // An unreadable error body is reported as an unknown error.
                e2.printStackTrace();
                this.callback.onUnknownError(e2);
            }
        }
    }
}
