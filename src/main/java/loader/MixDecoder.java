/*
 * Missing helper of the code that hides its own strings (used by
 * ui/usage_limit/detail/viewholder/UsageLimitDetailSettingViewHolder.java).
 * Only the members the caller uses, with no decoding: the hidden values stay hidden.
 */
package loader;

/**
 * Holds a one-element MASKS table and a decode method; the private constructor keeps it
 * static-only.
 */
public final class MixDecoder {
    private MixDecoder() {
    }

    /** Mask table; no masks are held here. */
    public static final short[] MASKS = {0};

    /** Returns the text as given: nothing is decoded. */
    public static String decode(String text, short key) {
        // The same String reference comes back, so null in gives null out, and neither key nor
        // MASKS affects the result.
        return text;
    }
}
