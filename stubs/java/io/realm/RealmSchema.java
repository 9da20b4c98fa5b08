// Stand-in for Realm's io.realm.RealmSchema (see DynamicRealm.java): the classes of one Realm.
package io.realm;

public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        return store.schema.get(className);
    }

    /**
     * This stub adds the class on any schema, unlike Realm, which throws on a typed Realm's
     * immutable schema.
     */
    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) throw new IllegalArgumentException("Null or empty class names are not allowed");
        if (store.schema.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema objectSchema = new RealmObjectSchema(store, className);
        store.schema.put(className, objectSchema);
        store.tables.computeIfAbsent(className, n -> new RealmStore.Table(store, n));
        return objectSchema;
    }
}
