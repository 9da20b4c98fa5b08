/*
 * Missing helper of the code that hides its own strings (used by
 * ui/usage_limit/detail/viewholder/UsageLimitDetailSettingViewHolder.java).
 * Only the members the caller uses, with no decoding: the hidden values stay hidden.
 */
package app.loader;

public final class RandomSource {
    /**
     * The constructor is private, so the class is used only through its static method.
     */
    private RandomSource() {
    }

    /** Key seed; no key is held here. */
    public static int nextInt2() {
        // Returns the same constant on every call and reads or changes no state.
        return 0;
    }
}
