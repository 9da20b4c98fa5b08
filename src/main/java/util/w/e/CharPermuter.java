package util.w.e;

/**
 * Moves up to four chars whose key bit matches the given parity to the front;
 * the remaining chars follow in their original order.
 */
public final class CharPermuter {

    public static char[] permute(long key, char[] chars, int parity) {
        char[] permuted = new char[chars.length];
        int even = 0;
        int odd = 4;

        for (int i = 0; i < chars.length; i++) {
            if ((((key >>> i) & 1) == parity && even < 4) || odd >= permuted.length) {
                permuted[even] = chars[i];
                even++;
            } else {
                permuted[odd] = chars[i];
                odd++;
            }
        }
        return permuted;
    }
}
