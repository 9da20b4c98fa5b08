/*
 * Missing helper of the code that hides its own strings (used by
 * ui/cedyna/menu/notification_setting/CedynaNotificationSettingFragment.kt).
 * Only the member the caller reads, with no decoding: the hidden values stay hidden.
 */
package app.loader;

/**
 * Holds only the keys array, which has exactly one entry, so keys[0] is the only valid index and
 * any other throws.
 */
public final class SeedTable {
    private SeedTable() {
    }

    /** Key table; no keys are held here. */
    public static final int[] keys = {0};
}
