// Stand-in for renamed library internals (not served): called members only.
package fileutil;

public class FileUtils {
    public static void deleteRecursively(java.io.File p0) {}
}
