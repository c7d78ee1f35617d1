// Stand-in for renamed third-party internals (not served): called members only.
package diagnostics;

public class Logger {
    public static Logger instance;
    public void debug(String a) {}
    public void warn(String a, Throwable b) {}
}
