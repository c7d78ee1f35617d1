// Stand-in for renamed library internals (not served): called members only.
package consumers;

public interface ValueConsumer {
    Object invoke(Object p0);
}
