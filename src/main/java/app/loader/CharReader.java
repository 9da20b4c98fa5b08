/*
 * Missing helper of the code that hides its own strings (used by
 * ui/usage_limit/detail/viewholder/UsageLimitDetailSettingViewHolder.java).
 * Only the members the caller uses, with no decoding: the hidden values stay hidden.
 */
package app.loader;

/** Reads the code points of a text one by one. */
public final class CharReader {
    private final String text;
    /**
     * Counts UTF-16 chars, not code points; next moves it by one or two, so it always sits on a
     * code-point boundary.
     */
    private int index;

    public CharReader(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    /**
     * Has no bound check: calling it after hasNext is false makes codePointAt throw. For a text
     * that is one surrogate pair, the first call moves index from 0 to 2.
     */
    public int next() {
        int code = text.codePointAt(index);
        index += Character.charCount(code);
        return code;
    }
}
