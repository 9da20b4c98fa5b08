package util.w.e;

/**
 * One mixing step over two four-char state arrays.
 */
public final class CharMixer {

    public static void mixStep(char[] keyChars, char[] saltChars, int i) {
        char x = (char) ((keyChars[i % 4] * 32718 + saltChars[(i + 2) % 4]) % 65535);
        saltChars[(i + 3) % 4] = (char) ((keyChars[(i + 3) % 4] * 32718 + saltChars[(i + 2) % 4]) / 65535);
        keyChars[(i + 3) % 4] = x;
    }
}
