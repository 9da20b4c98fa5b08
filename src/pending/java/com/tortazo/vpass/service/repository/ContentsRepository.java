/*
 * Provides a singleton and a static refresh step. The refresh step records in Realm that the
 * contents list was received from the API, then reports the locally stored contents to a
 * ContentsAPI callback.
 */
package com.tortazo.vpass.service.repository;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.local.ContentsDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.remote.app.ContentsAPI;
import com.tortazo.vpass.service.model.Contents;
import com.tortazo.vpass.service.model.db.AppPreferenceRO;

import io.realm.Realm;

import java.util.List;

public class ContentsRepository {

    private static ContentsRepository instance;

    private ContentsRepository() {
    }

    public static ContentsRepository getInstance() {
        if (instance == null) {
            instance = new ContentsRepository();
        }
        return instance;
    }

    // API からコンテンツ一覧を受信済みとして記録し、保存済みのコンテンツを返す
    public static void refreshContents(ContentsRepository repository, ContentsAPI.ResultCallback callback) {
        getInstance();
        VpassPreference.getInstance();
        Realm realm = RealmManager.instance.getRealm();
        boolean received = true;
        String value = received ? "1" : "0";
        // The preference row is written under the key receivedContentsListFromAPI with value "1",
        // in its own transaction that commits before the DAO read.
        realm.beginTransaction();
        realm.insertOrUpdate(new AppPreferenceRO("receivedContentsListFromAPI", value));
        realm.commitTransaction();
        List<Contents> contents = ContentsDAO.getInstance().getContents();
        // A non-null list, even an empty one, goes to onContentsLoaded; only null yields onEmpty.
        if (contents != null) {
            callback.onContentsLoaded(contents);
        } else {
            callback.onEmpty();
        }
    }

}
