package com.tortazo.vpass.service.data.remote.app;

import android.os.Build;

import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.StringListSaveTransaction;
import com.tortazo.vpass.service.data.ExtraPairTransaction;
import com.tortazo.vpass.service.data.ConfigValueTransaction;
import com.tortazo.vpass.service.data.KeyPairTransaction;
import com.tortazo.vpass.service.data.StringSaveTransaction;
import com.tortazo.vpass.service.data.TextSaveTransaction;
import com.tortazo.vpass.service.data.FlagSaveTransaction;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.ResponseSaveTransaction;
import com.tortazo.vpass.service.data.NoticeSaveTransaction;
import com.tortazo.vpass.service.data.remote.app.request.ConfigRequest;
import com.tortazo.vpass.service.data.remote.app.response.ConfigResponse;
import com.tortazo.vpass.service.data.VersionSaveTransaction;
import com.tortazo.vpass.service.data.UrlSaveTransaction;
import com.tortazo.vpass.service.data.TermsSaveTransaction;
import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.repository.LoginRepository;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Config loader for the app. Every failure before a response arrives, including a failed query
 * build, a transport error or a non-200 status, is reported through onSuccess so startup continues
 * without fresh config.
 */
public class ConfigAPI extends AppAPI {

    public static ConfigAPI instance;
    public final String separator = "|";

    public interface ResultCallback extends AppCallback {
        void onSuccess();
        void onConfigError(ErrorMessage message);
    }

