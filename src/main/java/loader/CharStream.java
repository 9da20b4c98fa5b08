/*
 * Missing helper of the code that hides its own strings (used by
 * ui/menu/notification_setting/NotificationSettingFragment.java).
 * Only the members the caller uses, with no decoding: the hidden values stay hidden.
 */
package loader;

/** Reads the code points of a text one by one. */
public final class CharStream {
    private final String text;
    /**
     * Offset in UTF-16 units rather than code points. It begins at 0 and only advances, so the
     * stream is read once.
     */
    private int index;

    public CharStream(String text) {
        this.text = text;
    }

    public boolean hasNext() {
        return index < text.length();
    }

    public int next() {
        int cp = text.codePointAt(index);
        // Advancing by charCount consumes both halves of a surrogate pair, so one supplementary
        // character moves index by 2. Calling next once hasNext is false throws.
        index += Character.charCount(cp);
        return cp;
    }
}
