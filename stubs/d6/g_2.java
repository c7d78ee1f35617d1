// Stand-in for renamed ExoPlayer 2 internals (not served): called members only.
package d6;

public class g_2 {
    public static class a_2 {
    }
}
