/*
 * Missing helper of the code that hides its own strings (used by shared_library/common/Utils.kt).
 * Only the members Utils calls, with no decoding: the hidden values stay hidden.
 */
package decoder;

/** Reads the code points of a text one by one. */
public final class CodePointReader {
    private final String text;
    /**
     * Position counted in UTF-16 units, not code points; it only grows.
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
        // Steps over both units of a surrogate pair, so a supplementary character advances index
        // by 2. Calling after hasNext is false throws.
        index += Character.charCount(code);
        return code;
    }
}
