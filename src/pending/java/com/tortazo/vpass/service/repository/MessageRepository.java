/*
 * Serves the push-notice center. It returns notices stored through InfoDAO when they are usable;
 * otherwise it asks the push-notice service for newer ones and, through an adapter callback, hands
 * the caller the stored list again before passing on the outcome. A second request only asks
 * whether anything new exists, and falls back to a stored new-message state. The class also keeps
 * preference rows in Realm for the new-message flag, the notification-center switch and the
 * monthly-report setting; the monthly-report setting is also sent to the server. The API objects
 * are created lazily in their static instance fields and then reused.
 */
package com.tortazo.vpass.service.repository;

import android.content.Context;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.local.CreditCardDAO;
import com.tortazo.vpass.service.data.local.InfoDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.remote.app.AppAPI;
import com.tortazo.vpass.service.data.remote.app.PushNoticeAPI;
import com.tortazo.vpass.service.data.remote.app.PushNoticeAPIClosure;
import com.tortazo.vpass.service.data.remote.app.PushNoticeAPIClosure2;
import com.tortazo.vpass.service.data.remote.app.PushSetAPI;
import com.tortazo.vpass.service.data.remote.app.PushSetAPIClosure;
import com.tortazo.vpass.service.data.remote.app.request.PushNoticeExistenceRequest;
import com.tortazo.vpass.service.data.remote.app.request.PushNoticeRequest;
import com.tortazo.vpass.service.data.remote.app.request.PushSetRequest;
import com.tortazo.vpass.service.model.CreditCard;
import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.Information;
import com.tortazo.vpass.service.model.InformationCategory;
import com.tortazo.vpass.service.model.db.AppPreferenceRO;

