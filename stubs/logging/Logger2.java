// Stand-in for renamed transport-library internals (not served): called members only.
package logging;

public class Logger2 {
    public static String makeTag(String p0) { return p0; }
    public static void logError(String p0, String p1, Throwable p2) {}
    public static void logValue(Object p0, String p1, String p2) {}
}
