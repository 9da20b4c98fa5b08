/*
 * Handles the reply to a next-month billing request for one card and display month, and tags each
 * result with that month. Failed calls and error bodies are mapped to billing callbacks. A
 * CreditCardAPIClosure10x1 translates handleError's outcomes and sets a shared flag when it
 * delivers one; without that flag, no data is reported. A mismatched session global id starts
 * setOperationCard with CreditCardAPIClosure10x2, which reissues the same request once the update
 * succeeds. A parsed billing is stored through CreditCardDAO before the listener hears of it.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import com.tortazo.vpass.service.data.local.CreditCardDAO;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.vpass.response.CardWebDetailResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.VpassResponse;
import com.tortazo.vpass.service.model.CreditCardBilling;
import com.tortazo.vpass.service.model.TopCard;

import java.io.IOException;
import java.lang.annotation.Annotation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class CreditCardAPIClosure10
implements Callback<CardWebDetailResponse> {
    public final CreditCardAPI api;
    public final CreditCardAPI.NextMonthBillingResultCallback callback;
    /**
     * month, globalId and index are kept so results can be tagged with the month and so
     * CreditCardAPIClosure10x2 can repeat getNextMonthBilling with the same arguments.
     */
    public final TopCard.DisplayMonth month;
    public final String globalId;
    public final int index;

    public CreditCardAPIClosure10(CreditCardAPI creditCardAPI, CreditCardAPI.NextMonthBillingResultCallback nextMonthBillingResultCallback, TopCard.DisplayMonth displayMonth, String string2, int n) {
        this.api = creditCardAPI;
        this.callback = nextMonthBillingResultCallback;
        this.month = displayMonth;
        this.globalId = string2;
        this.index = n;
    }

    @Override
    public void onFailure(Call<CardWebDetailResponse> call, Throwable throwable) {
        if (throwable instanceof NoConnectivityException) {
            this.callback.onBillingIoError((IOException)throwable, this.month);
            return;
        }
        if (throwable instanceof IOException) {
            this.callback.onBillingError((IOException)throwable, this.month);
            return;
        }
        // Throwables that are neither connectivity nor I/O failures are reported as no data for
        // the month, not as an error.
        this.callback.onBillingNoData(this.month);
    }

    @Override
    public void onResponse(Call<CardWebDetailResponse> call, Response<CardWebDetailResponse> response) {
        boolean bl = this.api.checkContentType(response, this.callback);
        if (!bl) {
            return;
        }
        if (!response.isSuccessful()) {
            Converter converter = VpassClient.getInstance().createRetrofit("").responseBodyConverter(CardWebDetailResponse.class, new Annotation[0]);
            // Set once an error has been delivered to the callback
            boolean[] responded = new boolean[]{false};
            try {
                CardWebDetailResponse errorResponse = (CardWebDetailResponse)converter.convert(response.errorBody());
                if (errorResponse.body.vpassError != null || ((VpassResponse)errorResponse).vpassHeader.resultCode != null) {
                    this.api.handleError(errorResponse.body.vpassError, ((VpassResponse)errorResponse).vpassHeader, new CreditCardAPIClosure10x1(this, responded));
                }
            }
            catch (IOException iOException) {
                iOException.printStackTrace();
            }
            // The flag is read right after handleError returns, so only adapter calls made during
            // that call count. A body with neither vpassError nor resultCode, an outcome the
            // adapter ignores, or a conversion IOException therefore all end in onBillingNoData.
            if (!responded[0]) {
                this.callback.onBillingNoData(this.month);
            }
            return;
        }
        if (!this.api.verifyGlobalId(((VpassResponse)response.body()).vpassHeader.vpSessionBean.globalid, ((VpassResponse)response.body()).vpassHeader.vpSessionBean.cardCode)) {
            this.api.setOperationCard(null, new CreditCardAPIClosure10x2(this, this.callback));
            return;
        }
        // parseBillingDetails may return null; that case is reported as no data and nothing is
        // stored.
        CreditCardBilling billing = CreditCardAPI.parseBillingDetails(this.api, this.index, response);
        if (billing == null) {
            this.callback.onBillingNoData(this.month);
            return;
        }
        // The billing is saved through the DAO before onBillingLoaded is called.
        CreditCardDAO.getInstance().addBilling(billing);
        this.callback.onBillingLoaded(billing, this.month);
    }
}
