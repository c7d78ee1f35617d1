// Stand-in for ExoPlayer 2 internals (not served): called members only.
package e6;

public class a_2 {
    public static void d(boolean a) {}
}
