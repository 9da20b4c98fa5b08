/*
 * Missing helper of the code that hides its own strings (used by
 * ui/usage_limit/detail/viewholder/UsageLimitDetailSettingViewHolder.java).
 * Only the members the caller uses, with no decoding: the hidden values stay hidden.
 */
package app.loader;

public final class DataUtils {
    /**
     * The constructor is private, so the class offers only its static method.
     */
    private DataUtils() {
    }

    /** Returns the text as given: nothing is decoded. */
    public static String decode(String text, short key) {
        // The key is ignored, and any text, null included, comes back unchanged.
        return text;
    }
}
