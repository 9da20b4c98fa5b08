package app.loader;

public class ZipUtils {


    public static void noOp() {
    }

}
