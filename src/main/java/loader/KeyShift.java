/*
 * Missing helper of the code that hides its own strings (used by
 * ui/usage_limit/detail/viewholder/UsageLimitDetailSettingViewHolder.java).
 * Only the members the caller uses, with no decoding: the hidden values stay hidden.
 */
package loader;

/**
 * Private constructor and static get() only, so the class is never instantiated.
 */
public final class KeyShift {
    private KeyShift() {
    }

    /** Key seed; no key is held here. */
    public static int get() {
        // Constant result: every call gives the same value, with no state read or kept.
        return 0;
    }
}