import io.realm.Realm;
import io.realm.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageRepository {

    /**
     * Created on the first getInstance call and kept afterwards; nothing here resets it.
     */
    private static MessageRepository instance;


    private MessageRepository() {}

    /**
     * Reads the stored notices again rather than taking a list from the API, so the caller
     * receives whatever InfoDAO holds at that moment. A null read is reported as onNoticeStart
     * instead of a list.
     */
    public static void deliverCachedList(MessageRepository repository, PushNoticeAPI.PushNoticeResultCallback callback) {

        List<Information> informationList = InfoDAO.getInstance().getInformationList();

        if (informationList != null) {
            callback.onNoticesLoaded(informationList);
        } else {
            callback.onNoticeStart();
        }
    }

    public static MessageRepository getInstance() {
        if (instance == null) {
            instance = new MessageRepository();
        }
        return instance;
    }

    /**
     * プッシュ通知センターのデータを取得します。
     *
     * @param requiredRenewal trueを指定した場合に必ずデータを更新します
     * @param callback        コールバック
     */
    public void loadMessages(boolean requiredRenewal, PushNoticeAPI.PushNoticeResultCallback callback) {

        List<Information> informationList = InfoDAO.getInstance().getInformationList();
        // The stored list is used only when renewal isn't forced, it holds at least one notice and
        // push notices are not disabled. An empty stored list, for example, always leads to a
        // network request.
        if (!requiredRenewal && informationList != null && informationList.size() != 0
                && !VpassPreference.getInstance().isPushNoticeDisabled()) {
            callback.onNoticesLoaded(informationList);
        } else {
            // The shared API object is created on first use and reused by later calls, including
            // checkPushNoticeExistence.
            if (PushNoticeAPI.instance == null) {
                PushNoticeAPI.instance = new PushNoticeAPI();
            }
            PushNoticeAPI pushNoticeAPI = PushNoticeAPI.instance;
            // The adapter delivers the stored list before passing on each outcome, so the caller
            // still has data to show when the request fails. onRetryRequired is the one case
            // passed on without it. onNoticesLoaded ignores its argument and reads the store
            // again.
            PushNoticeAPI.PushNoticeResultCallback callbackAdapter = new PushNoticeAPI.PushNoticeResultCallback() {
                @Override
                public void onNoticesLoaded(List<Information> informations) {
                    deliverCachedList(MessageRepository.this, callback);
                }
                @Override
                public void onNoticeStart() {
                    deliverCachedList(MessageRepository.this, callback);
                    callback.onNoticeStart();
                }
                @Override
                public void onApiError(ErrorMessage errorMessage) {
                    deliverCachedList(MessageRepository.this, callback);
                    callback.onApiError(errorMessage);
                }
                @Override
                public void onNoConnectivity(IOException exception) {
                    deliverCachedList(MessageRepository.this, callback);
                    callback.onNoConnectivity(exception);
                }
                @Override
                public void onRetryRequired() {
                    callback.onRetryRequired();
                }
                @Override
                public void onUnknownError(Throwable exception) {
                    deliverCachedList(MessageRepository.this, callback);
                    callback.onUnknownError(exception);
                }

                @Override
                public void onNetworkError(IOException exception) {
                    deliverCachedList(MessageRepository.this, callback);
                    callback.onNetworkError(exception);
                }

                @Override
                public void onIoError(Throwable exception) {
                    //未使用
                }

                @Override
                public void onRequestFailed(Throwable exception) {
                    // A failed request reaches the caller as onIoError, not as a separate failure
                    // callback.
                    deliverCachedList(MessageRepository.this, callback);
                    callback.onIoError(exception);
                }
            };
            // If building the header from the stored credential throws, the error is printed and
            // an empty value is used, so the request is still enqueued.
            String authorization;
            try {
                authorization = ((AppAPI) pushNoticeAPI).buildAuthorization(VpassPreference.getInstance().getCredential());
            } catch (Exception e) {
                e.printStackTrace();
                authorization = "";
            }
            List<CreditCard> creditCards = CreditCardDAO.getInstance().getCreditCards();
            // The request carries the last stored notice date and the registered cards read just
            // above.
            String lastNoticeDate = InfoDAO.getInstance().getLastNoticeDate();
            ((AppAPI) pushNoticeAPI).getService(authorization)
                    .getPushNotices(new PushNoticeRequest(lastNoticeDate, creditCards))
                    .enqueue(new PushNoticeAPIClosure2(pushNoticeAPI, callbackAdapter));
        }

        // Runs on both paths, right after the request is enqueued, so the new-message flag is
        // cleared before any server reply arrives.
        getInstance().setNewMessageFlag(false);
    }

    /**
     * Sorts a copy and leaves the argument untouched; a null argument gives an empty list. Newest
     * date comes first, and for equal dates the lower type comes first. Dates 5, 9, 9 with types
     * 2, 3, 1 come out as (9,1), (9,3), (5,2).
     */
    public ArrayList<Information> sortInformation(List<Information> informationList) {

        ArrayList<Information> copyInformationList = new ArrayList<>();
        if (informationList != null) {
            copyInformationList.addAll(informationList);
        }

        if (copyInformationList.size() > 0) {
            Collections.sort(copyInformationList, (lhs, rhs) -> {
                // The arguments are swapped so that larger dates sort first.
                int compare = Long.compare(rhs.date, lhs.date);
                if (compare != 0) {
                    return compare;
                }

                return Integer.valueOf(lhs.type).compareTo(Integer.valueOf(rhs.type));
            });
        }

        return copyInformationList;
    }

    /**
     * True only for a non-null, non-empty stored list; unlike loadMessages, it does not look at
     * the push-disabled setting.
     */
    public boolean hasCachedInformation() {
        List<Information> informationList = InfoDAO.getInstance().getInformationList();
        return informationList != null && !informationList.isEmpty();
    }

    /**
     * 新着メッセージフラグを設定します。
     *
     * @param hasNewMessage 新着メッセージあり
     */
    public void setNewMessageFlag(final boolean hasNewMessage) {
        VpassPreference.getInstance();
        // The flag is stored as "1" or "0" under the key newMessageFlag in the memory Realm from
        // RealmManager, in its own transaction.
        Realm memoryRealm = RealmManager.instance.getMemoryRealm();
        String stringFlag = hasNewMessage ? "1" : "0";
        memoryRealm.beginTransaction();
        memoryRealm.insertOrUpdate(
                new AppPreferenceRO("newMessageFlag", stringFlag)
        );
        memoryRealm.commitTransaction();
    }

    /**
     * プッシュ通知センターの新着情報の有無を取得します。
     *
     * @param callback コールバック
     */
    public void checkPushNoticeExistence(final PushNoticeAPI.ExistenceResultCallback callback) {

        // Reuses the same lazily created API object as loadMessages.
        if (PushNoticeAPI.instance == null) {
            PushNoticeAPI.instance = new PushNoticeAPI();
        }
        PushNoticeAPI pushNoticeAPI = PushNoticeAPI.instance;
        // A positive server answer wins. Otherwise the answer comes from the stored new-message
        // state, so a flag set earlier still shows even when nothing arrived after lastCheckDate.
        PushNoticeAPI.ExistenceResultCallback callbackAdapter = new PushNoticeAPI.ExistenceResultCallback() {
            @Override
            public void onCheckComplete(boolean hasMessages) {
                if (hasMessages) {
                    callback.onCheckComplete(true);
                } else {
                    //新着が無ければ端末に保存された新着状態を返す
                    callback.onCheckComplete(VpassPreference.getInstance().hasNewMessage());
                }
            }
        };
        String authorization;
        try {
            // The same fallback as in loadMessages: a failure building the header is printed and
            // an empty value is sent.
            authorization = ((AppAPI) pushNoticeAPI).buildAuthorization(VpassPreference.getInstance().getCredential());
        } catch (Exception e) {
            e.printStackTrace();
            authorization = "";
        }
        InfoDAO.getInstance();
        // The existence request carries only the last check date kept in preferences.
        String lastCheckDate = VpassPreference.getInstance().getLastNoticeCheckDate();
        ((AppAPI) pushNoticeAPI).getService(authorization)
                .getPushNoticeExistence(new PushNoticeExistenceRequest(lastCheckDate))
                .enqueue(new PushNoticeAPIClosure(pushNoticeAPI, callbackAdapter));
    }

    /**
     * 情報種別のリストを返します。
     * 「全て」を含みます。
     *
     * @return すべての情報種別のリスト
     */
    public ArrayList<InformationCategory> getInformationCategories() {

        Context context = VpassApplication.getInstance().getApplicationContext();
        // The "all" category with id "0" always comes first, followed by the stored categories.
        // With none stored, the list holds just that one entry.
        ArrayList<InformationCategory> categories = new ArrayList<>();
        categories.add(
                new InformationCategory(
                        "0",
                        context.getString(R.string.information_filter_label_all),
                        "", "")
        );
        List<InformationCategory> informationCategories = InfoDAO.getInstance().getInformationCategories();
        if (informationCategories != null) {
            categories.addAll(informationCategories);
        }

        return categories;
    }

    public boolean isNotificationCenterEnabled() {
        // Reads the notificationCenterFlag row from the preference Realm. A missing row counts as
        // disabled, and only the value "1" counts as enabled.
        AppPreferenceRO config = VpassPreference.getInstance().realm
                .where(AppPreferenceRO.class)
                .equalTo("key", "notificationCenterFlag")
                .findFirst();
        return config != null ? config.getValue().equals("1") : false;
    }

    public void setMonthlyReportNotification(final boolean pushNoticeEnabled) {
        VpassPreference vpassPreference = VpassPreference.getInstance();
        // The local setting is written first, inside a transaction. The same choice then goes to
        // the server as 1 or 0 for the pfm_report_monthly kind. That call is enqueued, so this
        // method returns before the server answers.
        vpassPreference.realm.beginTransaction();

        vpassPreference.realm.insertOrUpdate(
                new AppPreferenceRO(
                        "moneytreeMonthlyReportNotificationSetting",
                        pushNoticeEnabled ? "1" : "0"
                )
        );

        vpassPreference.realm.commitTransaction();

        if (PushSetAPI.instance == null) {
            PushSetAPI.instance = new PushSetAPI();
        }
        PushSetAPI pushSetAPI = PushSetAPI.instance;
        String authorization;
        try {
            // If building the header throws, the error is printed and an empty value is used.
            authorization = ((AppAPI) pushSetAPI).buildAuthorization(VpassPreference.getInstance().getCredential());
        } catch (Exception e) {
            e.printStackTrace();
            authorization = "";
        }
        PushSetRequest request = new PushSetRequest(pushNoticeEnabled ? 1 : 0, "pfm_report_monthly");
        ((AppAPI) pushSetAPI).getService(authorization).registerPushSet(request)
                .enqueue(new PushSetAPIClosure(pushSetAPI));
    }

    public boolean isMonthlyReportNotificationEnabled() {
        // Reads the row written by setMonthlyReportNotification.
        AppPreferenceRO config = VpassPreference.getInstance().realm
                .where(AppPreferenceRO.class)
                .equalTo("key", "moneytreeMonthlyReportNotificationSetting")
                .findFirst();
        // A missing row means off; "1".equals also copes with a null value.
        return config != null ? "1".equals(config.getValue()) : false;
    }

    /**
     * 選択されているお知らせを取得します。
     *
     * @return 選択されているお知らせ
     */
    public Information getSelectedInformation() {

        // Both the stored type and id must be non-empty, though only the id is used for the
        // lookup; otherwise the result is null.
        VpassPreference preference = VpassPreference.getInstance();
        String type = preference.getNotificationCenterType();
        String id = preference.getNotificationCenterId();
        if (!Util.isEmptyString(type) && !Util.isEmptyString(id)) {
            return InfoDAO.getInstance().findInformation(id);
        }
        return null;
    }
}
