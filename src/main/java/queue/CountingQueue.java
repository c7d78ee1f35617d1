package queue;

import disposables.Disposable;

/**
 * A {@link DrainableQueue} that is also {@link Disposable}.
 *
 * @param <T> the type of values in this queue
 */
public interface CountingQueue<T> extends DrainableQueue<T>, Disposable {

}
