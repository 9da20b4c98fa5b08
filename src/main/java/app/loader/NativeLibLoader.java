package app.loader;

public final class NativeLibLoader {


    public static void loadLibrary2(String name) {
        Runtime.getRuntime().loadLibrary(name);
    }

}
