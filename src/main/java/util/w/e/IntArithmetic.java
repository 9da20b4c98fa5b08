/*
 * Integer helpers for index arithmetic; prevIndex steps back one place with wrap-around, so index
 * 0 with size 4 gives 3.
 */
package util.w.e;

public final class IntArithmetic {

    public static int mod(int a, int b) {
        // Java's remainder keeps the sign of a, so mod(-7, 3) is -1, and b of 0 throws
        // ArithmeticException.
        return a % b;
    }

    public static int div(int a, int b) {
        return a / b;
    }

    public static int mulAdd(int a, int b, int c) {
        return a * c + b;
    }

    public static int prevIndex(int index, int size) {
        return (index + size - 1) % size;
    }
}
