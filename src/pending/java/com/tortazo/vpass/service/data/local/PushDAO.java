/*
 * Stores and reads push notifications in the in-memory Realm, converting between PushNotification
 * models and PushRO objects. savePushNotifications writes the given notifications through
 * insertOrUpdate and leaves stored notifications that are not in the list untouched.
 * getPushNotifications returns every stored notification in query order.
 */
package com.tortazo.vpass.service.data.local;

import com.tortazo.vpass.service.model.PushNotification;
import com.tortazo.vpass.service.model.db.PushRO;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class PushDAO {
    private static PushDAO instance;

    private PushDAO() {
        // Constructor hidden because this is a singleton
    }

    /**
     * Creates the single instance on the first call and returns that same instance on later calls.
     */
    public static PushDAO getInstance() {
        if (instance == null) {
            instance = new PushDAO();
        }
        return instance;
    }

    public List<PushNotification> getPushNotifications() {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();

        RealmResults<PushRO> pushROList = memoryRealm.where(PushRO.class).findAll();
        if (pushROList != null) {
            List<PushNotification> pushNotifications = new ArrayList<>();
            for (PushRO pushRO : pushROList) {
                // Only id, popup, title, body, view, url and startDate are copied into each model;
                // the constructor takes view before url.
                pushNotifications.add(new PushNotification(pushRO.getId(),
                                                            pushRO.getPopup(),
                                                            pushRO.getTitle(),
                                                            pushRO.getBody(),
                                                            pushRO.getView(),
                                                            pushRO.getUrl(),
                                                            pushRO.getStartDate()));
            }
            return pushNotifications;
        }

        return null;
    }

    public void savePushNotifications(ArrayList<PushNotification> pushNotifications) {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();

        // All conversions finish before the transaction opens, so the transaction covers only the
        // insert; an empty list commits an empty transaction, and a null list throws when the loop
        // starts.
        List<PushRO> roList = new ArrayList<PushRO>();
        for(PushNotification pushNotification: pushNotifications) {
            roList.add(new PushRO(pushNotification));
        }

        memoryRealm.beginTransaction();
        memoryRealm.insertOrUpdate(roList);
        memoryRealm.commitTransaction();
    }
}
