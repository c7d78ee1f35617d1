// Stand-in for renamed third-party internals (not served): called members only.
package channels;

public class ChannelMessages {
    public interface ChannelListener {
        void invoke(Object p0);
    }
}
