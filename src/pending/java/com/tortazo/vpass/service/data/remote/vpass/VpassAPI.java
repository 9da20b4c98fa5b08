/*
 * Base for the Vpass endpoint classes: each instance builds its own VpassService proxy, and
 * subclasses share three helpers while handling a response. checkContentType runs first to catch
 * HTML replies. handleError turns a server error or redirect target into one specific
 * VpassCallback method. verifyGlobalId compares the session identity in a successful reply with
 * the stored login info. UpdateOperationCardResultCallbackForAPI lets a subclass reset the
 * operation card while forwarding that call's failures to its own callback.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import android.content.Context;
import android.text.Html;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.remote.BaseAPI;
import com.tortazo.vpass.service.data.remote.vpass.response.VpassError;
import com.tortazo.vpass.service.data.remote.vpass.response.VpassResponse;
import com.tortazo.vpass.service.repository.LoginRepository;

import java.io.IOException;

import retrofit2.Response;

public abstract class VpassAPI extends BaseAPI {
    /**
     * Passed as the {version} path segment, so requests go to paths such as
     * login/get_login_takeoverkey/v1.
     */
    public final String apiVersion = "v1";
    public VpassService service;

    public VpassAPI() {
        service = VpassClient.getInstance().createRetrofit("").create(VpassService.class);
    }

    /**
     * On first use, when the stored globalId or cardCode is null or empty, the reply's pair is
     * saved and accepted. After that only globalId is compared: stored "A" with reply "A" gives
     * true whatever the card code, while reply "B" gives false and nothing is saved.
     */
    public boolean verifyGlobalId(String globalId, String cardCode) {
        LoginRepository.getInstance();
        String previousGlobalId = VpassPreference.getInstance().getLoginInfo().getGlobalId();
        LoginRepository.getInstance();
        String previousCardCode = VpassPreference.getInstance().getLoginInfo().getCardCode();
        if (previousGlobalId == null || previousGlobalId.isEmpty() || previousCardCode == null || previousCardCode.isEmpty()) {
            LoginRepository.getInstance().updateLoginInfo(globalId, cardCode);
            return true;

        } else {
            if (!globalId.equals(previousGlobalId)) {
                return false;

            } else {

                return true;
            }
        }
    }

    /**
     * transitTo is checked first, and only its two known values end handling; any other value
     * falls through to the error details.
     */
    public void handleError(VpassError error, VpassResponse.VpassHeader vpassHeader, VpassCallback callback) {
        Context context = VpassApplication.getInstance().getApplicationContext();

        String transitTo = vpassHeader.transitTo;
        if (transitTo != null) {
            switch (transitTo) {
                case "vps.member.force_login.Login":
                    callback.onForceLogin();
                    return;
                case "/error/busy.html":
                    String message = context.getString(R.string.error_maintenance);
                    callback.onMaintenance(message);
                    return;
            }
        }

        if (error != null) {
            if (error.errorDetails != null) {
                // Details and messages are scanned in order, and the first recognised key decides
                // the callback. An unrecognised key with text reports that text via onError; one
                // with no text is skipped so later messages still get a chance.
                for (VpassError.ErrorDetail errorDetail : error.errorDetails) {
                    for (VpassError.ErrorMessage errorMessage : errorDetail.errorMessages) {
                        String text = "";
                        if (errorMessage.message != null) {
                            // Strips markup from the server message, so "<b>Closed</b>" becomes
                            // "Closed".
                            text = Html.fromHtml(errorMessage.message).toString();
                        }

                        switch (errorMessage.key) {
                            case "error.vpass.access":
                            case "error.vpass.timeout":
                                callback.onForceLogin();
                                return;
                            case "error.host_closed":
                                callback.onHostClosed(text);
                                return;
                            case "error.statementdb_closed":
                                callback.onStatementDbClosed(text);
                                return;
                            case "error.tandem.closed":
                            case "error.tandem_closed":
                                callback.onTandemClosed(text);
                                return;
                            case "error.statementap_closed":
                                callback.onStatementApClosed(text);
                                return;
                            case "error.vp_closed":
                                callback.onVpClosed(text);
                                return;
                            default:
                                if (!text.isEmpty()) {
                                    callback.onError(text);
                                    return;
                                }
                                break;
                        }
                    }
                }
            }
        }

        // Reached when there is no error object, no details, or no message produced a callback,
        // and reports a generic error string.
        String message = context.getString(R.string.error_vpass);
        callback.onError(message);
    }

    public boolean checkContentType(Response response, VpassCallback callback) {
        String contentType = response.headers().get("Content-Type");
        // An HTML body where JSON is expected is treated as the service being closed. Returning
        // false tells the caller to stop, since the callback has already been notified.
        if (contentType.contains("text/html")) {
            Context context = VpassApplication.getInstance().getApplicationContext();
            String message = context.getString(R.string.error_maintenance);
            callback.onVpClosed(message);
            return false;
        }
        return true;
    }

    /**
     * As an inner class it needs an enclosing VpassAPI instance. Each failure it implements is
     * forwarded to the wrapped callback, leaving onUpdateSuccess and onUpdateError for the
     * subclass to supply, as LoginTakeOverAPI does.
     */
    public abstract class UpdateOperationCardResultCallbackForAPI implements CreditCardAPI.UpdateOperationCardResultCallback {
        public VpassCallback callback;

        public UpdateOperationCardResultCallbackForAPI(VpassCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onForceLogin() {
            callback.onForceLogin();
        }

        @Override
        public void onUnknownError(Throwable t) {
            callback.onUnknownError(t);
        }

        @Override
        public void onNoConnectivity(IOException e) {
            callback.onNoConnectivity(e);
        }

        @Override
        public void onHostClosed(String message) {
            callback.onHostClosed(message);
        }

        @Override
        public void onStatementDbClosed(String message) {
            callback.onStatementDbClosed(message);
        }

        @Override
        public void onIoError(Throwable t) {
            callback.onIoError(t);
        }

        @Override
        public void onVpClosed(String message) {
            callback.onVpClosed(message);
        }

        @Override
        public void onTandemClosed(String message) {
            callback.onTandemClosed(message);
        }

        @Override
        public void onError(String message) {
            callback.onError(message);
        }

        @Override
        public void onStatementApClosed(String message) {
            callback.onStatementApClosed(message);
        }

        @Override
        public void onMaintenance(String message) {
            callback.onMaintenance(message);
        }
    }
}
