package queue;

import streams.Flow;

/**
 * A {@link DrainableQueue} that is also a {@link Flow}.
 *
 * @param <T> the value type in this queue
 */
public interface DrainableSink<T> extends DrainableQueue<T>, Flow {

}
