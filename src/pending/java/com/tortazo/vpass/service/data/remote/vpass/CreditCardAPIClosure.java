/*
 * Handles the reply to the multi-card list request. A failed call is sorted into a connectivity,
 * I/O or unknown error. A non-2xx reply has its error body decoded and passed to the API's
 * handleError. A successful body must first pass verifyGlobalId on the session header's global id
 * and card code; otherwise setOperationCard is started with a CreditCardAPIClosure1x1 and no cards
 * are read. Accepted cards are written to Realm in one transaction, their count is stored in the
 * application's warmTemp map, and only then does the listener get the list.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.data.local.CreditCardDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.vpass.response.MultiCardResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.VpassResponse;
import com.tortazo.vpass.service.model.CreditCard;
import com.tortazo.vpass.service.model.db.CreditCardRO;

import io.realm.Realm;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class CreditCardAPIClosure
implements Callback<MultiCardResponse> {
    public final CreditCardAPI api;
    public final CreditCardAPI.ListResultCallback callback;

    public CreditCardAPIClosure(CreditCardAPI creditCardAPI, CreditCardAPI.ListResultCallback listResultCallback) {
        this.api = creditCardAPI;
        this.callback = listResultCallback;
    }

    @Override
    public void onFailure(Call<MultiCardResponse> call, Throwable throwable) {
        // The connectivity case is tested before the general IOException case, so it reaches
        // onListIoError rather than onListFailure; any other throwable goes to onUnknownError.
        if (throwable instanceof NoConnectivityException) {
            this.callback.onListIoError((IOException)throwable);
            return;
        }
        if (throwable instanceof IOException) {
            this.callback.onListFailure(throwable);
            return;
        }
        this.callback.onUnknownError(throwable);
    }

    @Override
    public void onResponse(Call<MultiCardResponse> call, Response<MultiCardResponse> response) {
        // When checkContentType rejects the reply, this method stops without calling the listener
        // itself; the listener is handed to that check instead.
        if (!this.api.checkContentType(response, this.callback)) {
            return;
        }
        if (!response.isSuccessful()) {
            // The error body is parsed by a Retrofit converter for MultiCardResponse, so it is
            // read with the same model as a success body.
            Converter converter = VpassClient.getInstance().createRetrofit("").responseBodyConverter(MultiCardResponse.class, new Annotation[0]);
            try {
                MultiCardResponse errorResponse = (MultiCardResponse)converter.convert(response.errorBody());
                // handleError is only called when the error body holds a vpassError or a header
                // result code; otherwise the response is reported as an unknown error.
                if (errorResponse.body.vpassError != null || ((VpassResponse)errorResponse).vpassHeader.resultCode != null) {
                    this.api.handleError(errorResponse.body.vpassError, ((VpassResponse)errorResponse).vpassHeader, this.callback);
                } else {
                    this.callback.onUnknownError(new IOException("Unexpected error response: " + response.code()));
                }
            }
            catch (IOException iOException) {
                // An error body that cannot be converted is reported as an unknown error carrying
                // the conversion's IOException.
                this.callback.onUnknownError(iOException);
            }
            return;
        }
        if (!this.api.verifyGlobalId(((VpassResponse)response.body()).vpassHeader.vpSessionBean.globalid, ((VpassResponse)response.body()).vpassHeader.vpSessionBean.cardCode)) {
            // Switch the operation card first, then retry
            this.api.setOperationCard(null, new CreditCardAPIClosure1x1(this, this.callback));
            return;
        }
        // Each CardInformation entry becomes one CreditCard, in server order; an empty list still
        // runs the transaction, stores a count of "0" and passes an empty list to onListLoaded.
        List<MultiCardResponse.VpassBody.Content.ServiceBean.CardInformation> cardInformations = response.body().body.content.multicardInformationResponseServiceBean.cardInfo;
        ArrayList<CreditCard> creditCards = new ArrayList<CreditCard>();
        int n = 0;
        for (MultiCardResponse.VpassBody.Content.ServiceBean.CardInformation cardInformation : cardInformations) {
            CreditCard creditCard = new CreditCard(cardInformation.cardName);
            creditCard.cardName = cardInformation.cardName;
            creditCard.cardCompanyCode = cardInformation.cardCompanyCode;
            creditCard.cardImageFilePath = cardInformation.cardImageFilePath;
            creditCard.cardIdentifyKey = cardInformation.cardIdentifyKey;
            creditCard.cardKind = cardInformation.cardKind;
            creditCard.globalId = cardInformation.globalId;
            CreditCardAPI creditCardAPI = this.api;
            String buttonPopDisplayFlag = cardInformation.buttonPopDisplayFlag;
            // The Google Pay flag is true only for the strings "1", "2" or "3"; for example "2"
            // gives true and "0" gives false.
            creditCard.googlePay = buttonPopDisplayFlag.equals("1") || buttonPopDisplayFlag.equals("2") || buttonPopDisplayFlag.equals("3");
            creditCard.memberCode = cardInformation.memberCode;
            // The first card in the list is the operation card
            creditCard.operationCard = n == 0;
            // sortIndex follows list position, so three cards get 0, 1 and 2.
            creditCard.sortIndex = n;
            creditCard.teikeiCode = cardInformation.teikeiCode;
            creditCard.teikeiCompany1 = cardInformation.teikeiCompany1;
            creditCard.teikeiCompany2 = cardInformation.teikeiCompany2;
            creditCard.zokugaraCode = cardInformation.zokugaraCode;
            creditCard.maskedCardNumber = cardInformation.cardBrand;
            creditCards.add(creditCard);
            ++n;
        }
        CreditCardDAO.getInstance();
        Realm realm = RealmManager.instance.getRealm();
        // All cards are converted to CreditCardRO objects before the transaction opens, so the
        // transaction spans only the write itself.
        ArrayList<CreditCardRO> creditCardROs = new ArrayList<CreditCardRO>();
        for (CreditCard creditCard : creditCards) {
            creditCardROs.add(new CreditCardRO(creditCard));
        }
        realm.beginTransaction();
        // insertOrUpdate overwrites rows that already exist with the same primary key instead of
        // failing on duplicates.
        realm.insertOrUpdate(creditCardROs);
        realm.commitTransaction();
        VpassApplication application = VpassApplication.getInstance();
        // The count is stored as a string; for example three cards store "3".
        application.warmTemp.put("credit_card_count", String.valueOf(creditCards.size()));
        // The listener is called after the commit, so anything it reads back from Realm already
        // includes these cards.
        this.callback.onListLoaded(creditCards);
    }
}
