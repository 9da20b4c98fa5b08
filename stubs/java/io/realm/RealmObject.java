// Stand-in for Realm's io.realm.RealmObject (see Realm.java), the base class of the app's models.
// A stored object knows its table; the field is transient so Gson and Java serialization skip it.
package io.realm;

import java.util.List;

public abstract class RealmObject {
    transient RealmStore.Table realm$table;

    /** The stored row this object stands for (a DynamicRealmObject stands for another row). */
    Object realm$row() {
        return this;
    }

    public void deleteFromRealm() {
        RealmStore.Table t = realm$table;
        if (t == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (!isValid()) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        t.store.delete(List.of(realm$row()));
    }

    public final boolean isValid() {
        RealmStore.Table t = realm$table;
        return t == null || !t.store.deleted && t.store.instance != null && t.contains(realm$row());
    }

    public boolean isManaged() {
        return realm$table != null;
    }
}
