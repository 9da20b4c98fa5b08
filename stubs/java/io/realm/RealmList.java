// Stand-in for Realm's io.realm.RealmList (see Realm.java): a list field of a model. A list held by a
// stored object is managed: objects added to it are stored too, and it can be queried, sorted and
// deleted from the Realm.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Items sit in a plain ArrayList, and store is set only for a list held by a stored object; unlike
 * Realm, which rejects a null element in a list of model objects, this stub keeps null as given.
 */
public class RealmList<E> extends AbstractList<E> {
    final List<E> items = new ArrayList<>();
    transient RealmStore store;

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, managed(object));
    }

    @Override
    public void add(int location, E object) {
        items.add(location, managed(object));
        modCount++;
    }

    @Override
    public E remove(int location) {
        if (store != null) store.checkWrite();
        modCount++;
        return items.remove(location);
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        if (store == null) return object;
        store.checkWrite();
        store.version++;
        return object instanceof RealmObject ? (E) store.manage(object, true, new IdentityHashMap<>()) : object;
    }

    private void checkManaged() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        store.checkOpen();
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return store == null || !store.deleted && store.instance != null;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>(store, () -> new ArrayList<>(items), row -> (E) row);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public boolean deleteAllFromRealm() {
        checkManaged();
        store.checkWrite();
        if (items.isEmpty()) return false;
        store.delete(new ArrayList<>(items));
        items.clear();
        modCount++;
        return true;
    }
}
