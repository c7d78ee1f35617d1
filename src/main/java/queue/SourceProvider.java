package queue;

import io.reactivex.Flowable;

/**
 * Gives access to a source {@link Flowable}.
 *
 * @param <T> the value type of the source
 */
public interface SourceProvider<T> {


    Flowable<T> getSource();
}
