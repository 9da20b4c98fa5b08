/*
 * Missing helper of the code that hides its own strings (used by com/solvania/pusher/data/
 * PusherProvider.java). Only the members PusherProvider calls, with no decoding: the hidden values
 * stay hidden, so PusherProvider.getAuthority finds no provider authority.
 */
package decoding;

/** Maps a code point to a value and back; here both ways leave it unchanged. */
public final class CharMapper {
    /**
     * Shared by every code, since the class keeps no fields that could differ between codes.
     */
    private static final CharMapper PLAIN = new CharMapper();

    private CharMapper() {
    }

    /**
     * The code argument is never read, so any value, negative included, returns PLAIN. Because
     * both mappings return their argument, fromValue(toValue(x)) equals x for every int.
     */
    public static CharMapper of(int code) {
        return PLAIN;
    }

    public int toValue(int code) {
        return code;
    }

    public int fromValue(int value) {
        return value;
    }
}
