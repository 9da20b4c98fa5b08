/*
 * Extends the read-only iterator to list iterators, making add and set throw
 * UnsupportedOperationException just as remove does.
 */
package util.w.d;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E>
		extends ReadOnlyIterator<E> implements ListIterator<E> {
    
    @Override
    @Deprecated
	public final void add(E object) {
		throw new UnsupportedOperationException();
	}
    
    @Override
    @Deprecated
	public final void set(E object) {
		throw new UnsupportedOperationException();
	}
}
