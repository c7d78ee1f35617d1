// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.common.util;

public class ListenerSet {
    public interface Event<T> {
        void invoke(T p0);
    }
}
