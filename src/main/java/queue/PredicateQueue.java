package queue;

import reactive.Sink;

/**
 * A {@link Sink} that can also be asked whether it takes a given value.
 *
 * @param <T> the type of items to be processed
 */
public interface PredicateQueue<T> extends Sink<T> {


    /**
     * Lets a caller test a single value against this sink.
     */
    boolean accepts(T value);
}
