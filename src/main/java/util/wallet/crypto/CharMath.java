/*
 * Missing helper of the code that hides its own strings (used by util/wallet/provisioning/
 * GooglePayProvisioning.java and util/provisioning/GooglePayManager.java). Only the members they
 * call, with no decoding: the hidden values stay hidden.
 */
package util.wallet.crypto;

/** Cell arithmetic of a character grid; no grid is held here, so every character sits in cell 0. */
public final class CharMath {
    private CharMath() {
    }

    /** Row of the character; always row 0. */
    public static int div(int c, int key) {
        return 0;
    }

    /** Column of the character; always column 0. */
    public static int mod(int c, int key) {
        return 0;
    }

    /** Returns the index as given: nothing is moved. */
    public static int prevIndex(int index, int key) {
        return index;
    }

    /** Cell of a row and column; always cell 0. */
    public static int mulAdd(int row, int column, int key) {
        return 0;
    }
}
