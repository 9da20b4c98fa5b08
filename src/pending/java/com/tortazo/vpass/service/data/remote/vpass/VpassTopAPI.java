/*
 * Requests the top-screen summary for the current card, turns the reply into a TopCard, saves it
 * through CreditCardDAO and passes it to ResultCallback.onTopLoaded. loadTop enqueues the call. A
 * successful reply is used only when Check_Global_ID approves its global ID and card key;
 * otherwise the operation card is reset and loadTop runs again. An error reply is parsed as a
 * TopResponse: a business error falls back to the card stored on the device, and other errors go
 * to handleError. Transport failures are sorted by exception type in onFailure.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import android.content.Context;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.data.local.CreditCardDAO;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.vpass.request.TopRequest;
import com.tortazo.vpass.service.data.remote.vpass.response.TopResponse;
import com.tortazo.vpass.service.model.CreditCard;
import com.tortazo.vpass.service.model.TopCard;
import com.tortazo.vpass.service.repository.AnalyticsRepository;
import com.tortazo.vpass.service.repository.CreditCardRepository;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class VpassTopAPI extends VpassAPI {

    public static VpassTopAPI instance;

    /**
     * Adds a success hook to the shared VpassCallback error methods; onTopLoaded receives the
     * TopCard both for a full reply and for the business-error fallback built from the stored
     * card.
     */
    public interface ResultCallback extends VpassCallback {
        void onTopLoaded(TopCard top);
    }

    /**
     * The result is delivered on the Retrofit callback thread; every path ends in exactly one
     * callback, and a failed operation-card reset ends in an error callback.
     */
    public void loadTop(final ResultCallback callback) {
        // A new request object is built on each call, including the retry after an operation-card
        // reset, and is sent under the version path "v1".
        TopRequest body = new TopRequest();
        service.getTop("v1", body).enqueue(new Callback<TopResponse>() {
            @Override
            public void onResponse(Call<TopResponse> call, Response<TopResponse> response) {
                // When the content type check fails, the handler stops here, so nothing below
                // runs, not even the analytics flush.
                if (!checkContentType(response, callback)) return;

                // Runs for every reply that passed the content check, successful or not, before
                // its status is examined.
                AnalyticsRepository.getInstance().flushPendingLoginAction();

                if (!response.isSuccessful()) {

                    // The error body is not decoded by the call itself, so a TopResponse converter
                    // is taken from a Retrofit built by createRetrofit("") and applied to
                    // errorBody() by hand.
                    Converter<ResponseBody, TopResponse> converter = VpassClient.getInstance()
                            .createRetrofit("")
                            .<TopResponse>responseBodyConverter(TopResponse.class, new Annotation[0]);

                    try {

                        TopResponse responseBody = converter.convert(response.errorBody());

                        // Only the exact error code "BUSINESS ERROR" takes the fallback; a null
                        // error or any other code goes to handleError along with the parsed
                        // header.
                        if (responseBody.vpassBody.vpassError != null
                                && responseBody.vpassBody.vpassError.errorCode != null
                                && responseBody.vpassBody.vpassError.errorCode.equals("BUSINESS ERROR")) {

                                CreditCardRepository.getInstance();
                                // The card is looked up by the global ID from the error reply's
                                // header.
                                CreditCard creditCard = CreditCardDAO.getInstance()
                                        .findCreditCard(responseBody.vpassHeader.headerDetail.globalId);

                                if (creditCard != null) {
                                    // The fallback keeps only the stored image path and card name,
                                    // leaves the other twelve fields as empty strings, and is then
                                    // saved and delivered like a full result.
                                    TopCard top = new TopCard(creditCard.getImagePathOrDash(), creditCard.cardName, "", "", "", "", "", "", "", "", "", "", "", "");

                                    CreditCardDAO
                                            .getInstance()
                                            .saveTopInformation(top);

                                    callback.onTopLoaded(top);
                                } else {
                                    // With no stored card to fall back on, the caller gets the
                                    // error_vpass text.
                                    Context context = VpassApplication.getInstance().getApplicationContext();
                                    String msg = context.getString(R.string.error_vpass);
                                    callback.onError(msg);
                                }

                        } else {
                            handleError(responseBody.vpassBody.vpassError, responseBody.vpassHeader, callback);
                        }

                    } catch (IOException e) {
                        // A body that cannot be converted is reported as an unknown error and
                        // never reaches handleError.
                        e.printStackTrace();
                        callback.onUnknownError(e);
                    }

                } else {
                    // The reply is used only when Check_Global_ID accepts its global ID and card
                    // key; otherwise the else branch resets the operation card.
                    if (Check_Global_ID(response.body().vpassHeader.headerDetail.globalId, response.body().vpassHeader.headerDetail.cardIdentifyKey)) {
                        String cardName = response.body().vpassHeader.headerDetail.cardName;

                        String touDispMessage = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.touDispMessage;
                        String touPayment = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.touPayment;
                        String touSeikyuDate = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.touSeikyuDate;
                        String touYakujoYM = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.touYakujoYM;
                        String shimeFlag = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.shimeFlag;
                        String pointValue = "";
                        String pointName = "";
                        String pointResultCode = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.pointResultCode;
                        // Point data is kept only for result codes "0" and "6". For any other
                        // code, e.g. "3", pointName and pointValue stay empty strings, while
                        // pointResultCode itself is still stored.
                        if (pointResultCode.equals("0") || pointResultCode.equals("6")) {
                            pointValue = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.pointValue;
                            pointName = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.pointName;
                        }

                        String zenDispMessage = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.zenDispMessage;
                        String zenPayment = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.zenPayment;
                        String zenSeikyuDate = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.zenSeikyuDate;
                        String zenYakujoYM = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.zenYakujoYM;
                        String amountResultCode = response.body().vpassBody.content.spappTopDisplayServiceBean.mainInfo.amountResultCode;

                        // The arguments are positional and are not in the order the values were
                        // read. The image path is empty, pointName precedes pointValue, and
                        // shimeFlag and touYakujoYM follow zenYakujoYM, so a reordering silently
                        // swaps fields.
                        TopCard top = new TopCard("", cardName, touDispMessage, touPayment, touSeikyuDate, pointName, pointValue, zenDispMessage, zenPayment, zenSeikyuDate, zenYakujoYM, shimeFlag, touYakujoYM, pointResultCode);

                        // The card is saved before onTopLoaded, so the stored top information
                        // already matches what the callback receives.
                        CreditCardDAO
                                .getInstance()
                                .saveTopInformation(top);

                        callback.onTopLoaded(top);
                    } else {
                        // Reset the operation card, then retry the request
                        CreditCardAPI.getInstance().setOperationCard(null, new UpdateOperationCardResultCallbackForAPI(callback) {

                            @Override
                            public void onUpdateSuccess(Boolean nextOperationCard) {
                                // The retry is a new request with the same callback, and it passes
                                // through every check again, including Check_Global_ID.
                                loadTop(callback);
                            }

                            @Override
                            public void onUpdateError() {
                                // A failed reset ends the request with an error for the caller.
                                Context context = VpassApplication.getInstance().getApplicationContext();
                                callback.onError(context.getString(R.string.error_vpass));
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<TopResponse> call, Throwable t) {
                // NoConnectivityException is tested before the wider IOException case so that it
                // reaches onNoConnectivity. Other IOExceptions go to onIoError, and anything else
                // goes to onUnknownError.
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
