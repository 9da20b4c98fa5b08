/*
 * List iterator over a ReadOnlyList that starts at index and fetches each element with get.
 */
package util.w.d;

public final class ListElementIterator<E>
        extends IndexedListIterator<E> {

    public final ReadOnlyList<E> source;

    public ListElementIterator(ReadOnlyList<E> source, int index) {
        super(source.size(), index);
        this.source = source;
    }

    @Override
    public final E getElement(int index) {
        return source.get(index);
    }
}
