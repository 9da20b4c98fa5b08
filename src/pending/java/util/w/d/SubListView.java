/*
 * Read-only window of length elements of another ReadOnlyList, starting at offset, with no
 * copying. Indexes are checked against length and shifted by offset before reaching the parent
 * list, and a nested sublist is taken from the parent directly, so windows do not stack.
 */
package util.w.d;

import java.util.List;

public final class SubListView
        extends ReadOnlyList {

    public final ReadOnlyList list;
    public final transient int offset;
    public final transient int length;

    public SubListView(ReadOnlyList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, length);
        // E.g. offset 2 and index 1 read the parent's element 3.
        return list.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return this.subListImpl(fromIndex, toIndex);
    }

    @Override
    public final int getStartIndex() {
        return this.list.getStartIndex() + this.offset;
    }

    @Override
    public final int getEndIndex() {
        // End equals start plus length, e.g. parent start 0, offset 2, length 3 gives 5.
        return this.list.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final ReadOnlyList subListImpl(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        ReadOnlyList source = this.list;
        int start = this.offset;
        // Both bounds move into parent coordinates: fromIndex 0 and toIndex 2 with offset 3 ask
        // the parent for 3 to 5.
        return (ReadOnlyList) source.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final Object[] getBackingArray() {
        return this.list.getBackingArray();
    }
}
