package queue;

import reactive.Flowable;

/**
 * Gives access to a source {@link Flowable}.
 *
 * @param <T> the value type of the source
 */
public interface SourceProvider<T> {


    Flowable<T> getSource();
}
