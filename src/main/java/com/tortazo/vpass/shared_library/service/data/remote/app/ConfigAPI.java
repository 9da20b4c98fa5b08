/*
 * Loads the app's remote configuration and stores it in the encrypted Realm. loadConfig joins the
 * device id, the device token, a fixed constant, "001", the current time in milliseconds and a
 * hash of constant and time with "|". It encrypts the result and sends it, with the app version,
 * platform name and API level, through the Retrofit service from AppAPI. On an HTTP 200 with data,
 * each setting is written in its own Realm transaction, and versionUpMode then picks
 * onErrorMessage or onFailed. A failure while building the query, a network failure or a response
 * without data ends in onFailed with nothing saved.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app;

import android.os.Build;

import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.StringListSaveTransaction;
import com.tortazo.vpass.shared_library.service.data.ExtraPairTransaction;
import com.tortazo.vpass.shared_library.service.data.ConfigValueTransaction;
import com.tortazo.vpass.shared_library.service.data.KeyPairTransaction;
import com.tortazo.vpass.shared_library.service.data.StringSaveTransaction;
import com.tortazo.vpass.shared_library.service.data.TextSaveTransaction;
import com.tortazo.vpass.shared_library.service.data.FlagSaveTransaction;
import com.tortazo.vpass.shared_library.service.data.local.RealmManager;
import com.tortazo.vpass.shared_library.service.data.ResponseSaveTransaction;
import com.tortazo.vpass.shared_library.service.data.NoticeSaveTransaction;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.ConfigRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.ConfigResponse;
import com.tortazo.vpass.shared_library.service.data.VersionSaveTransaction;
import com.tortazo.vpass.shared_library.service.data.UrlSaveTransaction;
import com.tortazo.vpass.shared_library.service.data.TermsSaveTransaction;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Inherits getAppService from AppAPI, which supplies the Retrofit service for the config call.
 */
public class ConfigAPI extends AppAPI {

    /**
     * Shared instance, created by getInstance on first use; being public and non-final, other code
     * can also read or replace it.
     */
    public static ConfigAPI instance;
    /**
     * Joins the query fields; a device id or token that itself contains "|" adds a field and
     * shifts the rest.
     */
    public final String separator = "|";

    /**
     * This class calls only these two methods; which one it calls depends on how far the config
     * step got.
     */
    public interface ResultCallback extends AppCallback {
        /** The config step is over (loaded, or not to be had): the caller goes on. */
        void onFailed();
        /** The config asks the user first (version update): the caller stops here. */
        void onErrorMessage(ErrorMessage message);
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards, unless instance
     * has been replaced.
     */
    public static ConfigAPI getInstance() {
        if (instance == null) {
            instance = new ConfigAPI();
        }
        return instance;
    }

    /** type: the login kind the config is loaded for (0-2 member sign-in, 3 partner card). */
    public void loadConfig(int type, final ResultCallback callback) {
        // Same as the three-argument form with isProgressView false.
        loadConfig(type, callback, false);
    }

    public void loadConfig(int type, final ResultCallback callback, boolean isProgressView) {
        loadConfig(callback);
    }

