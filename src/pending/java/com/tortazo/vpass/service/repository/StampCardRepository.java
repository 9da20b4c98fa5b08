/*
 * Reads, stores and fetches stamp cards for the logged-in user, whose outer id from
 * VpassPreference scopes the DAO lookups. storeStampCard saves a card and then recomputes the
 * aggregate state with resolveStampCardState; getStampCardState reads a stored total from
 * preferences and recomputes only when none is stored. fetchStampCards answers from cached cards
 * or calls the stamp card API, recording success markers in Realm before answering.
 * shouldShowNotice combines the login date, stored preferences and stored information records to
 * decide whether a notice is due.
 */
package com.tortazo.vpass.service.repository;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.SaveAppPreferenceTransaction;
import com.tortazo.vpass.service.data.local.InfoDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.SaveStampCardTransaction;
import com.tortazo.vpass.service.data.local.StampCardDAO;
import com.tortazo.vpass.service.data.SaveStampCardStateTransaction;
import com.tortazo.vpass.service.data.remote.app.AppAPI;
import com.tortazo.vpass.service.data.remote.app.StampCardAPI;
import com.tortazo.vpass.service.data.remote.app.StampCardAPIClosure;
import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.Information;
import com.tortazo.vpass.service.model.StampCard;
import com.tortazo.vpass.service.model.db.AppPreferenceRO;

