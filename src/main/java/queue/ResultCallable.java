package queue;

import java.util.concurrent.Callable;

/**
 * A marker specialization of {@link Callable}.
 *
 * @param <T> the return type of the call
 */
public interface ResultCallable<T> extends Callable<T> {

}
