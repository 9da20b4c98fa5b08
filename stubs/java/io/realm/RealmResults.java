// Stand-in for Realm's io.realm.RealmResults (see Realm.java): the live result of a query. It runs
// its query again after the Realm changed (and on every read inside a write transaction); iterators
// walk a snapshot, so deleting while iterating is safe.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Unlike Realm, these results offer no change listeners; a read runs the query again whenever rows
 * is unset, a write transaction is open or the store version has moved since the last run.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<Object> rows;
    private long seen;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<Object> rows() {
        RealmStore store = query.store;
        if (rows == null || store.inTransaction || seen != store.version) {
            rows = query.evaluate();
            seen = store.version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return query.wrap.apply(rows().get(location));
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        List<E> snapshot = new ArrayList<>();
        for (Object row : rows()) snapshot.add(query.wrap.apply(row));
        return snapshot.iterator();
    }

    public boolean isValid() {
        return !query.store.deleted && query.store.instance != null;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.store, () -> new ArrayList<>(rows()), query.wrap);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public Number sum(String fieldName) {
        return RealmQuery.sum(rows(), fieldName);
    }

    public boolean deleteAllFromRealm() {
        query.store.checkWrite();
        List<Object> current = new ArrayList<>(rows());
        if (current.isEmpty()) return false;
        query.store.delete(current);
        return true;
    }
}
