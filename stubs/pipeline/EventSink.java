// Stand-in for renamed library internals (not served): called members only.
package pipeline;

public interface EventSink {
    Object invoke(Object p0);
}
