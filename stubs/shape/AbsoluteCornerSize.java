// Stand-in for renamed third-party internals (not served): called members only.
package shape;

public class AbsoluteCornerSize implements CornerSize {
    public float getSize() { return 0; }
}
