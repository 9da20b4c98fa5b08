// Stand-in for Realm's io.realm.RealmObjectSchema (see DynamicRealm.java): the stand-in's record of
// one class (field name -> type, primary key). Changes act on the stored rows too: added fields read
// as 0/false/null/empty list in existing rows, renamed fields keep their values, removed ones drop
// theirs (a field the model class itself declares keeps its Java field).
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {
    private final RealmStore store;
    private final String className;
    final Map<String, Class<?>> fields = new LinkedHashMap<>();
    String primaryKey;

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    static RealmObjectSchema of(RealmStore store, Class<?> type) {
        RealmObjectSchema s = new RealmObjectSchema(store, type.getSimpleName());
        for (Field f : RealmFields.of(type).values()) {
            s.fields.put(f.getName(), f.getType());
            if (f.isAnnotationPresent(PrimaryKey.class)) s.primaryKey = f.getName();
        }
        return s;
    }

    Class<?> typeOf(String fieldName) {
        return fields.get(fieldName);
    }

    private RealmStore.Table table() {
        return store.tables.computeIfAbsent(className, n -> new RealmStore.Table(store, n));
    }

    private void checkNew(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) throw new IllegalArgumentException("Field name can not be null or empty");
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private void checkExists(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }

    private RealmObjectSchema put(String fieldName, Class<?> type) {
        store.checkWrite();
        fields.put(fieldName, type);
        for (Object row : table().rows) {
            if (row instanceof Map<?, ?> map && !map.containsKey(fieldName)) {
                RealmStore.setValue(row, fieldName, RealmFields.defaultValue(type));
            }
        }
        return this;
    }

    /**
     * Only PRIMARY_KEY among the attributes takes effect here. Realm also applies REQUIRED and
     * INDEXED and rejects field types it cannot store, but this stub accepts any type and ignores
     * the other attributes.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNew(fieldName);
        put(fieldName, fieldType);
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) addPrimaryKey(fieldName);
        }
        return this;
    }

    /**
     * The objectSchema argument is ignored and the field is recorded only as RealmObject, whereas
     * Realm records the class the link points to.
     */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        return put(fieldName, RealmObject.class);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNew(fieldName);
        return put(fieldName, RealmList.class);
    }

    /**
     * primitiveType is ignored and the field is recorded only as RealmList, whereas Realm records
     * it as the element type.
     */
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNew(fieldName);
        return put(fieldName, RealmList.class);
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        store.checkWrite();
        checkExists(fieldName);
        if (primaryKey != null) throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        store.checkWrite();
        if (primaryKey == null) throw new IllegalStateException(className + " doesn't have a primary key.");
        primaryKey = null;
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        store.checkWrite();
        checkExists(fieldName);
        for (Object row : table().rows) RealmStore.removeValue(row, fieldName);
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        store.checkWrite();
        checkExists(currentFieldName);
        checkNew(newFieldName);
        for (Object row : new ArrayList<>(table().rows)) {
            Object value = RealmStore.value(row, currentFieldName);
            RealmStore.setValue(row, newFieldName, value);
            RealmStore.removeValue(row, currentFieldName);
        }
        Map<String, Class<?>> renamed = new LinkedHashMap<>();
        fields.forEach((name, type) -> renamed.put(name.equals(currentFieldName) ? newFieldName : name, type));
        fields.clear();
        fields.putAll(renamed);
        if (currentFieldName.equals(primaryKey)) primaryKey = newFieldName;
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            RealmStore.Table t = table();
            for (Object row : new ArrayList<>(t.rows)) function.apply(new DynamicRealmObject(t, row));
        }
        return this;
    }
}
