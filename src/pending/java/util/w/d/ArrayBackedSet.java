/*
 * Read-only hash set that keeps its elements twice: in the elements array and in an
 * open-addressing table indexed through mask. Membership uses the table, while iteration, asList
 * and copying use the array, and hashCode returns the value given to the constructor without
 * recomputing it. The constructor checks nothing, so the caller must supply a table of at least
 * mask plus one slots holding every element, with at least one null slot, since a probe stops only
 * at a null or a match.
 */
package util.w.d;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ArrayBackedSet<E>
        extends ReadOnlySet<E> {

    /**
     * The empty set has a null table, so contains returns false without probing.
     */
    public static final ArrayBackedSet<Object> EMPTY = new ArrayBackedSet<Object>(
            new Object[0], 0, null, 0, 0);
    public final transient Object[] elements;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int hashCode;
    public final transient int size;

    public ArrayBackedSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.table = table;
        this.mask = mask;
        this.hashCode = hashCode;
        this.size = size;
    }

    @Override
    public final boolean contains(@NullableDecl Object object) {
        Object[] hashTable = table;

        if (object != null && hashTable != null) {
            // The hash is spread with HashMixer.smear before masking picks the first slot.
            int index = HashMixer.smear(object.hashCode());

            // Linear probing until an empty slot or a match is found.
            while (true) {
                int currentMask = mask;
                // Masking keeps the index in range and wraps it, e.g. with mask 7 the index 8
                // reached after an increment becomes 0.
                index &= currentMask;
                Object candidate = hashTable[index];

                if (candidate == null) {
                    return false;
                }

                if (candidate.equals(object)) {
                    return true;
                }

                ++index;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final Iterator<E> iterator() {
        return iteratorImpl();
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int getEndIndex() {
        return size;
    }

    @Override
    public final ReadOnlyList<E> asList() {
        // Views the first size entries of the element array as a list via ReadOnlyList.fromArray.
        return ReadOnlyList.fromArray(elements, size);
    }

    @Override
    public final int copyIntoArray(Object[] array, int offset) {
        System.arraycopy(elements, 0, array, offset, size);
        return offset + size;
    }

    @Override
    public final Object[] getBackingArray() {
        return elements;
    }

    @Override
    public final ReadOnlyIterator<E> iteratorImpl() {
        // Iteration delegates to the iterator of the cached list view.
        return (ReadOnlyIterator) cachedAsList().iterator();
    }
}
