package queue;

import io.reactivex.Observable;

/**
 * Gives access to an {@link Observable}.
 *
 * @param <T> the value type of the observable
 */
public interface ObservableProvider<T> {


    Observable<T> getObservable();
}
