package com.tortazo.vpass;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.gallerio.MoneytreeLink;
import com.tortazo.vpass.shared_library.service.data.local.RealmManager;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * The application Robolectric creates for each test (see robolectric.properties). Robolectric keeps
 * one class loader for all tests, so the app's singletons (RealmManager, VpassPreference, the
 * repositories) and the realms they hold outlive a test; each test is a fresh install, so the local
 * stores start empty here, as on a device after installation. Like an installed apk, the package
 * carries a signing certificate (the account-link SDK keys its encrypted store with its hash).
 * The account-link SDK keeps its client and its result listeners in statics: it starts without
 * them, as in a new process (VpassApplication sets it up again, its token store on this install).
 */
public class TestVpassApplication extends VpassApplication {

    @Override
    public void onCreate() {
        // Before the app builds its first Retrofit client (the account-link SDK does at start).
        AppDriver.deliverRetrofitCallbacksOnTheMainThread();
        PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        if (info.signatures == null) {
            info.signatures = new Signature[]{new Signature(new byte[]{0x30, 0x01})};
        }
        RealmManager manager = RealmManager.getInstance();
        if (manager != null) {
            manager.getEncryptedRealm().executeTransaction(Realm::deleteAll);
            manager.getMemoryRealm().executeTransaction(Realm::deleteAll);
        }
        freshLinkSdk();
        super.onCreate();
    }

    private static void freshLinkSdk() {
        try {
            Field client = MoneytreeLink.class.getDeclaredField("client");
            client.setAccessible(true);
            client.set(null, null);
            Field handler = MoneytreeLink.class.getDeclaredField("actionHandler");
            handler.setAccessible(true);
            Object results = handler.get(null);
            Field listeners = results.getClass().getDeclaredField("listeners");
            listeners.setAccessible(true);
            listeners.set(results, Collections.emptyList());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
