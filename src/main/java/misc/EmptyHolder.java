/*
 * Declares a final class with no members or behavior, which cannot be subclassed.
 */
package misc;

public final class EmptyHolder {
}
