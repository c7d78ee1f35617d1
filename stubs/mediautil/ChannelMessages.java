// Stand-in for renamed third-party internals (not served): called members only.
package mediautil;

public class ChannelMessages {
    public interface ChannelListener {
        void invoke(Object p0);
    }
}
