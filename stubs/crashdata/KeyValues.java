// Stand-in for renamed third-party internals (not served): called members only.
package crashdata;

public class KeyValues {
    public static String sanitize(int max, String value) { return null; }
}
