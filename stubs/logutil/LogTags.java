// Stand-in for renamed third-party internals (not served): called members only.
package logutil;

public class LogTags {
    public static String tag(String name) { return null; }
}
