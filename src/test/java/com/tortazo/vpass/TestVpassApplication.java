package com.tortazo.vpass;

import com.tortazo.vpass.shared_library.service.data.local.RealmManager;

import io.realm.Realm;

/**
 * The application Robolectric creates for each test (see robolectric.properties). Robolectric keeps
 * one class loader for all tests, so the app's singletons (RealmManager, VpassPreference, the
 * repositories) and the realms they hold outlive a test; each test is a fresh install, so the local
 * stores start empty here, as on a device after installation.
 */
public class TestVpassApplication extends VpassApplication {

    @Override
    public void onCreate() {
        RealmManager manager = RealmManager.getInstance();
        if (manager != null) {
            manager.getEncryptedRealm().executeTransaction(Realm::deleteAll);
            manager.getMemoryRealm().executeTransaction(Realm::deleteAll);
        }
        super.onCreate();
    }
}
