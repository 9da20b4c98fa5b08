// Stand-in for Realm's io.realm.exceptions.RealmMigrationNeededException: thrown by Realm.getInstance
// when the stored schema version is older than the configuration's and no migration is set.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    private final String path;

    public RealmMigrationNeededException(String path, String detailMessage) {
        super(detailMessage);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
