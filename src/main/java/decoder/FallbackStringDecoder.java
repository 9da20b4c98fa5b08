/*
 * Missing helper of the code that hides its own strings (used by shared_library/common/Utils.kt).
 * Only the members Utils calls, with no decoding: the hidden values stay hidden.
 */
package decoder;

public final class FallbackStringDecoder {
    private FallbackStringDecoder() {
    }

    /** Returns the text as given: nothing is decoded. */
    public static String decode(String text, short key) {
        // The key is unused, so any key gives back the identical text reference, null included.
        return text;
    }
}
