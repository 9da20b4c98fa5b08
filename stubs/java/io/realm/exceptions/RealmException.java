// Stand-in for Realm's io.realm.exceptions.RealmException: the stand-in throws it where Realm does
// (createObject on a class with a primary key, a duplicate primary key on insert).
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
