/*
 * Finds the stored common point record whose cardIdentifyKey equals the given key in the in-memory
 * Realm and wraps it in a CommonPoint model.
 */
package com.tortazo.vpass.service.data.local;

import com.tortazo.vpass.service.model.CommonPoint;
import com.tortazo.vpass.service.model.db.CommonPointRO;

import io.realm.Realm;

public class CommonPointDAO {
    private static CommonPointDAO instance;

    private CommonPointDAO() {
        // Constructor hidden because this is a singleton
    }

    public static CommonPointDAO getInstance() {
        if (instance == null) {
            instance = new CommonPointDAO();
        }
        return instance;
    }

    public CommonPoint findCommonPoint(String identifyKey) {
        Realm memoryRealm = RealmManager.INSTANCE.getMemoryRealm();
        CommonPointRO commonPointRO =
                memoryRealm.where(CommonPointRO.class)
                        .equalTo("cardIdentifyKey", identifyKey)
                        .findFirst();
        // If several records share the key, only the first match is used; if none matches, the
        // method returns null.
        if (commonPointRO != null) {
            return new CommonPoint(commonPointRO);
        }

        return null;
    }
}
