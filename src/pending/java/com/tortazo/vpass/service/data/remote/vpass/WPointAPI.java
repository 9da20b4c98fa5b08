/*
 * Fetches the point details for one card, stores a WPointRO copy in Realm and delivers the result
 * as a WPoint. fetchPointDetails enqueues the call with the updateBill flag. A successful reply
 * must pass Check_Global_ID; otherwise the operation card is reset and the same fetch repeats with
 * its original arguments. An error reply is parsed as a PointDetailResponse and handed to
 * handleError through an adapter that maps the shared error callbacks onto ResultCallback's
 * point-specific ones. A one-element flag records whether any of those callbacks fired, and a
 * generic error is sent if none did.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import android.content.Context;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.WPointDAO;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.vpass.request.PointDetailRequest;
import com.tortazo.vpass.service.data.remote.vpass.response.PointDetailResponse;
import com.tortazo.vpass.service.model.WPoint;
import com.tortazo.vpass.service.model.db.WPointRO;

import io.realm.Realm;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class WPointAPI extends VpassAPI {

    public static WPointAPI instance;

    /**
     * Besides onPointsLoaded, adds four message callbacks that the error adapter below targets:
     * onServerError, onNotice, onGenericError and onWarning.
     */
    public interface ResultCallback extends VpassCallback {
        void onPointsLoaded(WPoint point);

        void onServerError(String msg);

        void onNotice(String msg);

        void onGenericError(String msg);

        void onWarning(String msg);
    }

    public void fetchPointDetails(String globalId, ResultCallback callback, boolean updateBill) {
        // Taken once per call and captured by the anonymous callbacks, which use it to build the
        // error_vpass text.
        Context context = VpassApplication.getInstance().getApplicationContext();

        // updateBill goes into the request body and is passed unchanged to the retry after an
        // operation-card reset.
        PointDetailRequest body = new PointDetailRequest(updateBill);
        service.getPointDetails("v1", body).enqueue(new Callback<PointDetailResponse>() {
            @Override
            public void onResponse(Call<PointDetailResponse> call, final Response<PointDetailResponse> response) {
                // A reply that fails the content type check ends here, with no further callback
                // from this handler.
                if (!checkContentType(response, callback)) return;


                if (!response.isSuccessful()) {

                    // The error body needs its own converter: a PointDetailResponse converter from
                    // createRetrofit("") is applied to errorBody() by hand.
                    Converter<ResponseBody, PointDetailResponse> converter = VpassClient.getInstance()
                            .createRetrofit("")
                            .<PointDetailResponse>responseBodyConverter(PointDetailResponse.class, new Annotation[0]);

                    // This is a one-element array because the anonymous callback can capture only
                    // effectively final locals yet must change the flag. It stays false unless one
                    // of the forwarding methods runs.
                    final boolean[] simpleError = {false};

                    try {
                        final PointDetailResponse responseBody = converter.convert(response.errorBody());

                        // handleError is reached when either the body error or the header
                        // errorInfo is present. With neither present, no callback runs here and
                        // the generic error below is sent.
                        if (responseBody.body.vpassError != null || responseBody.vpassHeader.errorInfo != null) {
                            // The adapter renames outcomes. onUnknownError becomes onGenericError
                            // with the error_vpass text, onHostClosed becomes onWarning,
                            // onTandemClosed becomes onNotice and onError becomes onServerError.
                            // onForceLogin, onIoError, onNoConnectivity, onVpClosed and
                            // onMaintenance pass through unchanged.
                            handleError(responseBody.body.vpassError, responseBody.vpassHeader, new VpassCallback() {
                                @Override
                                public void onUnknownError(Throwable t) {
                                    simpleError[0] = true;
                                    String msg = context.getString(R.string.error_vpass);
                                    callback.onGenericError(msg);
                                }

                                @Override
                                public void onForceLogin() {
                                    simpleError[0] = true;
                                    callback.onForceLogin();
                                }

                                @Override
                                public void onIoError(Throwable t) {
                                    simpleError[0] = true;
                                    callback.onIoError(t);
                                }

                                @Override
                                public void onNoConnectivity(IOException e) {
                                    simpleError[0] = true;
                                    callback.onNoConnectivity(e);
                                }

                                @Override
                                public void onVpClosed(String msg) {
                                    simpleError[0] = true;
                                    callback.onVpClosed(msg);
                                }

                                @Override
                                public void onAlert(String msg) {
                                }

                                @Override
                                public void onHostClosed(String msg) {
                                    simpleError[0] = true;
                                    callback.onWarning(msg);
                                }

                                @Override
                                public void onTandemClosed(String msg) {
                                    simpleError[0] = true;
                                    callback.onNotice(msg);
                                }

                                @Override
                                public void onError(String msg) {
                                    simpleError[0] = true;
                                    callback.onServerError(msg);
                                }

                                @Override
                                public void onStatementApClosed(String msg) {
                                }

                                @Override
                                public void onMaintenance(String msg) {
                                    simpleError[0] = true;
                                    callback.onMaintenance(msg);
                                }
                            });

                        }
                    } catch (IOException e) {
                        // After a failed conversion the flag is still false, so the caller gets
                        // the generic error below.
                        e.printStackTrace();
                    }

                    // The flag is read right after handleError returns, so only callbacks made
                    // during that call prevent this generic error.
                    if (!simpleError[0]) {
                        String msg = context.getString(R.string.error_vpass);
                        callback.onGenericError(msg);
                    }
                } else {
                    if (Check_Global_ID(response.body().vpassHeader.headerDetail.globalId, response.body().vpassHeader.headerDetail.cardIdentifyKey)) {
                        String millageAmount = response.body().body.content.pointBean.millageAmount;
                        long accountIntegrationStatus = response.body().body.content.pointBean.accountIntegrationStatus;
                        long totalAmount = response.body().body.content.pointBean.totalAmount;
                        String commonPointFlag = response.body().body.content.pointBean.commonPointFlag;
                        long nextLostPoint = response.body().body.content.pointBean.nextLostPoint;
                        long limitYear = response.body().body.content.pointBean.limitYear;
                        String pointName = response.body().body.content.pointBean.pointName;
                        String limitMonth = response.body().body.content.pointBean.limitMonth;
                        String bonusAmount = response.body().body.content.pointBean.bonusAmount;
                        String date = response.body().body.content.pointBean.date;

                        // The WPoint takes the globalId argument rather than the one in the reply
                        // header. millageAmount, commonPointFlag, pointName, limitMonth,
                        // bonusAmount and date are strings, and the other four values are longs.
                        WPoint point = new WPoint(globalId, millageAmount, commonPointFlag,
                                accountIntegrationStatus, totalAmount, nextLostPoint, limitYear,
                                pointName, limitMonth, bonusAmount, date);

                        WPointDAO.getInstance();
                        // The point is written as a WPointRO inside a begin/commit write
                        // transaction on the Realm from RealmManager. This happens before
                        // onPointsLoaded, so the database already holds these values when the
                        // callback runs.
                        Realm realm = RealmManager.instance.getRealm();
                        realm.beginTransaction();
                        realm.insertOrUpdate(new WPointRO(point));
                        realm.commitTransaction();

                        callback.onPointsLoaded(point);
                    } else {
                        // Reset the operation card, then retry the request
                        CreditCardAPI.getInstance().setOperationCard(null, new UpdateOperationCardResultCallbackForAPI(callback) {

                            @Override
                            public void onUpdateSuccess(Boolean nextOperationCard) {
                                // Retries with the original globalId, callback and updateBill, so
                                // the new request repeats every check, including Check_Global_ID.
                                fetchPointDetails(globalId, callback, updateBill);
                            }

                            @Override
                            public void onUpdateError() {
                                // A failed reset is reported as the generic error.
                                callback.onGenericError(context.getString(R.string.error_vpass));
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<PointDetailResponse> call, Throwable t) {
                // Connectivity and I/O failures keep their own callbacks. Any other throwable is
                // reported through onGenericError with the error_vpass text, not through
                // onUnknownError.
                if (t instanceof NoConnectivityException) {
                    callback.onNoConnectivity((IOException) t);
                } else if (t instanceof IOException) {
                    callback.onIoError(t);
                } else {
                    String msg = context.getString(R.string.error_vpass);
                    callback.onGenericError(msg);
                }
            }
        });
    }

}
