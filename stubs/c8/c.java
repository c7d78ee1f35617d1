// Stand-in for renamed third-party internals (not served): called members only.
package c8;

public class c {
    public static boolean d(int a) { return false; }
}
