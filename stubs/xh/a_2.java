// Stand-in for renamed third-party internals (not served): called members only.
package xh;

public class a_2 {
    public static class a_3 {
    }
}
