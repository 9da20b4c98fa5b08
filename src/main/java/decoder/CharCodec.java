/*
 * Missing helper of the code that hides its own strings (used by shared_library/common/Utils.kt).
 * Only the members Utils calls, with no decoding: the hidden values stay hidden.
 */
package decoder;

/** Maps a code point to a value and back; here both ways leave it unchanged. */
public final class CharCodec {
    /**
     * One instance serves every code, because the class has no fields.
     */
    private static final CharCodec PLAIN = new CharCodec();

    private CharCodec() {
    }

    /**
     * The code is never read, so every value gets the same instance, and fromValue(toValue(x))
     * equals x.
     */
    public static CharCodec forCode(int code) {
        return PLAIN;
    }

    public int toValue(int code) {
        return code;
    }

    public int fromValue(int value) {
        return value;
    }
}
