/*
 * Decodes strings through a static lookup table: each input element, shifted by an offset, indexes
 * the table, mask is subtracted from the result, and the output is assembled last element first.
 * The input can be ISO-8859-1 bytes, characters or an int array, and useBytes and useChars choose
 * among them in that order. Instances hold a decoded string and an integer code. Every method also
 * updates the static counter and index, each reduced modulo 128.
 */
package util.text;

import android.text.TextUtils;

/**
 * String decoder
 */
public final class StringDecoder {

    public String value;
    /**
     * Subtracted from every table entry during decoding.
     */
    public static int mask = 258;
    public static int counter;
    public static int index = 1;
    /**
     * Indexed with each input element plus or minus the offset, so every shifted value must fall
     * inside the table.
     */
    public static char[] table = {};
    /**
     * With both flags true, decode takes only the bytes branch.
     */
    public static boolean useChars = true;
    public static boolean useBytes = true;
    /**
     * getCode returns -1 until setCode has been called.
     */
    public int code = -1;

    /**
     * Default constructor.
     */
    public StringDecoder() {
        // The offset passed to decode equals position + 0x7e, because diff is position ^ 0x7e and
        // carry is twice position & 0x7e.
        int position = -TextUtils.indexOf("", '0', 0, 0);
        int low = position & 0x7e;
        int diff = (position | 0x7e) & ~low;
        int carry = low << 1;
        value = decode(((diff | carry) << 1) - (diff ^ carry), null, null,
                "").intern();
    }

    /**
     * Decodes an encoded string through the lookup table, last element first.
     *
     * @param offset
     *            Offset applied to each element before the table lookup
     * @param chars
     *            Encoded characters
     * @param codes
     *            Encoded codes
     * @param bytes
     *            Encoded bytes, read as ISO-8859-1
     * @return
     *          Decoded string.
     */
    public static String decode(int offset, String chars, int[] codes, String bytes) {
        try {
            int step = counter + 13;
            index = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            // ISO-8859-1 maps each char up to 0xFF to one byte. Java bytes are signed, so values
            // of 0x80 and above become negative before offset is added.
            byte[] byteArray = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            final char[] t = table;
            final int m = mask;
            if (useBytes) {
                int length = byteArray.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    int next = index + 93;
                    counter = next % 128;
                    // The bytes branch adds offset, while the chars and codes branches below
                    // subtract it. For an input of two elements a and b, the result begins with
                    // table[b + offset] - mask.
                    result[i] = (char) (t[byteArray[length - 1 - i] + offset] - m);
                }
                return new String(result);
            }
            if (useChars) {
                int next = counter + 115;
                index = next % 128;
                int length = charArray.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (t[charArray[length - 1 - i] - offset] - m);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                int next = index + 109;
                counter = next % 128;
                result[i] = (char) (t[codes[length - 1 - i] - offset] - m);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // The throw keeps the compiler's flow analysis satisfied. The checked
            // UnsupportedEncodingException from getBytes reaches callers undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the code.
     *
     * @param code
     *            The code.
     */
    public void setCode(int code) {
        int current = counter;
        int low = current & 0x19;
        // (c & 0x19) + (c ^ 0x19 | c & 0x19) equals c + 0x19, but the later assignment leaves
        // index at (counter + 99) % 128.
        int step = low + (current ^ 0x19 | low);
        index = step % 128;
        this.code = code;
        int next = current + 100 - 1;
        index = next % 128;
    }

    /**
     * Sets decoded string
     *
     * @param value
     *            String
     */
    public void setValue(String value) {
        int current = counter;
        int sum = ((current | 0x76) << 1) - (current ^ 0x76);
        // Since sum | -1 is -1, step is -2 - ~sum, which is sum - 1, so step is counter + 0x75.
        int step = ((sum | 0xffffffff) << 1) - ~sum;
        int next = step % 128;
        index = next;
        boolean even = step % 2 == 0;
        this.value = value;
        if (even) {
            throw null;
        }
        // Reduces to (next & 0x79) + (next | 0x79), which is next + 0x79.
        int after = (next & 0x79) - ~-(-(next | 0x79)) - 1;
        counter = after % 128;
    }

    /**
     * @return Integer value
     */
    public int getCode() {
        int current = counter;
        int low = current & 0x73;
        // step equals counter + 0x73.
        int step = low + (current ^ 0x73 | low);
        index = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return code;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
