// Stand-in for Realm's io.realm.DynamicRealm (see Realm.java): the untyped view of a Realm that a
// RealmMigration gets. Classes are named by their simple class name; the schema is the stand-in's
// record of the classes stored (or created by the migration) in this Realm.
package io.realm;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealm {
    private final RealmStore store;
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.store = store;
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    private RealmStore.Table table(String className) {
        if (!store.schema.containsKey(className)) {
            throw new IllegalArgumentException("The class " + className + " doesn't exist in this Realm.");
        }
        return store.tables.computeIfAbsent(className, n -> new RealmStore.Table(store, n));
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        store.checkOpen();
        RealmStore.Table t = table(className);
        return new RealmQuery<>(store, () -> new ArrayList<>(t.rows), row -> new DynamicRealmObject(t, row));
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        store.checkWrite();
        RealmStore.Table t = table(className);
        RealmObjectSchema objectSchema = store.schema.get(className);
        String key = objectSchema.primaryKey;
        if (key == null) throw new RealmException("'" + className + "' has no primary key defined.");
        if (t.find(key, primaryKeyValue) != null) {
            throw new RealmException("Primary key value already exists: " + primaryKeyValue + " ('" + className + "')");
        }
        Object row;
        if (t.type != null) {
            row = RealmFields.newInstance(t.type);
        } else {
            Map<String, Object> values = new LinkedHashMap<>();
            objectSchema.fields.forEach((name, type) -> values.put(name, RealmFields.defaultValue(type)));
            row = values;
        }
        t.add(row);
        RealmStore.setValue(row, key, primaryKeyValue);
        return new DynamicRealmObject(t, row);
    }
}
