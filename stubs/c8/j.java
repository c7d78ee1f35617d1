// Stand-in for renamed third-party internals (not served): called members only.
package c8;

public class j {
    public static void c(boolean a, String b, Object... c) {}
}
