// Stand-in for renamed third-party internals (not served): called members only.
package transport;

public class ChannelMessages {
    public interface ChannelListener {
        Object upload(Object p0) throws java.io.IOException;
    }
}
