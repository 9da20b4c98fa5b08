/*
 * Stores and reads notices as InfoRO objects in RealmManager's realm, each scoped to the logged-in
 * user's outerId from VpassPreference. Validity is checked against getCurrentTime, which prefers
 * the configured notice timestamp over the last login time. saveInformationList deletes expired
 * notices, carries read flags over to the incoming list by id and then removes notices whose flag
 * is "3". Read methods map stored rows to Information models, and markAsReaded sets the read flag
 * in place.
 */
package com.tortazo.vpass.service.data.local;

import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.model.Information;
import com.tortazo.vpass.service.model.InformationCategory;
import com.tortazo.vpass.service.model.db.AppPreferenceRO;
import com.tortazo.vpass.service.model.db.InfoRO;
import com.tortazo.vpass.service.repository.LoginRepository;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.List;

public class InfoDAO {
    private static InfoDAO instance;

    private InfoDAO() {
        // Constructor hidden because this is a singleton
    }

    /**
     * Creates the single instance on the first call and returns that same instance on later calls.
     */
    public static InfoDAO getInstance() {
        if (instance == null) {
            instance = new InfoDAO();
        }
        return instance;
    }

    /**
     * Copies every InfoRO field into an Information model in constructor order; findInformation
     * builds the same object inline.
     */
    private Information toInformation(InfoRO obj) {
        return new Information(obj.getFlag(),
                obj.getType(),
                obj.getTypeName(),
                obj.getId(),
                obj.getCategory(),
                obj.getCategoryName(),
                obj.getPopup(),
                obj.getTitle(),
                obj.getBody(),
                obj.getUrl(),
                obj.getView(),
                obj.getStartDate(),
                obj.getEndDate(),
                obj.getUpdateDate(),
                obj.isReaded());
    }

    /**
     * Returns only notices inside their validity window at getCurrentTime. A notice with no end
     * date, either empty or the all-zero date string, is always kept, even if it starts later,
     * because the window is checked only when endTime is non-zero.
     */
    public List<Information> getInformationList() {
        Realm memoryRealm = RealmManager.INSTANCE.realm;

        String outerId = VpassPreference.getInstance().getLoginInfo().getOuterId();
        RealmResults<InfoRO> infoRO = memoryRealm.where(InfoRO.class).equalTo("outerId", outerId).findAll();

        if (infoRO != null) {
            List<Information> informationList = new ArrayList<>();
            for (InfoRO info : infoRO) {
                long startTime = Utils.parseDateTimeMillis(info.getStartDate());
                long endTime = 0;
                // The all-zero date string is excluded before the emptiness test; getEndDate must
                // not be null, or equals throws.
                if (!info.getEndDate().equals("0000-00-00 00:00:00")) {
                    if (!Util.isEmptyString(info.getEndDate())) {
                        endTime = Utils.parseDateTimeMillis(info.getEndDate());
                    }
                }
                // current is recomputed for each notice. For example, with start 1000 and end
                // 5000, a current of 6000 skips the notice and a current of 3000 keeps it.
                long current = getCurrentTime();

                // お知らせ有効期間の判断
                if (endTime != 0 && (startTime > current || current > endTime)) continue;

                informationList.add(toInformation(info));
            }
            return informationList;
        }
        return null;
    }

    /**
     * Gives one category entry for each distinct pair of categoryName and typeName among this
     * user's notices, with the query sorted by type and then category.
     */
    public List<InformationCategory> getInformationCategories() {
        Realm memoryRealm = RealmManager.INSTANCE.realm;

        String outerId = VpassPreference.getInstance().getLoginInfo().getOuterId();
        RealmResults<InfoRO> infoRO =
                memoryRealm.where(InfoRO.class)
                        .equalTo("outerId", outerId)
                        .sort(new String[]{"type", "category"},
                                new Sort[]{Sort.ASCENDING, Sort.ASCENDING})
                        .distinct("categoryName", "typeName")
                        .findAll();
        if (infoRO == null) {
            return null;
        }
        List<InformationCategory> categories = new ArrayList<>();
        for (InfoRO ro : infoRO) {
            categories.add(new InformationCategory(ro.getType(), ro.getTypeName(), ro.getCategory(), ro.getCategoryName()));
        }
        return categories;
    }

    public String getLastUpdateDate() {
        // Returns null when push notices are disabled; otherwise it returns the newest updateDate
        // among this user's notices, or null if the user has none.
        if (VpassPreference.getInstance().isPushNoticeDisabled()) {
            return null;
        }

        Realm memoryRealm = RealmManager.INSTANCE.realm;
        String outerId = VpassPreference.getInstance().getLoginInfo().getOuterId();

        InfoRO infoRO = memoryRealm.where(InfoRO.class)
                .equalTo("outerId", outerId)
                .sort("updateDate", Sort.DESCENDING)
                .findFirst();
        if (infoRO != null) {
            return infoRO.getUpdateDate();
        }
        return null;
    }

    /**
     * configNoticeTimestamp is read as seconds and scaled to milliseconds, so 1700 becomes
     * 1700000. A setting of zero falls back to the last login timestamp.
     */
    public long getCurrentTime() {
        long lastLoginTime = LoginRepository.getInstance().getLastLoginTimestamp();
        long current = VpassPreference.getInstance().getConfigNoticeTimestamp() * 1000L; // ミリ秒に変換
        if (current == 0) {
            return lastLoginTime;
        } else {
            return current;
        }
    }

