package queue;

import io.reactivex.disposables.Disposable;

/**
 * A {@link DrainableQueue} that is also {@link Disposable}.
 *
 * @param <T> the type of values in this queue
 */
public interface CountingQueue<T> extends DrainableQueue<T>, Disposable {

}