    /**
     * The callback gets exactly one call on every path: onSuccess, or onConfigError when
     * versionUpMode is "0", "1" or "2".
     */
    public void loadConfig(final ResultCallback callback) {

        String query = "";
        try {
            LoginRepository.getInstance();
            String userId = VpassPreference.getInstance().getUserId();
            LoginRepository.getInstance();
            String userName = VpassPreference.getInstance().getDeviceToken();
            long time = new Date().getTime();
            StringBuilder sb = new StringBuilder();
            // Field order is fixed: two empty leading fields, then user id, device token, the
            // constant, "001", the millisecond timestamp and the hash. Reordering or dropping a
            // separator shifts every field.
            sb.append(separator);
            sb.append(separator);
            sb.append(userId);
            sb.append(separator);
            sb.append(userName);
            sb.append(separator);
            sb.append("OTdhYzY0NThmYTQyMmJhOGVjNTQ1ZjM1MGQyNGU3NTcyMGYzNGRmOTk0ZWIzZDZjMWFjODk5YjU3YmM3MGQzNjZlZTQxYTVlODVhNjI5OTM1ZTk1MGFkODM3ZDdmNDMy");
            sb.append(separator);
            sb.append("001");
            sb.append(separator);
            sb.append(time);

            // The hashed input is the same "001" and constant as the fields above, followed by the
            // same time value. If either side changes without the other, the hash stops matching
            // the fields.
            String rawData = "001OTdhYzY0NThmYTQyMmJhOGVjNTQ1ZjM1MGQyNGU3NTcyMGYzNGRmOTk0ZWIzZDZjMWFjODk5YjU3YmM3MGQzNjZlZTQxYTVlODVhNjI5OTM1ZTk1MGFkODM3ZDdmNDMy" + time;
            String xHash = computeHash(rawData);
            sb.append(separator);
            sb.append(xHash);

            query = sb.toString();

            query = buildSignedQuery(query, false);

        } catch (Exception e) {
            e.printStackTrace();
            callback.onSuccess();
            return;
        }

        final ConfigRequest request = new ConfigRequest(
                query,
                Utils.getAppVersionName(),
                "Android",
                String.valueOf(Build.VERSION.SDK_INT)
        );

        Call<ConfigResponse> service = createApi("").getConfig(request);
        service.enqueue(new Callback<ConfigResponse>() {
            @Override
            public void onFailure(Call<ConfigResponse> call, Throwable t) {
                callback.onSuccess();
            }

            @Override
            public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
                // Only exactly 200 is treated as a config response. Other statuses, including
                // other 2xx codes, fall through to onSuccess with nothing saved.
                if (response.code() == 200 && response.body() != null && response.body().data != null) {
                    // A 200 response without a body or without data also falls through to
                    // onSuccess with nothing saved.
                    ConfigResponse.Data data = response.body().data;
                    VpassPreference pref = VpassPreference.getInstance();
                    String googlePmSwitch = data.debitGooglePay;
                    RealmManager.instance.getMemoryRealm().executeTransaction(new StringSaveTransaction(googlePmSwitch));
                    pref = VpassPreference.getInstance();
                    String wealthMgmtFlag = data.pfm;
                    RealmManager.instance.getMemoryRealm().executeTransaction(new ConfigValueTransaction(wealthMgmtFlag));
                    pref = VpassPreference.getInstance();
                    RealmManager.instance.getMemoryRealm().executeTransaction(new ResponseSaveTransaction(data));
                    pref = VpassPreference.getInstance();
                    String smbcDirectSwitch = data.smbcDirect;
                    RealmManager.instance.getMemoryRealm().executeTransaction(new UrlSaveTransaction(smbcDirectSwitch));
                    pref = VpassPreference.getInstance();
                    String creditPmSwitch = data.creditGooglePay;
                    RealmManager.instance.getMemoryRealm().executeTransaction(new TextSaveTransaction(creditPmSwitch));
                    pref = VpassPreference.getInstance();
                    String creditVersion = data.credit;
                    RealmManager.instance.getMemoryRealm().executeTransaction(new VersionSaveTransaction(creditVersion));

                    pref = VpassPreference.getInstance();
                    String myShopSwitch = data.myshop;
                    // The myshop, myshopCard, point and pointIntegration values are saved only
                    // when non-null and non-empty. An empty value keeps whatever is already in the
                    // memory realm.
                    if (myShopSwitch != null && !myShopSwitch.isEmpty()) {
                        RealmManager.instance.getMemoryRealm().executeTransaction(new FlagSaveTransaction(myShopSwitch));
                    }

                    pref = VpassPreference.getInstance();
                    List<String> myShopProgList = data.myshopCard;
                    if (myShopProgList != null && !myShopProgList.isEmpty()) {
                        Realm realm = RealmManager.instance.getMemoryRealm();
                        // The list is stored as one string in Arrays.toString form; for example,
                        // ["A","B"] is saved as "[A, B]".
                        String array = Arrays.toString(myShopProgList.toArray());
                        realm.executeTransaction(new StringListSaveTransaction(array));
                    }

                    VpassPreference.getInstance().saveLoginIdRecord(data.loginIdRecord);

                    VpassPreference.getInstance().saveStoreCampaignLabel(data.prepaid);

                    pref = VpassPreference.getInstance();
                    String noticeCenterFlag = data.point;
                    if (noticeCenterFlag != null && !noticeCenterFlag.isEmpty()) {
                        RealmManager.instance.getMemoryRealm().executeTransaction(new NoticeSaveTransaction(noticeCenterFlag));
                    }

                    pref = VpassPreference.getInstance();
                    String termsFlag = data.pointIntegration;
                    if (termsFlag != null && !termsFlag.isEmpty()) {
                        RealmManager.instance.getMemoryRealm().executeTransaction(new TermsSaveTransaction(termsFlag));
                    }

                    // Emergency messsage information
                    if ("1".equals(data.emergencyMessageMode)) {
                        pref = VpassPreference.getInstance();
                        String emergencyKey = data.emergencyMessageKey;
                        String emergencyMessage = data.emergencyMessage;
                        RealmManager.instance.getMemoryRealm().executeTransaction(
                                new ExtraPairTransaction(emergencyKey, emergencyMessage)
                        );
                    }

                    // Save app version data
                    pref = VpassPreference.getInstance();
                    String versionKey = data.versionUpMode;
                    String versionString = data.versionUpMessage;
                    RealmManager.instance.getMemoryRealm().executeTransaction(
                            new KeyPairTransaction(versionKey, versionString)
                    );

                    // A null versionUpMode counts as success, after the preceding saves have
                    // already committed. Modes "0" to "2" all report a
                    // version-update message; any other string counts as success.
                    switch (data.versionUpMode != null ? data.versionUpMode : "") {
                        case "0":
                        case "1":
                        case "2":

                            ErrorMessage message = LoginRepository.getInstance().getVersionUpdateMessage(
                                    VpassApplication.getInstance()
                            );

                            callback.onConfigError(message);
                            break;

                        default:
                            callback.onSuccess();

                    }



                } else {
                    callback.onSuccess();
                }
            }
        });
    }
}
