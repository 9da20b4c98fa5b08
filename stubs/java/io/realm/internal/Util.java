// Stand-in for Realm's io.realm.internal.Util: the one helper the app calls.
package io.realm.internal;

public class Util {
    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }
}
