/*
 * Reads Contents objects from RealmManager's realm field and gives either the newest updateDate or
 * all contents ordered by priority, highest first.
 */
package com.tortazo.vpass.service.data.local;

import com.tortazo.vpass.service.model.Contents;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class ContentsDAO {
    private static ContentsDAO instance;

    private ContentsDAO() {
        // Constructor hidden because this is a singleton
    }

    public static ContentsDAO getInstance() {
        if (instance == null) {
            instance = new ContentsDAO();
        }
        return instance;
    }

    public String getLatestUpdateDate() {
        Realm memoryRealm = RealmManager.INSTANCE.realm;
        Contents content = memoryRealm.where(Contents.class)
                .sort("updateDate", Sort.DESCENDING)
                .findFirst();

        // An empty store gives an empty string rather than null.
        if (content == null) {
            return "";
        } else {
            return content.getUpdateDate();
        }
    }

    public List<Contents> getContents() {
        Realm memoryRealm = RealmManager.INSTANCE.realm;
        RealmResults<Contents> contentsList =
                memoryRealm.where(Contents.class)
                        .sort("priority", Sort.DESCENDING)
                        .findAll();
        // Returns the live RealmResults as the List, so it follows later changes to the realm and
        // is bound to that realm's thread.
        return contentsList;
    }
}
