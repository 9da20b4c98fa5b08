/*
 * Missing helper of the code that hides its own strings (used by com/solvania/pusher/data/
 * PusherProvider.java). Only the members PusherProvider calls, with no decoding: the hidden values
 * stay hidden, so PusherProvider.getAuthority finds no provider authority.
 */
package decoding;

public final class KeyProvider {
    private KeyProvider() {
    }

    /** Key seed; no key is held here. */
    public static int get() {
        // Returns one fixed constant on every call; it takes no input and reads no state, so
        // results never vary between callers.
        return 0;
    }
}
