/*
 * Missing helper of the code that hides its own strings (used by
 * ui/menu/notification_setting/NotificationSettingFragment.java).
 * Only the members the caller uses, with no decoding: the hidden values stay hidden.
 */
package loader;

/**
 * KEY has one element, so index 0 is the only valid one; KEY[1] throws
 * ArrayIndexOutOfBoundsException.
 */
public final class KeyTable {
    private KeyTable() {
    }

    /** Key table; no keys are held here. */
    public static final short[] KEY = {0};
}
