/*
 * Empty marker interface; it declares no members to implement.
 */
package util.w.d;

public interface TapAndPayMarker {
}
