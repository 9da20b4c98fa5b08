/*
 * Application that Robolectric creates for each test; it resets process-wide state before the real
 * VpassApplication.onCreate runs and ends each test by leaving the app. The order in onCreate
 * matters. First, late HTTP answers from earlier tests are waited out and dropped. Retrofit's
 * callback delivery is set before any client exists, and the package gets a signature. Then the
 * realms and the in-memory session are emptied, static SDK and library fields are reset by
 * reflection, and the manifest's content providers are attached, all before super.onCreate. The
 * reflection uses private field names, so a renamed field surfaces as an IllegalStateException at
 * start-up.
 */
package com.tortazo.vpass;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.gallerio.MoneytreeLink;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.shared_library.service.data.local.RealmManager;

import butterknife.internal.DebouncingOnClickListener;
import io.realm.Realm;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
public class TestVpassApplication extends VpassApplication implements TestLifecycleApplication {

    /**
     * Empty: all per-test resetting happens in onCreate, which Robolectric runs for each test.
     */
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** The test's end: the user leaves the app (AppDriver.leaveTheApp). */
    @Override
    public void afterTest(Method method) {
        AppDriver.leaveTheApp();
    }

    @Override
    public void onCreate() {
        dropAnEarlierTestsAnswers();
        // Before the app builds its first Retrofit client (the account-link SDK does at start).
        AppDriver.deliverRetrofitCallbacksOnTheMainThread();
        // The mutable package info is edited in place, and a signature is added only when none is
        // set.
        PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        if (info.signatures == null) {
            info.signatures = new Signature[]{new Signature(new byte[]{0x30, 0x01})};
        }
        RealmManager manager = RealmManager.getInstance();
        // Without a manager nothing stored is cleared, and the preference session is left
        // untouched as well.
        if (manager != null) {
            // The encrypted realm and the in-memory realm are each emptied in their own
            // transaction.
            manager.getEncryptedRealm().executeTransaction(Realm::deleteAll);
            manager.getMemoryRealm().executeTransaction(Realm::deleteAll);
            // the signed-in member that the preference singleton holds in memory
            VpassPreference.getInstance().clearSessionPreferences();
        }
        freshLinkSdk();
        freshProcessState();
        installContentProviders();
        super.onCreate();
    }

    /**
     * The API clients outlive a test, and a request of an earlier test may still wait for its answer
     * (OkHttp names the thread of a running call after its URL). They belong to the old process: they
     * are let end, and what they posted to the main thread is dropped, so that no answer of an
     * earlier test reaches this one's screens.
     */
    private static void dropAnEarlierTestsAnswers() {
        // Waits up to 200 × 50 ms (10 s) while any thread's name starts with "OkHttp http". An
        // interrupt ends the wait early and skips the queue reset.
        for (int i = 0; i < 200 && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().startsWith("OkHttp http")); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Resetting the main looper's queue drops every message posted so far, including answers
        // those calls delivered.
        shadowOf(Looper.getMainLooper().getQueue()).reset();
    }

    private static void freshLinkSdk() {
        try {
            set(MoneytreeLink.class, null, "client", null);
            // The action handler object is kept; only its listener list is replaced with an empty
            // one.
            Field handler = MoneytreeLink.class.getDeclaredField("actionHandler");
            handler.setAccessible(true);
            Object results = handler.get(null);
            set(results.getClass(), results, "listeners", Collections.emptyList());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The manifest's content providers (the libraries' start-up providers), created before the
     * application's onCreate as Android does: Robolectric leaves them out unless asked.
     */
    private void installContentProviders() {
        try {
            // GET_PROVIDERS fills in the manifest's providers; null means none are declared.
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers == null) return;
            // Each provider is built through its no-argument constructor; attachInfo also runs the
            // provider's onCreate.
            for (ProviderInfo info : providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance())
                        .attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * As in a new process: no session with the server, the process lifecycle counts no activity of
     * an earlier test, the start-up initializers run anew for this application (WorkManager's second
     * set-up of the one held would throw), and ButterKnife's clicks are enabled.
     */
    private static void freshProcessState() {
        try {
            // Zeroed counters with both sent flags true make the owner treat the next started
            // activity as the app coming to the foreground.
            Object owner = ProcessLifecycleOwner.get();
            set(ProcessLifecycleOwner.class, owner, "mStartedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "mResumedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "mPauseSent", true);
            set(ProcessLifecycleOwner.class, owner, "mStopSent", true);
            set(AppInitializer.class, null, "sInstance", null);
            set(WorkManagerImpl.class, null, "sDefaultInstance", null);
            set(WorkManagerImpl.class, null, "sDelegatedInstance", null);
            // The session the app established with its server (AppLibrary's headers and flags).
            set(AppLibrary.class, null, "instance", null);
            // ButterKnife's clicks re-enable through a posted task that an earlier test's end drops.
            set(DebouncingOnClickListener.class, null, "enabled", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes a field declared on exactly this class, not on a superclass; target is null for a
     * static field.
     */
    private static void set(Class<?> type, Object target, String name, Object value)
            throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
