/*
 * Runs a table-driven Feistel block cipher over two int halves, with the round count and subkeys
 * supplied by the caller. processBlock drives the rounds, and roundFunctionTable mixes one
 * byte-indexed lookup from each of four tables.
 */
package util.w.e;

public final class XteaRounds {

    public static int roundFunctionTable(int value, int[][] table) {
        int f = (table[0][value >>> 24] + table[1][(value >>> 16) & 0xff] ^ table[2][(value >>> 8) & 0xff]) + table[3][value & 0xff];
        return f;
    }

    public static void processBlock(int m, int s, boolean encrypt, int rounds,
                                    int[] keyArray, int[][] func, int[] out) {
        // Decryption runs the same rounds with the subkeys reversed in place, and the second
        // reverse restores the caller's array.
        if (!encrypt) {
            reverseArray(keyArray);
        }

        for (int i = 0; i < rounds; i++) {
            int f = m ^ keyArray[i];
            int next = s ^ roundFunctionTable(f, func);
            m = next;
            s = f;
        }

        int x = m ^ keyArray[keyArray.length - 2];
        int m2 = s ^ keyArray[keyArray.length - 1];

        if (!encrypt) {
            reverseArray(keyArray);
        }

        out[0] = m2;
        out[1] = x;
    }

    public static void reverseArray(int[] data) {
        for (int i = 0; i < data.length / 2; i++) {
            int j = data[i];
            data[i] = data[data.length - i - 1];
            data[data.length - i - 1] = j;
        }
    }
}
