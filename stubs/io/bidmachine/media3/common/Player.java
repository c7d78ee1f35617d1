// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.common;

public interface Player {
    public interface Listener {
        public default void onRenderedFirstFrame() {}
    }
}
