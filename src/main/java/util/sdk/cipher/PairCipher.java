/*
 * Missing helper of the code that hides its own strings (used by util/provisioning/ProvisioningProxy.java).
 * Only the members ProvisioningProxy calls, with no decoding: the hidden values stay hidden.
 */
package util.sdk.cipher;

/** Cell arithmetic of a character grid; no grid is held here, so every character sits in cell 0. */
public final class PairCipher {
    /**
     * Static-only holder: the private constructor prevents instances.
     */
    private PairCipher() {
    }

    /** Row of the character; always row 0. */
    public static int rowOf(char c, char key) {
        // Both the character and the key are ignored.
        return 0;
    }

    /** Column of the character; always column 0. */
    public static int columnOf(char c, char key) {
        return 0;
    }

    /** Returns the index as given: nothing is moved. */
    public static int shiftBack(int index, char key) {
        // The key is ignored: shiftBack(5, k) gives 5 for any k, with no step back or wrap.
        return index;
    }

    /** Cell of a row and column; always cell 0. */
    public static int cellIndex(int row, int column, char key) {
        // Row, column and key are all ignored, so rowOf and columnOf followed by cellIndex send
        // every character to the same cell, 0.
        return 0;
    }
}
