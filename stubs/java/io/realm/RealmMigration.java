// Stand-in for Realm's io.realm.RealmMigration: run by Realm.getInstance/migrateRealm when the stored
// schema version is older than the configuration's.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
