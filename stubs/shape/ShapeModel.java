// Stand-in for renamed third-party internals (not served): called members only.
package shape;

public class ShapeModel {
    public interface CornerSizeOperator {
        CornerSize apply(CornerSize cornerSize);
    }
}
