/*
 * Vpass API for logout, inheriting the service and error handling of VpassAPI and defining its own
 * result callback.
 */
package com.tortazo.vpass.service.data.remote.vpass;

public class LogoutAPI extends VpassAPI {

    public static LogoutAPI instance;

    public interface ResultCallback extends VpassCallback {
        void onResult(Boolean isSuccess);

        void onLogoutDone();
    }


}
