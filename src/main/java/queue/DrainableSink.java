package queue;

import org.reactivestreams.Subscription;

/**
 * A {@link DrainableQueue} that is also a {@link Subscription}.
 *
 * @param <T> the value type in this queue
 */
public interface DrainableSink<T> extends DrainableQueue<T>, Subscription {

}
