/*
 * Read-only list over the first size slots of an array, which the constructor stores without
 * copying.
 */
package util.w.d;

public final class ArrayBackedList<E>
		extends ReadOnlyList<E> {
	
	/**
	 * Shared empty instance over a zero-length array.
	 */
	public static final ReadOnlyList<Object> EMPTY = new ArrayBackedList<>(new Object[0], 0);
	public final transient Object[] elements;
	public final transient int size;
	
	public ArrayBackedList(Object[] elements, int size) {
		this.elements = elements;
		this.size = size;
	}
	
	@Override
	public final E get(int index) {
		// Checks against size, not the array length, so slots past size stay unreachable.
		IndexChecks.checkElementIndex(index, size);
		return (E) elements[index];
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
	public final int getEndIndex() {
		return size;
	}
	
	@Override
	public final int copyIntoArray(Object[] array, int offset) {
		System.arraycopy(elements, 0, array, offset, size);
		// Returns the next free offset, e.g. offset 3 with size 4 gives 7.
		return offset + size;
	}
	
	@Override
	public final Object[] getBackingArray() {
		return this.elements;
	}
}
