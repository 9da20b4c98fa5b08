/*
 * Missing helper of the code that hides its own strings (used by
 * ui/usage_limit/detail/viewholder/UsageLimitDetailSettingViewHolder.java).
 * Only the members the caller uses, with no decoding: the hidden values stay hidden.
 */
package loader;

/** Maps a character to a code and back; here both ways leave it unchanged. */
public final class CharCodec {
    /**
     * One instance is enough for every character, since the class has no fields that could differ.
     */
    private static final CharCodec PLAIN = new CharCodec();

    private CharCodec() {
    }

    /**
     * The argument is never read, so any int returns PLAIN. Both mappings return their input, so
     * charOf(codeOf(c)) equals c for every value.
     */
    public static CharCodec forChar(int ch) {
        return PLAIN;
    }

    public int codeOf(int ch) {
        return ch;
    }

    public int charOf(int code) {
        return code;
    }
}
