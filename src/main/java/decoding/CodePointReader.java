/*
 * Missing helper of the code that hides its own strings (used by com/solvania/pusher/data/
 * PusherProvider.java). Only the members PusherProvider calls, with no decoding: the hidden values
 * stay hidden, so PusherProvider.getAuthority finds no provider authority.
 */
package decoding;

/** Reads the code points of a text one by one. */
public final class CodePointReader {
    private final String text;
    /**
     * Offset in UTF-16 units, not code points. It starts at 0 and only moves forward, so a reader
     * is single-pass.
     */
    private int index;

    public CodePointReader(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        int code = text.codePointAt(index);
        // charCount is 2 for a supplementary character, so both halves of a surrogate pair are
        // consumed together and the next call never starts mid-pair. Calling next once hasNext is
        // false throws.
        index += Character.charCount(code);
        return code;
    }
}
