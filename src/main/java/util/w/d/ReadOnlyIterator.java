/*
 * Base for iterators that reject removal, so subclasses implement only hasNext and next.
 */
package util.w.d;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E>
		implements Iterator<E> {
    
    @Override
    @Deprecated
	public final void remove() {
		throw new UnsupportedOperationException();
	}
}
