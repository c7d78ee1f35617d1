package queue;

import io.reactivex.FlowableSubscriber;

/**
 * A {@link FlowableSubscriber} that can also be asked whether it takes a given value.
 *
 * @param <T> the type of items to be processed
 */
public interface PredicateQueue<T> extends FlowableSubscriber<T> {


    /**
     * Lets a caller test a single value against this sink.
     */
    boolean accepts(T value);
}
