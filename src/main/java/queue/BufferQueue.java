package queue;

/**
 * A marker specialization of {@link SimpleQueue}.
 *
 * @param <T> the type of items to be processed
 */
public interface BufferQueue<T> extends SimpleQueue<T> {

}
