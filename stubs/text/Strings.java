// Stand-in for renamed library internals (not served): called members only.
package text;

public class Strings {
    public static String join(String p0, Object p1) { return p0 + p1; }
}
