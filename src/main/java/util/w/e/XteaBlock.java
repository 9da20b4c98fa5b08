package util.w.e;

public final class XteaBlock {

    public static int roundFunction(int value) {
        int[][] b = CipherTables.instance.sBoxes;
        int f = (b[0][value >>> 24] + b[1][(value >>> 16) & 0xff] ^ b[2][(value >>> 8) & 0xff]) + b[3][value & 0xff];
        return f;
    }

    public static void reverseArray(int[] data) {
        for (int i = 0; i < data.length / 2; i++) {
            int j = data[i];
            data[i] = data[data.length - i - 1];
            data[data.length - i - 1] = j;
        }
    }

    /**
     * Encrypt/decrypt one 64-bit block with a 16-round Feistel cipher
     *
     * @param block   Input block - replaced with output characters
     * @param subkeys the 18 round subkeys; used in reverse order when decrypting
     * @param encrypt true - encrypt, false - decrypt
     * @return array containing the two output halves
     */
    public static int[] crypt(char[] block, int[] subkeys, boolean encrypt) {
        int x = block[0] << 16 | block[1];
        int m = block[2] << 16 | block[3];

        if (!encrypt) {
            reverseArray(subkeys);
        }

        for (int i = 0; i < 16; i++) {
            int f = x ^ subkeys[i];
            x = m ^ roundFunction(f);
            m = f;
        }

        x = x ^ subkeys[16];
        m = m ^ subkeys[17];
        int[] result = new int[]{m, x};

        block[0] = (char) (m >>> 16);
        block[1] = (char) m;
        block[2] = (char) (x >>> 16);
        block[3] = (char) x;

        if (!encrypt) {
            reverseArray(subkeys);
        }

        return result;
    }
}
