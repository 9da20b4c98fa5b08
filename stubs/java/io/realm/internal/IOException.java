// Stand-in for Realm's io.realm.internal.IOException (an unchecked I/O failure of the storage
// layer). The app only tests for it with instanceof.
package io.realm.internal;

public class IOException extends RuntimeException {
    public IOException(String message) {
        super(message);
    }
}
