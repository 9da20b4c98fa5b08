// Part of the Realm stand-in (see Realm.java): the data of one Realm (one configuration name) for the
// life of the process. A table per model class (by simple class name, as Realm names classes) holds
// the stored model objects themselves; rows of a class created only by a migration are name->value
// maps. Fields a migration adds that the model class lacks are kept beside the row ("extras").
package io.realm;

import io.realm.exceptions.RealmException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RealmStore {
    /** Stores by configuration name; a store outlives its Realm instances until deleted. */
    static final Map<String, RealmStore> STORES = new HashMap<>();

    final String path;
    long schemaVersion;
    final Map<String, Table> tables = new LinkedHashMap<>();
    final Map<String, RealmObjectSchema> schema = new LinkedHashMap<>();
    Realm instance;
    int openCount;
    boolean deleted;
    boolean inTransaction;
    /** Bumped on every change, so live RealmResults know when to run their query again. */
    long version;
    private Runnable rollback;
    final List<Runnable> afterCommit = new ArrayList<>();

    RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    static final class Table {
        final RealmStore store;
        final String name;
        Class<?> type;
        final List<Object> rows = new ArrayList<>();
        private final Set<Object> live = Collections.newSetFromMap(new IdentityHashMap<>());
        final Map<Object, Map<String, Object>> extras = new IdentityHashMap<>();

        Table(RealmStore store, String name) {
            this.store = store;
            this.name = name;
        }

        void add(Object row) {
            rows.add(row);
            live.add(row);
            if (row instanceof RealmObject o) o.realm$table = this;
            store.version++;
        }

        boolean contains(Object row) {
            return live.contains(row);
        }

        void remove(Object row) {
            if (live.remove(row)) {
                rows.removeIf(r -> r == row);
                extras.remove(row);
            }
        }

        Object find(String field, Object key) {
            for (Object row : rows) {
                if (RealmQuery.same(value(row, field), key)) return row;
            }
            return null;
        }

        /**
         * Realm reverts a cancelled write inside its own storage, unlike this stub, where begin
         * copies every table's row list, extras and each row's field values, so every transaction
         * costs time and memory in proportion to all stored data.
         */
        private Runnable snapshot() {
            List<Object> rowsBefore = new ArrayList<>(rows);
            Map<Object, Map<String, Object>> extrasBefore = new IdentityHashMap<>();
            extras.forEach((row, map) -> extrasBefore.put(row, new LinkedHashMap<>(map)));
            List<Runnable> values = new ArrayList<>();
            for (Object row : rows) values.add(capture(row));
            return () -> {
                rows.clear();
                live.clear();
                rows.addAll(rowsBefore);
                live.addAll(rowsBefore);
                extras.clear();
                extras.putAll(extrasBefore);
                values.forEach(Runnable::run);
            };
        }
    }

    /** Restores the row's field values (and the contents of its lists) when run. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Runnable capture(Object row) {
        if (row instanceof Map map) {
            Map<String, Object> before = new LinkedHashMap<>(map);
            return () -> {
                map.clear();
                map.putAll(before);
            };
        }
        List<Runnable> restores = new ArrayList<>();
        for (Field f : RealmFields.of(row.getClass()).values()) {
            Object v = RealmFields.get(row, f);
            List<Object> items = v instanceof RealmList<?> list ? new ArrayList<>(list.items) : null;
            restores.add(() -> {
                RealmFields.set(row, f, v);
                if (items != null) {
                    ((RealmList) v).items.clear();
                    ((RealmList) v).items.addAll(items);
                }
            });
        }
        return () -> restores.forEach(Runnable::run);
    }

    // ---- tables and field values ----

    Table table(Class<?> type) {
        // Any model class joins the schema on first use, and this IllegalArgumentException is
        // thrown only when two classes share a simple name, unlike Realm, which fixes its schema
        // from its modules when it opens and throws this for any class outside it.
        String name = type.getSimpleName();
        Table t = tables.computeIfAbsent(name, n -> new Table(this, n));
        if (t.type == null) bind(t, type);
        else if (t.type != type) {
            throw new IllegalArgumentException(type.getName() + " is not part of the schema for this Realm: '"
                    + name + "' is " + t.type.getName());
        }
        schema.computeIfAbsent(name, n -> RealmObjectSchema.of(this, type));
        return t;
    }

    /** Turns the map rows that a migration created for this class into model objects. */
    @SuppressWarnings("unchecked")
    private void bind(Table t, Class<?> type) {
        t.type = type;
        List<Object> maps = new ArrayList<>();
        for (Object row : t.rows) if (row instanceof Map) maps.add(row);
        for (Object row : maps) {
            t.remove(row);
            Object obj = RealmFields.newInstance(type);
            t.add(obj);
            ((Map<String, Object>) row).forEach((k, v) -> setValue(obj, k, v));
        }
    }

    Table tableOf(Object row) {
        if (row instanceof RealmObject o && o.realm$table != null) return o.realm$table;
        for (Table t : tables.values()) if (t.contains(row)) return t;
        return null;
    }

    static Object value(Object row, String name) {
        if (row instanceof Map<?, ?> map) {
            if (map.containsKey(name)) return map.get(name);
        } else {
            Field f = RealmFields.field(row.getClass(), name);
            if (f != null) return RealmFields.get(row, f);
            Table t = row instanceof RealmObject o ? o.realm$table : null;
            if (t != null) {
                Map<String, Object> extra = t.extras.get(row);
                if (extra != null && extra.containsKey(name)) return extra.get(name);
                RealmObjectSchema s = t.store.schema.get(t.name);
                if (s != null && s.hasField(name)) return RealmFields.defaultValue(s.typeOf(name));
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + describe(row));
    }

    @SuppressWarnings("unchecked")
    static void setValue(Object row, String name, Object value) {
        if (row instanceof Map<?, ?> map) {
            ((Map<String, Object>) map).put(name, value);
            return;
        }
        Field f = RealmFields.field(row.getClass(), name);
        if (f != null) {
            RealmFields.set(row, f, value);
            return;
        }
        Table t = row instanceof RealmObject o ? o.realm$table : null;
        if (t == null) throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + describe(row));
        t.extras.computeIfAbsent(row, r -> new LinkedHashMap<>()).put(name, value);
    }

    static void removeValue(Object row, String name) {
        if (row instanceof Map<?, ?> map) {
            map.remove(name);
        } else if (row instanceof RealmObject o && o.realm$table != null) {
            Map<String, Object> extra = o.realm$table.extras.get(row);
            if (extra != null) extra.remove(name);
        }
    }

    private static String describe(Object row) {
        return row instanceof Map ? "a dynamic object" : row.getClass().getSimpleName();
    }

    // ---- writes ----

    void checkOpen() {
        if (deleted) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * Stores obj (insert or insertOrUpdate): an object with a @PrimaryKey replaces the stored one with
     * the same key (or fails when update is false), one without a key is added. Linked objects and
     * lists are stored the same way. Returns the stored object.
     */
    Object manage(Object obj, boolean update, Map<Object, Object> done) {
        if (obj == null) return null;
        Object known = done.get(obj);
        if (known != null) return known;
        Class<?> type = obj.getClass();
        Table t = table(type);
        Object target;
        if (t.contains(obj)) {
            target = obj;
        } else {
            String key = RealmFields.primaryKey(type);
            Object existing = key == null ? null : t.find(key, value(obj, key));
            if (existing != null && !update) {
                // Realm throws its subclass RealmPrimaryKeyConstraintException for a duplicate
                // key, unlike this stub, which throws the base RealmException, so a catch of the
                // subclass does not see it.
                throw new RealmException("Primary key value already exists: " + value(obj, key) + " ('" + t.name + "')");
            }
            target = existing;
            if (target == null) {
                target = RealmFields.newInstance(type);
                t.add(target);
            }
        }
        done.put(obj, target);
        for (Field f : RealmFields.of(type).values()) {
            Object v = RealmFields.get(obj, f);
            if (v instanceof RealmObject) {
                v = manage(v, update, done);
            } else if (v instanceof RealmList<?> list) {
                List<Object> items = new ArrayList<>(list.items);
                Object current = RealmFields.get(target, f);
                @SuppressWarnings("unchecked")
                RealmList<Object> out = current instanceof RealmList<?> l && l.store == this
                        ? (RealmList<Object>) l : new RealmList<>();
                out.items.clear();
                for (Object item : items) out.items.add(item instanceof RealmObject ? manage(item, update, done) : item);
                out.store = this;
                v = out;
            } else if (v == null && RealmList.class.isAssignableFrom(f.getType())) {
                // A managed object's list is never null (an empty list until items are added).
                RealmList<Object> out = new RealmList<>();
                out.store = this;
                v = out;
            }
            RealmFields.set(target, f, v);
        }
        version++;
        return target;
    }

    /** A detached deep copy of a stored object (copyFromRealm). */
    Object detach(Object obj, Map<Object, Object> done) {
        Object known = done.get(obj);
        if (known != null) return known;
        Object copy = RealmFields.newInstance(obj.getClass());
        done.put(obj, copy);
        for (Field f : RealmFields.of(obj.getClass()).values()) {
            Object v = RealmFields.get(obj, f);
            if (v instanceof RealmObject) {
                v = detach(v, done);
            } else if (v instanceof RealmList<?> list) {
                RealmList<Object> out = new RealmList<>();
                for (Object item : list.items) out.items.add(item instanceof RealmObject ? detach(item, done) : item);
                v = out;
            }
            RealmFields.set(copy, f, v);
        }
        return copy;
    }

    /** Removes the rows, then drops links and list entries that pointed at them. */
    void delete(Iterable<?> rows) {
        checkWrite();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object row : rows) {
            Table t = tableOf(row);
            if (t != null && t.contains(row)) {
                t.remove(row);
                gone.add(row);
            }
        }
        if (gone.isEmpty()) return;
        for (Table t : tables.values()) {
            for (Object row : t.rows) {
                if (row instanceof Map<?, ?> map) {
                    map.replaceAll((k, v) -> gone.contains(v) ? null : v);
                    for (Object v : map.values()) if (v instanceof RealmList<?> l) l.items.removeIf(gone::contains);
                    continue;
                }
                for (Field f : RealmFields.of(row.getClass()).values()) {
                    Object v = RealmFields.get(row, f);
                    if (v != null && gone.contains(v)) RealmFields.set(row, f, null);
                    else if (v instanceof RealmList<?> l) l.items.removeIf(gone::contains);
                }
            }
        }
        version++;
    }

    // ---- transactions ----

    void begin() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        Map<Table, Runnable> restores = new IdentityHashMap<>();
        for (Table t : tables.values()) restores.put(t, t.snapshot());
        rollback = () -> {
            for (Table t : tables.values()) {
                Runnable restore = restores.get(t);
                if (restore != null) restore.run();
                else new ArrayList<>(t.rows).forEach(t::remove);
            }
        };
        inTransaction = true;
    }

    void commit() {
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed: the Realm is not in a write transaction.");
        }
        end();
    }

    void cancel() {
        if (!inTransaction) {
            throw new IllegalStateException("Can't cancel a non initialized write transaction.");
        }
        rollback.run();
        end();
    }

    private void end() {
        inTransaction = false;
        rollback = null;
        version++;
        List<Runnable> queued = new ArrayList<>(afterCommit);
        afterCommit.clear();
        queued.forEach(Runnable::run);
    }
}
