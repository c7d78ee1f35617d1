// Stand-in for renamed third-party internals (not served): called members only.
package logging;

public class Logger {
    public static boolean isDebugEnabled() { return false; }
    public static void debug(String tag, String format, Object... args) {}
    public static void warn(String tag, String format, Object... args) {}
}
