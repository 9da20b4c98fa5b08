// Stand-in for Realm's io.realm.RealmConfiguration (see Realm.java): the options the app sets. The
// name identifies the stored data; an encryption key is checked like Realm does (64 bytes) but the
// data is not written to disk.
package io.realm;

/**
 * Unlike Realm's class, which compares configurations by their settings and offers getters, this
 * stub keeps Object's identity equals and has no getters, so its fields are read only inside the
 * io.realm package.
 */
public class RealmConfiguration {
    static final String DEFAULT_REALM_NAME = "default.realm";

    final String name;
    final boolean inMemory;
    final long schemaVersion;
    final RealmMigration migration;
    final byte[] encryptionKey;
    final boolean allowWritesOnUiThread;

    private RealmConfiguration(Builder b) {
        name = b.name;
        inMemory = b.inMemory;
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        encryptionKey = b.encryptionKey;
        allowWritesOnUiThread = b.allowWritesOnUiThread;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private boolean inMemory;
        private long schemaVersion;
        private RealmMigration migration;
        private byte[] encryptionKey;
        private boolean allowWritesOnUiThread;

        public Builder() {
            if (Realm.getApplicationContext() == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        public Builder inMemory() {
            inMemory = true;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + key.length);
            }
            encryptionKey = key.clone();
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
