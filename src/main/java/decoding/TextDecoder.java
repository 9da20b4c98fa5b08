/*
 * Missing helper of the code that hides its own strings (used by com/solvania/pusher/data/
 * PusherProvider.java). Only the members PusherProvider calls, with no decoding: the hidden values
 * stay hidden, so PusherProvider.getAuthority finds no provider authority.
 */
package decoding;

public final class TextDecoder {
    private TextDecoder() {
    }

    /** Returns the text as given: nothing is decoded. */
    public static String decode(String text, short key1, short key2) {
        // Neither key is used. The text is handed back as given, so the output equals the input
        // for every key pair, null included.
        return text;
    }
}
