// Stand-in for renamed third-party internals (not served): called members only.
package shape;

public class ClampedCornerSize implements CornerSize {
    public ClampedCornerSize(float a) {}
}