    /**
     * Returns as soon as the request is enqueued, or right after onFailed if building the query
     * throws; the result of the call arrives later on the callback.
     */
    public void loadConfig(final ResultCallback callback) {

        String query = "";
        try {
            LoginRepository.getInstance();
            // StringBuilder appends a null id or token as the text "null", so the request is still
            // sent.
            String deviceId = VpassPreference.getInstance().getDeviceId();
            LoginRepository.getInstance();
            String deviceToken = VpassPreference.getInstance().getDeviceToken();
            // One timestamp serves both the query field and the hash input. With time 1000, the
            // text before encryption is "||id|token|constant|001|1000|hash".
            long time = new Date().getTime();
            StringBuilder sb = new StringBuilder();
            // Field order is fixed: two empty leading fields, then device id, device token, the
            // constant, "001", the millisecond timestamp and the hash. Reordering or dropping a
            // separator shifts every field.
            sb.append(separator);
            sb.append(separator);
            sb.append(deviceId);
            sb.append(separator);
            sb.append(deviceToken);
            sb.append(separator);
            sb.append("OTdhYzY0NThmYTQyMmJhOGVjNTQ1ZjM1MGQyNGU3NTcyMGYzNGRmOTk0ZWIzZDZjMWFjODk5YjU3YmM3MGQzNjZlZTQxYTVlODVhNjI5OTM1ZTk1MGFkODM3ZDdmNDMy");
            sb.append(separator);
            sb.append("001");
            sb.append(separator);
            sb.append(time);

            // The hash input puts "001" before the constant and has no separators, unlike the
            // query fields.
            String rawData = "001OTdhYzY0NThmYTQyMmJhOGVjNTQ1ZjM1MGQyNGU3NTcyMGYzNGRmOTk0ZWIzZDZjMWFjODk5YjU3YmM3MGQzNjZlZTQxYTVlODVhNjI5OTM1ZTk1MGFkODM3ZDdmNDMy" + time;
            String xHash = Utils.sha256Hex(rawData);
            sb.append(separator);
            sb.append(xHash);

            query = sb.toString();

            // The whole joined text is encrypted at once; a throw here is caught below like one
            // from any other step of the block.
            query = EncryptedMethods.encrypt(query, false);

        } catch (Exception e) {
            // Prints the stack trace, then calls onFailed and returns, so no request is sent and
            // nothing is saved.
            e.printStackTrace();
            callback.onFailed();
            return;
        }

        // The API level goes as decimal text, for example "33" from SDK_INT.
        final ConfigRequest request = new ConfigRequest(
                query,
                Utils.getAppVersion(),
                "Android",
                String.valueOf(Build.VERSION.SDK_INT)
        );

        // enqueue runs the call asynchronously, so onResponse or onFailure runs after loadConfig
        // has returned.
        Call<ConfigResponse> service = getAppService("", false).getConfig(request);
        service.enqueue(new Callback<ConfigResponse>() {
            @Override
            public void onFailure(Call<ConfigResponse> call, Throwable t) {
                // A network failure, or an error that Retrofit reports here instead of a response:
                // nothing is saved.
                callback.onFailed();
            }

            @Override
            public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
                // Any other status, for example 404 or 500, skips every save.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().data != null) {
                    // A 200 response without a body or without data also falls through to
                    // onFailed with nothing saved.
                    ConfigResponse.Data data = response.body().data;
                    // Each value below is committed in its own executeTransaction, so if one
                    // throws, the values before it stay saved and the callback is not called.
                    // These first values are passed on even when null or empty.
                    String googlePmSwitch = data.debitGooglePay;
                    RealmManager.getInstance().getEncryptedRealm().executeTransaction(new StringSaveTransaction(googlePmSwitch));
                    String wealthMgmtFlag = data.pfm;
                    RealmManager.getInstance().getEncryptedRealm().executeTransaction(new ConfigValueTransaction(wealthMgmtFlag));
                    // The whole data object goes to ResponseSaveTransaction, besides the single
                    // fields saved around it.
                    RealmManager.getInstance().getEncryptedRealm().executeTransaction(new ResponseSaveTransaction(data));
                    String smbcDirectSwitch = data.smbcDirect;
                    RealmManager.getInstance().getEncryptedRealm().executeTransaction(new UrlSaveTransaction(smbcDirectSwitch));
                    String creditPmSwitch = data.creditGooglePay;
                    RealmManager.getInstance().getEncryptedRealm().executeTransaction(new TextSaveTransaction(creditPmSwitch));
                    String creditVersion = data.credit;
                    RealmManager.getInstance().getEncryptedRealm().executeTransaction(new VersionSaveTransaction(creditVersion));

                    String myShopSwitch = data.myshop;
                    // The myshop, myshopCard, point and pointIntegration values are saved only
                    // when non-null and non-empty. An empty value keeps whatever is already in the
                    // encrypted realm.
                    if (myShopSwitch != null && !myShopSwitch.isEmpty()) {
                        RealmManager.getInstance().getEncryptedRealm().executeTransaction(new FlagSaveTransaction(myShopSwitch));
                    }

                    List<String> myShopProgList = data.myshopCard;
                    if (myShopProgList != null && !myShopProgList.isEmpty()) {
                        Realm realm = RealmManager.getInstance().getEncryptedRealm();
                        // The list is stored as one string built by Arrays.toString; for example,
                        // the elements a and b become "[a, b]".
                        String array = Arrays.toString(myShopProgList.toArray());
                        realm.executeTransaction(new StringListSaveTransaction(array));
                    }

                    // Passed to preferences as is, with no null or empty check.
                    VpassPreference.getInstance().saveConfigNotDispStampCard(data.notdispStampCard);

                    // setConfigPrepaid gets the realm of the running transaction as r, so its
                    // write joins that transaction.
                    RealmManager.getInstance().getEncryptedRealm().executeTransaction(r -> VpassPreference.setConfigPrepaid(data.prepaid, r));

                    String noticeCenterFlag = data.point;
                    if (noticeCenterFlag != null && !noticeCenterFlag.isEmpty()) {
                        RealmManager.getInstance().getEncryptedRealm().executeTransaction(new NoticeSaveTransaction(noticeCenterFlag));
                    }

                    String termsFlag = data.stamp;
                    if (termsFlag != null && !termsFlag.isEmpty()) {
                        RealmManager.getInstance().getEncryptedRealm().executeTransaction(new TermsSaveTransaction(termsFlag));
                    }

                    // Emergency messsage information
                    if ("1".equals(data.emergencyMessageMode)) {
                        // In any other mode, null included, this method does not write the key and
                        // message.
                        String emergencyKey = data.emergencyMessageKey;
                        String emergencyMessage = data.emergencyMessage;
                        RealmManager.getInstance().getEncryptedRealm().executeTransaction(
                                new ExtraPairTransaction(emergencyKey, emergencyMessage)
                        );
                    }

                    // Save app version data
                    String versionKey = data.versionUpMode;
                    String versionString = data.versionUpMessage;
                    // Saved for every response, null versionUpMode included, before the switch
                    // below reads the same field.
                    RealmManager.getInstance().getEncryptedRealm().executeTransaction(
                            new KeyPairTransaction(versionKey, versionString)
                    );

                    // A null versionUpMode counts as success, after the preceding saves have
                    // already committed. Modes "0" to "2" all report a
                    // version-update message; any other string counts as success.
                    switch (data.versionUpMode != null ? data.versionUpMode : "") {
                        case "0":
                        case "1":
                        case "2":

                            // The message is built with the application instance from
                            // VpassApplication and handed to onErrorMessage in place of onFailed.
                            ErrorMessage message = LoginRepository.getInstance().buildVersionUpError(
                                    VpassApplication.getInstance()
                            );

                            callback.onErrorMessage(message);
                            break;

                        default:
                            callback.onFailed();

                    }



                } else {
                    // No transaction has run on this path.
                    callback.onFailed();
                }
            }
        });
    }
}
