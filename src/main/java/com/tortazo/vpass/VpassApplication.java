package com.tortazo.vpass;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.gallerio.LinkEnvironment;
import com.gallerio.MoneytreeLink;
import com.gallerio.MoneytreeLinkConfiguration;
import com.gallerio.MoneytreeLinkException;
import com.gallerio.MoneytreeLinkScope;
import com.solvania.pusher.Pusher;
import com.tortazo.vpass.shared_library.common.AppInterface;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.common.util.EncryptedMethods;
import com.tortazo.vpass.shared_library.service.data.local.RealmManager;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;

/**
 * The app's Application: sets up the local stores at start and keeps the app-wide state that the
 * screens share (analytics parameters, pending links). Analytics go to the log: the
 * analytics services are not part of this build.
 */
public class VpassApplication extends Application implements AppInterface {

    private static final String TAG = "VpassAnalytics";

    private static VpassApplication instance;

    /** Properties sent with every analytics event (connection states of the linked services). */
    public final Map<String, String> bigQueryProperties = new HashMap<>();

    private String adobeParamFrom = "";
    private String dynamicLinksUrl = "";

    public static VpassApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseClient.appInterface = this;
        RealmManager.getOrCreate(this);
        createNotificationChannel();
        // The push SDK's server: the manual host of the configuration screen when set.
        String pushHost = BaseClient.getManualHost();
        Pusher.initialize(this, BaseClient.getScheme() + (pushHost != null ? pushHost : "push.partner-card.example") + "/");
        initMoneytreeLink();
    }

    /** The account-link SDK (asset screens, home widgets) is set up once per process. */
    private void initMoneytreeLink() {
        try {
            MoneytreeLink.getInstance();
        } catch (MoneytreeLinkException notYet) {
            MoneytreeLink.Companion.init(this, new MoneytreeLinkConfiguration.Builder()
                    .linkEnvironment(LinkEnvironment.Production)
                    .clientId(getString(R.string.moneytree_link_client_id))
                    .scopes(MoneytreeLinkScope.GuestRead, MoneytreeLinkScope.AccountsRead,
                            MoneytreeLinkScope.PointsRead, MoneytreeLinkScope.TransactionsRead,
                            MoneytreeLinkScope.TransactionsWrite, MoneytreeLinkScope.InvestmentAccountsRead,
                            MoneytreeLinkScope.InvestmentTransactionsRead)
                    .build());
        }
    }

    /** The push service posts every notification on channel "1". */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(
                "1",
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT));
    }

    // ---- AppInterface: what the shared library reads through BaseClient ----

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    /** This app is the default variant (common-id sign-in through FaAuthAPI). */
    @Override
    public Type getType() {
        return Type.DEFAULT;
    }

    /** BaseClient.cookieDomain: the domain the session cookies are sent for. */
    @Override
    public String getAppName() {
        return "card-portal.example";
    }

    @Override
    public String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** BaseClient.appHost: the member site host (member API under /memapi/jaxrs/). */
    @Override
    public String getAppId() {
        return "www.card-portal.example";
    }

    @Override
    public String getAppKey() {
        return EncryptedMethods.getAppKey();
    }

    @Override
    public String getBaseUrl() {
        return BaseClient.getSCHEME() + getAppId() + "/";
    }

    /** User-Agent of the app's requests: the system agent plus the app package and version. */
    public String getUserAgent() {
        String system = System.getProperty("http.agent");
        return (system == null || system.isEmpty() ? "Android" : system)
                + " " + getPackageName() + "/" + getAppVersion();
    }

    /**
     * The server reported the session as timed out: the session ends here and the time-out is
     * remembered, so later errors only clear data (CreditCardRepository.clearCardData).
     */
    public void handleSessionTimeOut(String screenName) {
        record("session_timeout", screenName, null);
        LoginRepository.getInstance().setSessionTimeOut(true);
        AppLibrary.getInstance().resetSession(false);
    }

    public void logEvent(String name, String value) {
        Map<String, String> params = new HashMap<>();
        params.put("value", value);
        logEvent(name, params);
    }

    public void logEvent(String name) {
        logEvent(name, (Map<String, ?>) null);
    }

    public void logEvent(String name, Map<String, ?> params) {
        record("event", name, params);
    }

    public void logEvent(String name, Bundle params) {
        record("event", name, params);
    }

    public void trackScreen(String name) {
        trackScreen(name, null);
    }

    public void trackScreen(String name, Map<String, ?> params) {
        screenName = name;
        record("screen", name, params);
    }

    private String screenName = "";

    /** The screen last tracked. */
    public String getScreenName() {
        return screenName;
    }

    public void trackAction(String name) {
        trackAction(name, null);
    }

    public void trackAction(String name, Map<String, ?> params) {
        record("action", name, params);
    }

    public void trackState(String name) {
        trackState(name, (Map<String, ?>) null);
    }

    public void trackState(String name, Map<String, ?> params) {
        record("state", name, params);
    }

    public void trackState(String name, Bundle params) {
        record("state", name, params);
    }

    private void record(String kind, String name, Object params) {
        Log.d(TAG, kind + " " + name + " " + (params == null ? "" : params) + " " + bigQueryProperties);
    }

    public String getAdobeParamFrom() {
        return adobeParamFrom;
    }

    public void setAdobeParamFrom(String from) {
        adobeParamFrom = from == null ? "" : from;
    }

    public String getDynamicLinksUrl() {
        return dynamicLinksUrl;
    }

    public void setDynamicLinksUrl(String url) {
        dynamicLinksUrl = url == null ? "" : url;
    }

    // ---- state the screens share (used by ui/Base*ViewModel, ui/cedyna, ui/pfm, menu) ----

    private String deepLink = "";
    private final Set<String> flags = new HashSet<>();
    private final List<MoneytreeLogoutListener> moneytreeLogoutListeners = new ArrayList<>();

    /** Told when the account-link (Moneytree) session has been logged out. */
    public interface MoneytreeLogoutListener {
        void onLogout();
    }

    /** The deep link the app was opened with ("" when none is pending). */
    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String link) {
        deepLink = link == null ? "" : link;
    }

    /** Process-wide one-time flags (e.g. an observer registered once per process). */
    public boolean hasFlag(String key) {
        return flags.contains(key);
    }

    public void setFlag(String key, boolean value) {
        if (value) flags.add(key); else flags.remove(key);
    }

    public void addMoneytreeLogoutListener(MoneytreeLogoutListener listener) {
        if (listener != null && !moneytreeLogoutListeners.contains(listener)) {
            moneytreeLogoutListeners.add(listener);
        }
    }

    /**
     * The account-link session has ended (the screens delete its credentials through the link
     * SDK): the given listener and the registered ones are told.
     */
    public void logoutMoneytree(MoneytreeLogoutListener listener) {
        addMoneytreeLogoutListener(listener);
        notifyMoneytreeLogout();
    }

    public void notifyMoneytreeLogout() {
        for (MoneytreeLogoutListener l : new ArrayList<>(moneytreeLogoutListeners)) {
            l.onLogout();
        }
    }
}