import io.realm.Realm;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class StampCardRepository {

    private static StampCardRepository instance = null;

    private StampCardRepository() {
    }

    public static StampCardRepository getInstance() {
        if (instance == null) {
            instance = new StampCardRepository();
        }
        return instance;
    }

    /**
     * Takes the lowest-coded state among non-expired cards, starting from Other, so Other comes
     * back when the list is empty or no card has a lower code. Expiry is judged against the login
     * timestamp, not the clock. For example, unexpired cards with codes 2 and 5 give the code-2
     * state when Other's code is above 2.
     */
    public static StampCard.StampCardState resolveStampCardState(StampCardRepository repository) {
        List<StampCard> list = repository.getStampCards2();

        StampCard.StampCardState result = StampCard.StampCardState.Other;

        VpassPreference pref = VpassPreference.getInstance();
        long now = pref.getLoginInfo().getTimestamp();

        for (StampCard sc : list) {
            if (!sc.isExpired(now)) {
                if (sc.getStampCardStatus().getCode() < result.getCode()) {
                    result = sc.getStampCardStatus();
                }

            }
        }
        return result;
    }

    /**
     * Returns the stored cards for the logged-in user's outer id; no network call is made.
     */
    public List<StampCard> getStampCards2() {
        VpassPreference pref = VpassPreference.getInstance();
        return StampCardDAO.getInstance()
                .findStampCardsByOuterId(pref.getLoginInfo().getOuterId());
    }

    public void insertStampCard(StampCard stampCard) {
        VpassPreference pref = VpassPreference.getInstance();
        StampCardDAO dao = StampCardDAO.getInstance();
        dao.updateFirstPresentBtnDisable(stampCard, pref.getLoginInfo().getOuterId());
    }


    /**
     * スタンプカードを保存し、全体の状態を再計算して保存する
     */
    public void storeStampCard(StampCard card) {
        StampCardDAO.getInstance();

        // The card must be committed before the recompute below, because resolveStampCardState
        // reads the cards back from the database.
        RealmManager.INSTANCE.realm.executeTransaction(new SaveStampCardTransaction(card));

        StampCard.StampCardState result = resolveStampCardState(this);
        saveStampCardState(result);
    }


    /**
     * Uses the stored total when present; otherwise computes it once and saves it through
     * saveStampCardState.
     */
    public StampCard.StampCardState getStampCardState() {
        VpassPreference pref = VpassPreference.getInstance();
        Integer result = pref.getStampCardsTotalStatus();
        if (result != null) {
            return StampCard.StampCardState.fromCode(result);
        }

        StampCard.StampCardState state = resolveStampCardState(this);
        saveStampCardState(state);

        return state;
    }

    public void saveStampCardState(StampCard.StampCardState state) {
        VpassPreference.getInstance();
        Integer value = state.getCode();
        // The code goes to the in-memory Realm, not the main Realm that storeStampCard writes the
        // card to.
        RealmManager.INSTANCE.getMemoryRealm().executeTransaction(new SaveStampCardStateTransaction(value));
    }

    public void updateStampCard(StampCard stampCard) {
        VpassPreference pref = VpassPreference.getInstance();
        StampCardDAO dao = StampCardDAO.getInstance();
        dao.updateStampCardByOuterId(stampCard, pref.getLoginInfo().getOuterId());
    }

    public void fetchStampCards(boolean showProgress, StampCardAPI.ResultCallback callback) {
        VpassPreference pref = VpassPreference.getInstance();
        StampCardDAO dao = StampCardDAO.getInstance();
        String outerId = pref.getLoginInfo().getOuterId();

        List<StampCard> cachedStampCards = dao.findStampCardsByOuterId(outerId);
        // Goes to the network when the caller asks for progress or the cache has nothing;
        // otherwise answers from the cache without calling onStart. For example, showProgress
        // false with three cached cards hands those three back at once.
        if (showProgress || cachedStampCards == null || cachedStampCards.isEmpty()) {
            // Creates the shared API client on first use.
            if (StampCardAPI.instance == null) {
                StampCardAPI.instance = new StampCardAPI();
            }
            StampCardAPI api = StampCardAPI.instance;
            // Wraps the caller's callback: most events pass straight through, while a successful
            // load first records markers and then answers from the database.
            StampCardAPI.ResultCallback apiCallback = new StampCardAPI.ResultCallback() {
                @Override
                public void onStart() {
                    callback.onStart();
                }

                @Override
                public void onNetworkError(IOException e) {
                    callback.onNetworkError(e);
                }


                @Override
                public void onStampCardsLoaded(List<StampCard> list) {
                    StampCardRepository.getInstance();
                    VpassPreference.getInstance();
                    // スタンプカード一覧をAPIから受信済みとして保存
                    Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
                    // beginTransaction must be paired with the commitTransaction below for the
                    // in-memory write to take effect.
                    memoryRealm.beginTransaction();
                    memoryRealm.insertOrUpdate(new AppPreferenceRO("receivedStampCardListFromAPI", "1"));
                    memoryRealm.commitTransaction();

                    VpassPreference preference = VpassPreference.getInstance();
                    // Records the login timestamp, not the current time, as the last success, tied
                    // to the user's outer id.
                    AppPreferenceRO value = new AppPreferenceRO(
                            "stampCardApiLastSuccess",
                            String.valueOf(preference.loginInfo.getTimestamp()),
                            preference.loginInfo.getOuterId());
                    preference.realm.executeTransaction(
                            new SaveAppPreferenceTransaction(value));

                    // Reloads from the DAO instead of passing on the list argument; a null result
                    // calls onStart rather than onStampCardsLoaded.
                    List<StampCard> stampCards = StampCardDAO.getInstance().findStampCardsByOuterId(outerId);
                    if (stampCards != null) {
                        callback.onStampCardsLoaded(stampCards);
                    } else {
                        callback.onStart();
                    }
                }


                @Override
                public void onRetryRequired() {
                    callback.onRetryRequired();
                }

                @Override
                public void onApiError(ErrorMessage errorMessage) {
                    callback.onApiError(errorMessage);
                }

                @Override
                public void onIoError(Throwable t) {
                    // 通知しない
                }

                @Override
                public void onNoConnectivity(IOException e) {
                    callback.onNoConnectivity(e);
                }


                @Override
                public void onUnknownError2(Throwable t) {
                    callback.onUnknownError2(t);
                }

                @Override
                public void onUnknownError3(Throwable t) {
                    callback.onUnknownError3(t);
                }
            };
            String token;
            // If encoding the token throws, the request is still sent, with an empty token.
            try {
                token = ((AppAPI) api).encodeToken(VpassPreference.getInstance().getToken());
            } catch (Exception e) {
                e.printStackTrace();
                token = "";
            }
            ((AppAPI) api).createService(token).getStampCards().enqueue(new StampCardAPIClosure(api, apiCallback));
        } else {
            //  onStartしていないのでプログレスバーが*出現*しないが、cachedStampCardsは非空(onStartなしで処理可能)
            callback.onStampCardsLoaded(cachedStampCards);
        }

    }

    /**
     * ログイン日またはその翌日が1日の場合、条件を満たし重要なお知らせがあればtrueを返す
     *
     * @return お知らせを表示すべきかどうか
     */
    public boolean shouldShowNotice() {
        long loginTime = LoginRepository.getInstance().getLastLoginTimestamp();

        // Dates are formatted in Tokyo time, and the window is the login day or the day before a
        // month's first day: a login on the 31st at 10:00 JST gives a next date ending in 01, so
        // the checks below run.
        TimeZone tz = TimeZone.getTimeZone("Asia/Tokyo");
        DateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.JAPAN);
        sdf.setTimeZone(tz);
        String nowDate = sdf.format(new Timestamp(loginTime));
        // 86400000 ms is 24 hours, so this is the calendar date one day after the login instant.
        String nextDate = sdf.format(new Timestamp(loginTime + 86400000L));
        boolean isOneDayBefore = nowDate.endsWith("01") || nextDate.endsWith("01");

        if (isOneDayBefore) {
            long lastApiSuccess = VpassPreference.getInstance().getStampCardApiLastSuccess();
            // APIがログイン日と同じ日付で既に成功していたら何もせず終了
            if (lastApiSuccess > 0 && sdf.format(lastApiSuccess).equals(nowDate)) {
                return false;
            }
            // APIから受け取ったスタンプカードがあれば何もせず終了
            if (VpassPreference.getInstance().hasReceivedStampCardList()) {
                return false;
            }
            // クレジットカードとスタンプ設定のどちらかが無効なら何もせず終了
            if (!VpassPreference.getInstance().isCreditCardEnabled()
                    || !VpassPreference.getInstance().isConfigStampEnabled()) {
                return false;
            }
            MessageRepository.getInstance();
            // Reached only when every earlier check passes; any stored information record of this
            // type makes the notice due.
            List<Information> infoList = InfoDAO.getInstance().findInformationByType("40");
            if (infoList != null && infoList.size() > 0) {
                return true;
            }
        }

        return false;
    }


}
