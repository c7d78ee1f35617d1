// Stand-in for renamed library internals (not served): called members only.
package pipeline;

public interface ValueTransform {
    Object invoke(Object p0);
}
