/*
 * Fetches a card's common point total from the Vpass service asynchronously through Retrofit and
 * reports the outcome through a ResultCallback. A response first passes a content-type check and
 * then the resultCode header check. A failed HTTP response is parsed for a structured error and
 * routed through handleError. A failed identity check triggers an operation-card refresh and then
 * a fresh fetch. Otherwise the parsed total is saved in the in-memory Realm before the caller is
 * notified, while transport failures are sorted by exception type in onFailure.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import android.content.Context;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.data.local.CommonPointDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.vpass.request.CommonPointRequest;
import com.tortazo.vpass.service.data.remote.vpass.response.CommonPointResponse;
import com.tortazo.vpass.service.model.CommonPoint;
import com.tortazo.vpass.service.model.db.CommonPointRO;

import io.realm.Realm;
import io.realm.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CommonPointAPI extends VpassAPI {

    /**
     * Besides these methods, the code also calls onForceLogin, onVpClosed and onMaintenance on
     * this callback, which come from VpassCallback.
     */
    public interface ResultCallback extends VpassCallback {
        void onCommonPointLoaded(CommonPoint point);
        void onErrorMessage(String message);
        void onUnexpectedError(Throwable e);
        void onConnectionError(IOException e);
    }

    /**
     * The request carries only the refresh flag; cardIdentifyKey is not sent and serves only as
     * the key of the CommonPoint built from the reply.
     */
    public void fetchCommonPoint(@NotNull String cardIdentifyKey, ResultCallback callback, boolean refresh) {
        // Captured so the response and failure handlers can resolve the generic error_vpass
        // string.
        Context context = VpassApplication.getInstance().getApplicationContext();
        CommonPointRequest request = new CommonPointRequest(refresh);

        service.getCommonPoint("v1", request).enqueue(new Callback<CommonPointResponse>() {
            @Override
            public void onResponse(Call<CommonPointResponse> call, Response<CommonPointResponse> response) {
                // checkContentType receives the callback, so when it returns false the handler
                // stops without reporting anything itself.
                if (!checkContentType(response, callback)) return;
                // A resultCode header of "0" on a successful HTTP response takes this branch;
                // then only an errorCode in the body stops processing, and the code below
                // reads response.body().
                if (response.isSuccessful() && "0".equals(response.headers().get("resultCode"))) {
                    String errorCode = response.body().body.result.status.errorCode;
                    if (errorCode != null && !errorCode.isEmpty()) {
                        callback.onErrorMessage(response.body().body.result.status.errorMessage);
                        return;
                    }
                } else {
                    // A successful response whose resultCode header is not "0" skips this block
                    // and continues to the verification below, where the body's errorCode is
                    // checked later.
                    if (!response.isSuccessful()) {
                        // This Retrofit is used only for its converter, which parses the error
                        // body into the same CommonPointResponse type as a normal reply.
                        Retrofit retrofit = VpassClient.getInstance().createRetrofit("");
                        Converter<ResponseBody, CommonPointResponse> errorConverter = retrofit.responseBodyConverter(
                                CommonPointResponse.class, new Annotation[0]);
                        // Set once the error handler has reported the error to the caller
                        final boolean[] handle = {false};
                        try {
                            CommonPointResponse error = errorConverter.convert(response.errorBody());
                            // handleError runs only when the error body has body.error or
                            // vpassHost.errorInfo; otherwise the flag stays false and the generic
                            // message below is sent.
                            if (error.body.error != null || error.vpassHost.errorInfo != null) {
                                handleError(error.body.error, error.vpassHost, new VpassCallback() {
                                    @Override
                                    public void onUnknownError(Throwable error) {
                                        handle[0] = true;
                                        callback.onErrorMessage(context.getString(R.string.error_vpass));
                                    }

                                    @Override
                                    public void onNoConnectivity(IOException e) {
                                        handle[0] = true;
                                        callback.onConnectionError(e);
                                    }

                                    @Override
                                    public void onForceLogin() {
                                        handle[0] = true;
                                        callback.onForceLogin();
                                    }

                                    @Override
                                    public void onVpClosed(String message) {
                                        handle[0] = true;
                                        callback.onVpClosed(message);
                                    }

                                    @Override
                                    public void onStatementApClosed(String message) { }

                                    @Override
                                    public void onIoError(Throwable e) {
                                        handle[0] = true;
                                        callback.onUnexpectedError(e);
                                    }

                                    @Override
                                    public void onHostClosed(String message) {
                                        handle[0] = true;
                                        callback.onErrorMessage(message);
                                    }

                                    @Override
                                    public void onTandemClosed(String message) {
                                        handle[0] = true;
                                        callback.onErrorMessage(message);
                                    }

                                    @Override
                                    public void onError(String message) {
                                        handle[0] = true;
                                        callback.onErrorMessage(message);
                                    }

                                    @Override
                                    public void onMaintenance(String maintenanceUrl) {
                                        handle[0] = true;
                                        callback.onMaintenance(maintenanceUrl);
                                    }

                                    @Override
                                    public void onNotice(String noticeUrl) {
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // A failed conversion, or a missing nested field in the parsed error,
                            // is only printed; unless a handler already ran, the generic message
                            // still follows.
                            e.printStackTrace();
                        }
                        // This guarantees the caller hears about every HTTP failure, even when the
                        // error body matched no handler.
                        if (!handle[0]) {
                            callback.onErrorMessage(context.getString(R.string.error_vpass));
                        }
                        return;
                    }
                }

                // The globalId and sessionKey come from vpassHost.verification and are checked by
                // verifyGlobalId before any point data is used.
                String globalId = response.body().vpassHost.verification.globalId;
                String sessionKey = response.body().vpassHost.verification.sessionKey;
                if (!verifyGlobalId(globalId, sessionKey)) {
                    // Refresh the operation card, then request the points again
                    CreditCardAPI.getInstance().setOperationCard(null, new UpdateOperationCardResultCallbackForAPI(callback) {
                        @Override
                        public void onUpdateError() {
                            // A failed card update is reported to the caller as a generic error.
                            callback.onErrorMessage(context.getString(R.string.error_vpass));
                        }

                        @Override
                        public void onUpdateSuccess(Boolean next) {
                            // The retry sends a new request and reports its result through the
                            // same callback.
                            fetchCommonPoint(cardIdentifyKey, callback, refresh);
                        }
                    });
                    return;
                }
                // This repeats the errorCode check for replies whose resultCode header was not
                // "0", because those replies never reached the first check.
                if (!Util.isEmptyString(response.body().body.result.status.errorCode)) {
                    callback.onErrorMessage(response.body().body.result.status.errorMessage);
                    return;
                }
                String totalPointLog = ">>> total zan point : " + response.body().body.result.status.totalPoint;
                long totalPoint = 0;
                // A total rejected by Utils.isNumeric leaves the value at 0. For example, "1200"
                // gives 1200, while a non-numeric value gives 0.
                if(Utils.isNumeric(response.body().body.result.status.totalPoint)) {
                    totalPoint = Long.parseLong(response.body().body.result.status.totalPoint);
                }
                String accountStatus = response.body().body.result.status.accountStatus;

                CommonPoint commonPoint = new CommonPoint(cardIdentifyKey, totalPoint, accountStatus);

                CommonPointDAO.getInstance();
                // The point record is written to the in-memory Realm, not a persisted one.
                Realm realm = RealmManager.instance.getMemoryRealm();
                // The write sits inside a transaction committed before onCommonPointLoaded, so
                // code reading the memory Realm from that callback sees the new record.
                realm.beginTransaction();
                realm.insertOrUpdate(new CommonPointRO(commonPoint));
                realm.commitTransaction();

                callback.onCommonPointLoaded(commonPoint);
            }

            @Override
            public void onFailure(Call<CommonPointResponse> call, Throwable t) {
                // NoConnectivityException is tested before the general IOException branch so that
                // it reaches onConnectionError. Any other IOException goes to onUnexpectedError,
                // and every other throwable gets the generic message.
                if (t instanceof NoConnectivityException) {
                    callback.onConnectionError((IOException) t);
                } else if (t instanceof IOException) {
                    callback.onUnexpectedError(t);
                } else {
                    callback.onErrorMessage(context.getString(R.string.error_vpass));
                }
            }
        });
    }


    /**
     * A public static field of this class's type; nothing in this class assigns it.
     */
    public static CommonPointAPI instance;
}
