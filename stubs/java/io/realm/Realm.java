// Stand-in for Realm's io.realm.Realm. The served Realm library needs an Android-only native library,
// so this stand-in keeps the data itself: per configuration name, for the life of the process (an
// encrypted "on-disk" realm also lives in memory here; an inMemory() realm is dropped when its last
// instance closes, as Realm does). Model objects are plain RealmObject subclasses; objects returned
// by queries are the stored ones, so changes made to them inside a transaction persist, and
// copyFromRealm gives detached deep copies. Only the members the app calls are here.
// Not reproduced: thread confinement, change listeners, and the check on setters of managed objects
// outside a transaction (plain fields cannot refuse a write); executeTransactionAsync runs on the
// calling thread (after the current transaction when one is open).
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static Context applicationContext;

    final RealmStore store;
    private final RealmConfiguration configuration;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        RealmStore store = RealmStore.STORES.get(configuration.name);
        if (store == null) {
            store = new RealmStore(configuration.name, configuration.schemaVersion);
            RealmStore.STORES.put(configuration.name, store);
        } else if (store.schemaVersion > configuration.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                    + " is less than last set version " + store.schemaVersion + ".");
        } else if (store.schemaVersion < configuration.schemaVersion) {
            if (configuration.migration == null) {
                throw new RealmMigrationNeededException(store.path, "Migration is required due to the following errors:\n"
                        + "- Schema version changed from " + store.schemaVersion + " to " + configuration.schemaVersion);
            }
            migrate(store, configuration, configuration.migration);
        }
        // An open instance is handed back even when this configuration differs from the one it was
        // opened with, and its getConfiguration keeps the old one; the real Realm refuses a
        // different configuration for a file that is already open.
        if (store.instance == null) store.instance = new Realm(store, configuration);
        store.openCount++;
        return store.instance;
    }

    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore store = RealmStore.STORES.get(configuration.name);
        if (store == null) return false;
        if (store.instance != null) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remember to close() all the instances of the Realm before deleting its file: " + store.path);
        }
        RealmStore.STORES.remove(configuration.name);
        store.deleted = true;
        return true;
    }

    public static synchronized void migrateRealm(RealmConfiguration configuration, RealmMigration migration)
            throws FileNotFoundException {
        RealmStore store = RealmStore.STORES.get(configuration.name);
        if (store == null) {
            throw new FileNotFoundException("Cannot migrate a Realm file which doesn't exist: " + configuration.name);
        }
        RealmMigration m = migration != null ? migration : configuration.migration;
        if (m == null) throw new RealmMigrationNeededException(store.path, "RealmMigration must be provided.");
        if (store.schemaVersion < configuration.schemaVersion) migrate(store, configuration, m);
    }

    private static void migrate(RealmStore store, RealmConfiguration configuration, RealmMigration migration) {
        store.begin();
        try {
            migration.migrate(new DynamicRealm(store), store.schemaVersion, configuration.schemaVersion);
            store.schemaVersion = configuration.schemaVersion;
        } catch (RuntimeException | Error e) {
            store.cancel();
            throw e;
        }
        store.commit();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        synchronized (Realm.class) {
            if (closed) return;
            if (--store.openCount > 0) return;
            if (store.inTransaction) store.cancel();
            closed = true;
            store.instance = null;
            if (configuration.inMemory) {
                RealmStore.STORES.remove(configuration.name, store);
                store.deleted = true;
            }
        }
    }

    private void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        store.checkOpen();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return RealmQuery.of(store, store.table(clazz));
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (store.inTransaction) cancelTransaction();
            throw e;
        }
        if (store.inTransaction) commitTransaction();
    }

    public void executeTransactionAsync(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkIfValid();
        if (store.inTransaction) store.afterCommit.add(() -> executeTransaction(transaction));
        else executeTransaction(transaction);
    }

    public void insert(RealmObject object) {
        checkIfValid();
        store.checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        store.manage(object, false, new IdentityHashMap<>());
    }

    public void insertOrUpdate(RealmObject object) {
        checkIfValid();
        store.checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        store.manage(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkIfValid();
        store.checkWrite();
        if (objects == null) throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmObject object : new ArrayList<>(objects)) store.manage(object, true, done);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkValidObject(realmObject);
        return (E) store.detach(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        if (realmObjects == null) return new ArrayList<>(0);
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkValidObject(object);
            copies.add((E) store.detach(object, done));
        }
        return copies;
    }

    private void checkValidObject(RealmObject object) {
        if (object == null || !object.isManaged() || !object.isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkIfValid();
        store.checkWrite();
        store.delete(new ArrayList<>(store.table(clazz).rows));
    }

    public void deleteAll() {
        checkIfValid();
        store.checkWrite();
        List<Object> rows = new ArrayList<>();
        for (RealmStore.Table t : store.tables.values()) rows.addAll(t.rows);
        store.delete(rows);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        store.checkWrite();
        RealmStore.Table t = store.table(clazz);
        if (RealmFields.primaryKey(clazz) != null) {
            throw new RealmException("'" + t.name + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = RealmFields.newInstance(clazz);
        t.add(object);
        return object;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        store.checkWrite();
        RealmStore.Table t = store.table(clazz);
        String key = RealmFields.primaryKey(clazz);
        if (key == null) throw new RealmException("'" + t.name + "' has no primary key defined, use 'createObject(Class<E>)' instead.");
        if (t.find(key, primaryKeyValue) != null) {
            throw new RealmException("Primary key value already exists: " + primaryKeyValue + " ('" + t.name + "')");
        }
        E object = RealmFields.newInstance(clazz);
        RealmStore.setValue(object, key, primaryKeyValue);
        t.add(object);
        return object;
    }
}
