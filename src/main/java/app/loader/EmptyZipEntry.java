package app.loader;

/**
 * 空白类
 */
public class EmptyZipEntry {
}
