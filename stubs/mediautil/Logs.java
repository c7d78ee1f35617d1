// Stand-in for renamed third-party internals (not served): called members only.
package mediautil;

public class Logs {
    public static void write(String tag, String message) {}
}
