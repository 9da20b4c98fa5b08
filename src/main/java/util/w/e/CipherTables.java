/*
 * Missing helper of the code that hides its own strings (used by util/w/e/XteaBlock.java).
 * Only the member XteaBlock reads, with no decoding: the hidden values stay hidden.
 */
package util.w.e;

public final class CipherTables {
    /**
     * Created once when the class loads; with the private constructor this is the only instance,
     * so every reader sees the same four 256-entry tables.
     */
    public static final CipherTables instance = new CipherTables();

    /** Substitution tables; no table values are held here (all zero). */
    public final int[][] sBoxes = new int[4][256];

    private CipherTables() {
    }
}