    public Information findInformation(String id) {
        Realm memoryRealm = RealmManager.INSTANCE.realm;

        String outerId = VpassPreference.getInstance().getLoginInfo().getOuterId();
        InfoRO info = memoryRealm.where(InfoRO.class).equalTo("outerId", outerId).equalTo("id", id).findFirst();

        if (info == null) {
            return null;
        }

        // ここで有効期限の確認をする
        if (!info.getEndDate().equals("0000-00-00 00:00:00")) {
            if (!Util.isEmptyString(info.getEndDate())) {
                // An end date that parses to 0 or less counts as no expiry. Unlike
                // getInformationList, the start date is not checked here, so a notice that has not
                // started yet is still returned.
                long endTime = Utils.parseDateTimeMillis(info.getEndDate());
                if (endTime > 0) {
                    long current = getCurrentTime();
                    if (current > endTime) {
                        return null;
                    }
                }
            }
        }

        return new Information(info.getFlag(),
                info.getType(),
                info.getTypeName(),
                info.getId(),
                info.getCategory(),
                info.getCategoryName(),
                info.getPopup(),
                info.getTitle(),
                info.getBody(),
                info.getUrl(),
                info.getView(),
                info.getStartDate(),
                info.getEndDate(),
                info.getUpdateDate(),
                info.isReaded());
    }

    /**
     * Replaces this user's stored notices with list while keeping read state, using three separate
     * transactions: prune expired notices, insert the new list, then delete flag "3" notices.
     */
    public void saveInformationList(List<Information> list) {
        Realm memoryRealm = RealmManager.INSTANCE.realm;

        // When push notices are disabled, pushNoticeAll is saved as "1" for this outerId in the
        // preference realm, in a transaction of its own.
        if (VpassPreference.getInstance().isPushNoticeDisabled()) {
            // 全体のプッシュ通知設定を "1" で保存
            VpassPreference preference = VpassPreference.getInstance();
            preference.realm.beginTransaction();
            preference.realm.insertOrUpdate(new AppPreferenceRO("pushNoticeAll", "1",
                    preference.loginInfo.getOuterId()));
            preference.realm.commitTransaction();
        }

        String outerId = VpassPreference.getInstance().getLoginInfo().getOuterId();
        RealmResults<InfoRO> infoROList = memoryRealm.where(InfoRO.class).equalTo("outerId", outerId).findAll();
        List<String> readedIds = new ArrayList<>();
        memoryRealm.beginTransaction();

        for (InfoRO info : infoROList) {
            boolean remove = false;
            // A notice is deleted when its end date parses to a positive time earlier than
            // getCurrentTime; here the all-zero date string is not excluded separately.
            if (!Util.isEmptyString(info.getEndDate())) {
                long endTime = Utils.parseDateTimeMillis(info.getEndDate());
                if (endTime > 0) {
                    long current = getCurrentTime();
                    if (current > endTime) {
                        // 期限切れのお知らせを削除
                        remove = true;
                        info.deleteFromRealm();
                    }
                }
            }
            if (!remove) {
                // A notice deleted as expired leaves nothing in readedIds, so if the same id
                // arrives again in list it is stored as unread.
                if (info.isReaded()) {
                    // 削除しなかったお知らせの既読情報を残す
                    readedIds.add(info.getId());
                }
            }
        }
        memoryRealm.commitTransaction();

        memoryRealm.beginTransaction();
        // The caller's Information objects are changed here: readed becomes true only if the id
        // was read among the kept notices, so any read flag already set in list is overwritten.
        for (Information info : list) {
            info.readed = readedIds.contains(info.id);
            memoryRealm.insertOrUpdate(new InfoRO(info, outerId));
        }
        memoryRealm.commitTransaction();

        // flag が "3" のお知らせをRealmから削除する
        RealmResults<InfoRO> infoROS =
                memoryRealm.where(InfoRO.class)
                        .equalTo("outerId", outerId).and()
                        .equalTo("flag", "3")
                        .findAll();
        // This runs after the insert, so notices that arrive in list with flag "3" do not stay
        // stored.
        memoryRealm.beginTransaction();
        infoROS.deleteAllFromRealm();
        memoryRealm.commitTransaction();
    }

    /**
     * Returns this user's notices of the given type with no validity check.
     */
    public List<Information> getInformationListByType(String code) {
        Realm memoryRealm = RealmManager.INSTANCE.realm;

        String outerId = VpassPreference.getInstance().getLoginInfo().getOuterId();
        List<InfoRO> infoROList = memoryRealm.where(InfoRO.class).equalTo("outerId", outerId).equalTo("type", code).findAll();
        if (infoROList == null) {
            return null;
        }
        List<Information> informationList = new ArrayList<>();
        for (InfoRO infoRO : infoROList) {
            informationList.add(toInformation(infoRO));
        }
        return informationList;
    }

    public void markAsReaded(final String id) {
        final Realm memoryRealm = RealmManager.INSTANCE.realm;

        String outerId = VpassPreference.getInstance().getLoginInfo().getOuterId();

        final String finalOuterId = outerId;
        // If no notice has this id for the user, the transaction commits without any change.
        memoryRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                InfoRO info = memoryRealm.where(InfoRO.class).equalTo("outerId", finalOuterId).equalTo("id", id).findFirst();
                if (info != null) {
                    info.isReaded(true);
                }
            }
        });
    }
}
