// Stand-in for renamed ExoPlayer 2 internals (not served): called members only.
package w4;

public class f {
}
