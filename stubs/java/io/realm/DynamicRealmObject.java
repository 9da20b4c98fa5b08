// Stand-in for Realm's io.realm.DynamicRealmObject (see Realm.java): reads and writes a stored
// object's fields by name (fields a migration added that the model class lacks are kept beside it).
package io.realm;

public class DynamicRealmObject extends RealmObject {
    private final Object row;

    DynamicRealmObject(RealmStore.Table table, Object row) {
        this.realm$table = table;
        this.row = row;
    }

    @Override
    Object realm$row() {
        return row;
    }

    private Object get(String fieldName) {
        return RealmStore.value(row, fieldName);
    }

    private Number number(String fieldName) {
        Object v = get(fieldName);
        if (v == null) throw new IllegalStateException("Field '" + fieldName + "' is null.");
        return (Number) v;
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public int getInt(String fieldName) {
        return number(fieldName).intValue();
    }

    public long getLong(String fieldName) {
        return number(fieldName).longValue();
    }

    /**
     * Stores the value exactly as given; the real set also turns a String into the number or
     * boolean type of the field, which this stub does not.
     */
    public void set(String fieldName, Object value) {
        realm$table.store.checkWrite();
        RealmStore.setValue(row, fieldName, value);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }
}
