/*
 * Turns screen-source strings into HistoryAPI action constants and sends each one as an
 * action-only log. It also sends a login action that was queued on the application object, once
 * that action is due. Every method goes through the HistoryAPI singleton, and the only shared
 * state is VpassApplication's pendingLoginAction field.
 */
package com.tortazo.vpass.service.repository;

import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.data.remote.app.HistoryAPI;

public class AnalyticsRepository {

    private static AnalyticsRepository instance;

    private AnalyticsRepository() {
    }

    public static AnalyticsRepository getInstance() {
        if (instance == null) {
            instance = new AnalyticsRepository();
        }
        return instance;
    }

    // PFM または HOME からの MoneyTree 連携ログをログする
    public void sendMoneyTreeConnection(String source) {
        // Only the exact strings "PFM" and "HOME" send anything; any other value is ignored, and a
        // null source throws NullPointerException from the string switch.
        switch (source) {
            case "PFM":
                HistoryAPI.getInstance().sendActionOnly(HistoryAPI.ACTION.PFM_MONEYTREE_CONNECTION);
                break;
            case "HOME":
                HistoryAPI.getInstance().sendActionOnly(HistoryAPI.ACTION.HOME_MONEYTREE_CONNECTION);
                break;
        }
    }

    // PFM または HOME からの MoneyTree 連携成功ログをログする
    public void sendMoneyTreeConnectionSuccess(String source) {
        switch (source) {
            case "PFM":
                HistoryAPI.getInstance().sendActionOnly(HistoryAPI.ACTION.PFM_MONEYTREE_CONNECTION_SUCCESS);
                break;
            case "HOME":
                HistoryAPI.getInstance().sendActionOnly(HistoryAPI.ACTION.HOME_MONEYTREE_CONNECTION_SUCCESS);
                break;
        }
    }

    // ログイン後にログを送る
    public void flushPendingLoginAction() {
        // ログインアクションが発生している場合に、ログイン後のログを送るか
        if (VpassApplication.getInstance().pendingLoginAction != HistoryAPI.ACTION.LOGIN_NONE) {
            HistoryAPI.getInstance().sendActionOnly(VpassApplication.getInstance().pendingLoginAction);
            // Resetting to LOGIN_NONE after sending makes the next call a no-op, so each queued
            // action is logged once.
            VpassApplication.getInstance().pendingLoginAction = HistoryAPI.ACTION.LOGIN_NONE;
        }
    }

}
