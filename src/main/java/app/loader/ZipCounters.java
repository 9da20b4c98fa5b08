package app.loader;

public class ZipCounters {

    public static int counter = 0;
}
