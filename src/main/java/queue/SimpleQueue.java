package queue;

/**
 * A minimal queue: offer, poll, emptiness check and clear.
 *
 * @param <T> the value type of this queue
 */
public interface SimpleQueue<T> {

    boolean offer(T value);


    /**
     * Poll can throw a checked Exception, which every caller must handle.
     */
    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
