/*
 * Fetches a login takeover key for the current operation card from the Vpass API and delivers it
 * through ResultCallback. requestLoginTakeOverKey reads the operation card and posts its globalId
 * to the takeover-key endpoint. On a reply it first screens the content type, then routes error
 * bodies through handleError, and finally checks that the session's globalId matches the stored
 * login. A mismatch clears the operation card and repeats the whole request once that update
 * succeeds. Transport failures are sorted into no-connectivity, I/O and unknown errors.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import com.tortazo.vpass.service.data.local.CreditCardDAO;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.vpass.request.LoginTakeOverKeyRequest;
import com.tortazo.vpass.service.data.remote.vpass.response.LoginTakeOverKeyResponse;
import com.tortazo.vpass.service.model.CreditCard;
import com.tortazo.vpass.service.repository.CreditCardRepository;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class LoginTakeOverAPI extends VpassAPI {

    public static LoginTakeOverAPI instance;

    public void reset() {

    }

    /**
     * Adds the two outcomes specific to this request to the shared Vpass failure callbacks: the
     * key on success, or a signal that no operation card is stored.
     */
    public interface ResultCallback extends VpassCallback {
        void onSuccess(String offlineKey);

        void onCardUpdateNeeded();
    }

    public void requestLoginTakeOverKey(ResultCallback callback) {
        CreditCardRepository.getInstance();
        CreditCard creditCard = CreditCardDAO.getInstance().getOperationCard();
        // Without an operation card there is no globalId to send, so the request is never issued.
        if (creditCard == null) {
            callback.onCardUpdateNeeded();
            return;
        }

        Call<LoginTakeOverKeyResponse> call = service.getLoginTakeOverKey(apiVersion, new LoginTakeOverKeyRequest(creditCard.globalId));
        call.enqueue(new Callback<LoginTakeOverKeyResponse>() {

            @Override
            public void onResponse(Call<LoginTakeOverKeyResponse> call, Response<LoginTakeOverKeyResponse> response) {
                // An HTML reply has already been reported as onVpClosed inside checkContentType,
                // so nothing more is done here.
                if (!checkContentType(response, callback)) {
                    return;
                }

                if (!response.isSuccessful()) {
                    // The call does not parse error bodies, so a Gson converter for the same
                    // response type is taken from a freshly built Retrofit instance.
                    Converter<ResponseBody, LoginTakeOverKeyResponse> converter = VpassClient.getInstance().createRetrofit("")
                            .responseBodyConverter(LoginTakeOverKeyResponse.class, new Annotation[0]);

                    try {
                        LoginTakeOverKeyResponse errorResponse = converter.convert(response.errorBody());
                        // When neither an error nor a transitTo is present, the failed response is
                        // reported as an unknown error.
                        if (errorResponse.body.error != null || errorResponse.vpassHeader.transitTo != null) {
                            handleError(errorResponse.body.error, errorResponse.vpassHeader, callback);
                        } else {
                            callback.onUnknownError(new IOException("Unexpected response code " + response.code()));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onUnknownError(e);
                    }
                    return;
                }

                String globalId = response.body().vpassHeader.vpSessionBean.globalId;
                String cardCode = response.body().vpassHeader.vpSessionBean.cardCode;
                // When the session's globalId differs from the stored one, the operation card is
                // reset, and once that succeeds the request starts again from the beginning. The
                // reset's other failure callbacks pass straight through to this callback.
                if (!verifyGlobalId(globalId, cardCode)) {
                    CreditCardAPI.getInstance().setOperationCard(null, new UpdateOperationCardResultCallbackForAPI(callback) {
                        @Override
                        public void onUpdateError() {
                            // A failed reset is reported to the caller as an unknown error.
                            callback.onUnknownError(new IOException("Operation card reset failed"));
                        }

                        @Override
                        public void onUpdateSuccess(Boolean card) {
                            requestLoginTakeOverKey(callback);
                        }
                    });
                    return;
                }

                callback.onSuccess(response.body().body.data.key.value);
            }

            @Override
            public void onFailure(Call<LoginTakeOverKeyResponse> call, Throwable t) {
                // NoConnectivityException is tested before the general IOException branch so that
                // it reaches onNoConnectivity rather than onIoError.
                if (t instanceof NoConnectivityException) {
                    callback.onNoConnectivity((IOException) t);
                } else if (t instanceof IOException) {
                    callback.onIoError(t);
                } else {
                    callback.onUnknownError(t);
                }
            }
        });

    }
}
