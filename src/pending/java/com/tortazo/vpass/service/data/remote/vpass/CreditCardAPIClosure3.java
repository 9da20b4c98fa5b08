/*
 * Handles the reply to a card-details request. Failed calls go to the connectivity, I/O or
 * unknown-error callbacks. Non-2xx bodies are decoded and passed to the API's handleError, with
 * the listener as the target. A mismatched session global id starts setOperationCard with
 * CreditCardAPIClosure3x1, which calls getCardDetails again after the update. Otherwise
 * parseBillingDetails builds the billing, which is stored through CreditCardDAO and delivered
 * through onDetailLoaded.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import com.tortazo.vpass.service.data.local.CreditCardDAO;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.vpass.response.CardWebDetailResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.VpassResponse;
import com.tortazo.vpass.service.model.CreditCardBilling;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class CreditCardAPIClosure3
implements Callback<CardWebDetailResponse> {
    public final CreditCardAPI api;
    public final CreditCardAPI.DetailResultCallback callback;
    /**
     * globalId is kept so that CreditCardAPIClosure3x1 can rebuild the request; index goes both to
     * the parser and to that retry.
     */
    public final String globalId;
    public final int index;

    public CreditCardAPIClosure3(CreditCardAPI creditCardAPI, CreditCardAPI.DetailResultCallback detailResultCallback, String string2, int n) {
        this.api = creditCardAPI;
        this.callback = detailResultCallback;
        this.globalId = string2;
        this.index = n;
    }

    @Override
    public void onFailure(Call<CardWebDetailResponse> call, Throwable throwable) {
        // Connectivity failures are tested before other IOExceptions, so they reach
        // onNoConnectivity instead of onIoError.
        if (throwable instanceof NoConnectivityException) {
            this.callback.onNoConnectivity((IOException)throwable);
            return;
        }
        if (throwable instanceof IOException) {
            this.callback.onIoError(throwable);
            return;
        }
        this.callback.onUnknownError(throwable);
    }

    @Override
    public void onResponse(Call<CardWebDetailResponse> call, Response<CardWebDetailResponse> response) {
        boolean bl = this.api.checkContentType(response, this.callback);
        if (!bl) {
            return;
        }
        if (!response.isSuccessful()) {
            Converter converter = VpassClient.getInstance().createRetrofit("").responseBodyConverter(CardWebDetailResponse.class, new Annotation[0]);
            try {
                CardWebDetailResponse errorResponse = (CardWebDetailResponse)converter.convert(response.errorBody());
                if (errorResponse.body.vpassError != null || ((VpassResponse)errorResponse).vpassHeader.resultCode != null) {
                    // The DetailResultCallback is passed straight to handleError, so its outcomes
                    // go to the listener with no adapter in between.
                    this.api.handleError(errorResponse.body.vpassError, ((VpassResponse)errorResponse).vpassHeader, this.callback);
                }
            }
            catch (IOException iOException) {
                // An error body that cannot be converted is reported as an unknown error.
                this.callback.onUnknownError(iOException);
            }
            return;
        }
        if (!this.api.verifyGlobalId(((VpassResponse)response.body()).vpassHeader.vpSessionBean.globalid, ((VpassResponse)response.body()).vpassHeader.vpSessionBean.cardCode)) {
            this.api.setOperationCard(null, new CreditCardAPIClosure3x1(this, this.callback));
            return;
        }
        CreditCardBilling billing = CreditCardAPI.parseBillingDetails(this.api, this.index, response);
        // A null result from parseBillingDetails is reported through onDetailError, and nothing is
        // written to the DAO.
        if (billing == null) {
            this.callback.onDetailError();
            return;
        }
        // The billing is saved through the DAO before onDetailLoaded is called.
        CreditCardDAO.getInstance().addBilling(billing);
        this.callback.onDetailLoaded(billing);
    }
}
