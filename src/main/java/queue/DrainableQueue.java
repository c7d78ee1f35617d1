package queue;

/**
 * Represents a drainable queue-like data structure.
 *
 * @param <T> the value type in this queue
 */
public interface DrainableQueue<T> extends SimpleQueue<T> {


    int drain(int n);
}
