/*
 * Missing helper of the code that hides its own strings (used by shared_library/common/Utils.kt).
 * Only the members Utils calls, with no decoding: the hidden values stay hidden.
 */
package decoder;

public final class NameKeySeed {
    private NameKeySeed() {
    }

    /** Key seed; no key is held here. */
    public static int value() {
        // Returns the same constant each time, with no input and no stored state.
        return 0;
    }
}
