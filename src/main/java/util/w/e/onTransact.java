package util.w.e;

public final class onTransact {

    public static int mod(int a, int b) {
        return a % b;
    }

    public static int div(int a, int b) {
        return a / b;
    }

    public static int mulAdd(int a, int b, int c) {
        return a * c + b;
    }

    public static int prevIndex(int i, int n) {
        return (i + n - 1) % n;
    }
}
