/*
 * Records user actions to a history endpoint. Each public send method turns one ACTION into a
 * request that holds a single history entry and sends it asynchronously through the service from
 * getService. Every send first refreshes baseUrl from the stored login token. It also fills
 * deviceInfo from the user agent plus the client suffix if deviceInfo is still empty, so the login
 * entries that read deviceInfo see it set. The three send methods differ only in how many caller
 * strings reach buildHistoryRequest, and all of them ignore the response and any failure.
 * getInstance creates one shared instance lazily.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.remote.BaseClient;
import com.tortazo.vpass.service.data.remote.app.request.HistoryRequest;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryAPI
        extends AppAPI {
    /**
     * Endpoint root passed to getService; every send overwrites it, and it keeps its previous
     * value (the empty string at first) when resolving the URL throws.
     */
    private String baseUrl;
    /**
     * Cached user agent with the client suffix; it stays empty until the first send fills it and
     * is never refreshed after that.
     */
    private String deviceInfo;
    private static HistoryAPI instance;

    private HistoryAPI() {
        baseUrl = "";
        deviceInfo = "";
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static HistoryAPI getInstance() {
        if (instance == null)
            instance = new HistoryAPI();
        return instance;
    }

    /**
     * Each constant selects one entry layout in buildHistoryRequest: a fixed pair of codes plus
     * fixed values, stored preferences or caller strings as free messages.
     */
    public enum ACTION {
        LOGIN_NONE,                                     // なし
        LOGIN_DEFAULT_SUCCESS,                          // ログイン成功(通常)
        LOGIN_PASSCODE_SUCCESS,                         // ログイン成功(パスコード)
        LOGIN_BIOMETRIC_SUCCESS,                        // ログイン成功(生体認証)
        LOGIN_AUTO_SUCCESS,                             // ログイン成功(自動)

        HOME_SMBC_CONNECTION,                           // ホーム画面_カード口座連携
        HOME_SMBC_CONNECTION_SUCCESS,                   // ホーム画面_取引明細クリップ完了
        HOME_MONEYTREE_CONNECTION,                      // ホーム画面_他社金融機関口座連携
        HOME_MONEYTREE_CONNECTION_SUCCESS,              // ホーム画面_MT取引明細クリップ完了
        HOME_PREPAID_CARD_CONNECTION_SUCCESS,           // プリカ口座連携完了

        PFM_MONEYTREE_CONNECTION,                       // 家計簿_他社金融機関口座連携
        PFM_MONEYTREE_CONNECTION_SUCCESS,               // 家計簿_MT取引明細クリップ完了

        MENU_SMBC_DISCONNECTION,                        // メニュー_カード口座連携解除
        MENU_MONEYTREE_DISCONNECTION,                   // メニュー_他社金融機関口座連携解除
        MENU_PREPAID_CARD_DISCONNECTION,                // プリカ口座連携解除

        CREDIT_CARD_GOOGLE_PAY_TUTORIAL_1,              // クレカ紹介_Google Pay 1スワイプ目

        CREDIT_CARD_GOOGLE_PAY_TUTORIAL_2,              // クレカ紹介_Google Pay 2スワイプ目
        CREDIT_CARD_GOOGLE_PAY_TUTORIAL_CLICK_TO_GPAY,  // クレカ紹介_Google Pay チュートリアル_Pay as Google social click
        CREDIT_CARD_GOOGLE_PAY_TUTORIAL_1_NO_SHOW,      // クレカ紹介_Google Pay 1枚目_次回から表示しないclick
        CREDIT_CARD_GOOGLE_PAY_TUTORIAL_2_NO_SHOW,      // クレカ紹介_Google Pay 2枚目_次回から表示しないclick
        HOME_CREDIT_CARD_GOOGLE_PAY_CLICK_TO_TUTORIAL,  //クレカ紹介_Google Pay_バナー 1枚目click
        HOME_CREDIT_CARD_GOOGLE_PAY_CLICK_TO_GPAY,      //クレカ紹介_Google Pay_バナー Pay as Google social click

        PUSH_NOTIFICATIONS_OPENED,                      // プッシュ通知_開封
    }

    /**
     * Builds a request that carries one history entry for the action. The four login-success
     * actions send the card code, deviceInfo and the ID token. Only the prepaid-card and
     * push-notification actions copy caller strings: for example,
     * HOME_PREPAID_CARD_CONNECTION_SUCCESS with ("a", "b", "c") puts a, b and c in free messages 2
     * to 4 after its fixed label. Every other action ignores message1 to message3.
     */
    private HistoryRequest buildHistoryRequest(ACTION action,
                                               String message1,
                                               String message2,
                                               String message3) {
        HistoryRequest.History history = null;
        switch (action) {
            case LOGIN_DEFAULT_SUCCESS:
                // Login entries read deviceInfo here, so it must already be filled; each send
                // method does that before calling this method.
                history = new HistoryRequest.History("07043", "01011");
                history.setFreeMessage1(VpassPreference.getInstance().getCardCodeIfLoggedIn());
                history.setFreeMessage2(deviceInfo);
                history.setFreeMessage3(VpassPreference.getInstance().getIdToken());
                break;
            case LOGIN_PASSCODE_SUCCESS:
                history = new HistoryRequest.History("07043", "01021");
                history.setFreeMessage1(VpassPreference.getInstance().getCardCodeIfLoggedIn());
                history.setFreeMessage2(deviceInfo);
                history.setFreeMessage3(VpassPreference.getInstance().getIdToken());
                break;
            case LOGIN_BIOMETRIC_SUCCESS:
                history = new HistoryRequest.History("07043", "01031");
                history.setFreeMessage1(VpassPreference.getInstance().getCardCodeIfLoggedIn());
                history.setFreeMessage2(deviceInfo);
                history.setFreeMessage3(VpassPreference.getInstance().getIdToken());
                break;
            case LOGIN_AUTO_SUCCESS:
                history = new HistoryRequest.History("07043", "01041");
                history.setFreeMessage1(VpassPreference.getInstance().getCardCodeIfLoggedIn());
                history.setFreeMessage2(deviceInfo);
                history.setFreeMessage3(VpassPreference.getInstance().getIdToken());
                break;
            case HOME_SMBC_CONNECTION:
                history = new HistoryRequest.History("07042", "20020");
                history.setFreeMessage1("SmbcLink");
                break;
            case HOME_SMBC_CONNECTION_SUCCESS:
                history = new HistoryRequest.History("07042", "20021");
                history.setFreeMessage1("SmbcLinkComplete");
                break;
            case HOME_MONEYTREE_CONNECTION:
                history = new HistoryRequest.History("07042", "20030");
                history.setFreeMessage1("TopMTLink");
                break;
            case HOME_MONEYTREE_CONNECTION_SUCCESS:
                history = new HistoryRequest.History("07042", "20031");
                history.setFreeMessage1("TopMTLinkComplete");
                break;
            case HOME_PREPAID_CARD_CONNECTION_SUCCESS:
                history = new HistoryRequest.History("07042", "20032");
                history.setFreeMessage1("PrepaidLinkComplete");
                // Caller strings shift one slot to the right because free message 1 holds the
                // fixed label. When sent through sendAction, free messages 3 and 4 become empty
                // strings.
                history.setFreeMessage2(message1);
                history.setFreeMessage3(message2);
                history.setFreeMessage4(message3);
                break;
            case PFM_MONEYTREE_CONNECTION:
                history = new HistoryRequest.History("07042", "30000");
                history.setFreeMessage1("PfmMTLink");
                break;
            case PFM_MONEYTREE_CONNECTION_SUCCESS:
                history = new HistoryRequest.History("07042", "30001");
                history.setFreeMessage1("PfmMTLinkComplete");
                break;
            case MENU_SMBC_DISCONNECTION:
                history = new HistoryRequest.History("07042", "20090");
                history.setFreeMessage1("ClearSmbcAcc");
                break;
            case MENU_MONEYTREE_DISCONNECTION:
                history = new HistoryRequest.History("07042", "20091");
                history.setFreeMessage1("ClearMTAcc");
                break;
            case MENU_PREPAID_CARD_DISCONNECTION:
                history = new HistoryRequest.History("07042", "20092");
                history.setFreeMessage1("ClearPrepaidAcc");
                // Only message1 and message2 are used here; a third caller string is dropped.
                history.setFreeMessage2(message1);
                history.setFreeMessage3(message2);
                break;
            //クレカ紹介_Google Pay 1枚目
            case CREDIT_CARD_GOOGLE_PAY_TUTORIAL_1:
                // The Google Pay tutorial and banner entries all carry the logged-in user's card
                // code as free message 1.
                history = new HistoryRequest.History("07042", "12011");
                history.setFreeMessage1(VpassPreference.getInstance().getCardCodeIfLoggedIn());
                break;
            //クレカ紹介_Google Pay 2枚目
            case CREDIT_CARD_GOOGLE_PAY_TUTORIAL_2:
                history = new HistoryRequest.History("07042", "12012");
                history.setFreeMessage1(VpassPreference.getInstance().getCardCodeIfLoggedIn());
                break;
            //クレカ紹介_Google Pay チュートリアル_Pay as Google click
            case CREDIT_CARD_GOOGLE_PAY_TUTORIAL_CLICK_TO_GPAY:
                history = new HistoryRequest.History("07042", "12021");
                history.setFreeMessage1(VpassPreference.getInstance().getCardCodeIfLoggedIn());
                break;
            //クレカ紹介_Google Pay 次回から表示しない_click
            case CREDIT_CARD_GOOGLE_PAY_TUTORIAL_1_NO_SHOW:
                // Both NO_SHOW actions share one code pair, so free message 2 ("1" or "2") is what
                // tells the two tutorial pages apart.
                history = new HistoryRequest.History("07042", "12022");
                history.setFreeMessage1(VpassPreference.getInstance().getCardCodeIfLoggedIn());
                history.setFreeMessage2("1");
                break;
            //クレカ紹介_Google Pay 次回から表示しない_click
            case CREDIT_CARD_GOOGLE_PAY_TUTORIAL_2_NO_SHOW:
                history = new HistoryRequest.History("07042", "12022");
                history.setFreeMessage1(VpassPreference.getInstance().getCardCodeIfLoggedIn());
                history.setFreeMessage2("2");
                break;
            case HOME_CREDIT_CARD_GOOGLE_PAY_CLICK_TO_TUTORIAL:
                history = new HistoryRequest.History("07042", "12041");
                history.setFreeMessage1(VpassPreference.getInstance().getCardCodeIfLoggedIn());
                history.setFreeMessage2("1");
                break;
            case HOME_CREDIT_CARD_GOOGLE_PAY_CLICK_TO_GPAY:
                history = new HistoryRequest.History("07042", "12041");
                history.setFreeMessage1(VpassPreference.getInstance().getCardCodeIfLoggedIn());
                history.setFreeMessage2("1");
                break;
            case PUSH_NOTIFICATIONS_OPENED:
                history = new HistoryRequest.History("07042", "40000");
                history.setFreeMessage1("OpenInfoDetail");
                // Only message1 is copied, so sendAction is enough for this action.
                history.setFreeMessage2(message1);
                break;
        }

        // Arrays.asList wraps the entry in a fixed-size list, so the request always holds exactly
        // one element.
        List<HistoryRequest.History> histories = Arrays.asList(history);
        return new HistoryRequest(histories);
    }

    /**
     * Sends an action with one caller string and passes empty strings for the other two; it suits
     * actions that read at most message1.
     */
    public void sendAction(ACTION action, String message1) {
        try {
            // A failing lookup is only printed, so the send still goes out to the previous
            // baseUrl, which is the empty string before any lookup succeeds.
            baseUrl = resolveBaseUrl(VpassPreference.getInstance().getLoginToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The user agent is read only while the cache is empty; later sends reuse the cached
        // string.
        if (deviceInfo.isEmpty()) {
            String userAgent = Utils.getUserAgent();
            deviceInfo = userAgent + BaseClient.userAgentSuffix;
        }

        // enqueue runs the call asynchronously, and both callbacks are empty, so a failed send is
        // neither retried nor reported.
        getService(baseUrl)
                .sendHistory(buildHistoryRequest(action, message1, "", ""))
                .enqueue(
                        new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {

                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {

                            }
                        }
                );
    }

    /**
     * Same flow as sendAction, but all three caller strings are forwarded;
     * HOME_PREPAID_CARD_CONNECTION_SUCCESS is the only action that reads message3.
     */
    public void sendActionWithDetails(ACTION action,
                                      String message1,
                                      String message2,
                                      String message3) {
        try {
            baseUrl = resolveBaseUrl(VpassPreference.getInstance().getLoginToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (deviceInfo.isEmpty()) {
            String userAgent = Utils.getUserAgent();
            deviceInfo = userAgent + BaseClient.userAgentSuffix;
        }

        getService(baseUrl)
                .sendHistory(buildHistoryRequest(action, message1, message2, message3))
                .enqueue(
                        new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {

                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {

                            }
                        }
                );
    }

    /**
     * Same flow with every caller string empty, for actions whose entries use only fixed values
     * and stored preferences.
     */
    public void sendActionOnly(ACTION action) {
        try {
            baseUrl = resolveBaseUrl(VpassPreference.getInstance().getLoginToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (deviceInfo.isEmpty()) {
            String userAgent = Utils.getUserAgent();
            deviceInfo = userAgent + BaseClient.userAgentSuffix;
        }

        getService(baseUrl)
                .sendHistory(buildHistoryRequest(action, "", "", ""))
                .enqueue(
                        new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {

                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {

                            }
                        }
                );
    }
}
