/*
 * Wraps VpassPreference for tutorial and notification settings behind a lazily created singleton;
 * the seen flag is delegated to preference methods.
 */
package com.tortazo.vpass.service.repository;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.model.db.AppPreferenceRO;

public class TutorialRepository {
    private static TutorialRepository instance = null;

    private TutorialRepository() {
    }

    public static TutorialRepository getInstance() {
        if (instance == null) {
            instance = new TutorialRepository();
        }
        return instance;
    }

    public void setTutorialSeen(boolean tutorialSeen) {
        VpassPreference pref = VpassPreference.getInstance();
        pref.saveTutorialLastPageEnter(tutorialSeen);
    }

    public boolean isTutorialSeen() {
        VpassPreference pref = VpassPreference.getInstance();
        return pref.isTutorialLastPageEntered();
    }

    public void setNotificationSetting(boolean value) {
        VpassPreference pref = VpassPreference.getInstance();
        String key = "notificationSetting";

        // Writes the setting as "1" or "0" under its key in one explicit transaction;
        // insertOrUpdate replaces any earlier value, and the commit below must follow.
        pref.realm.beginTransaction();

        AppPreferenceRO ro = new AppPreferenceRO(key, value ? "1" : "0");
        pref.realm.insertOrUpdate(ro);
        pref.realm.commitTransaction();
    }
}
