// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.timing;

public class Ticker {
    public interface Listener {
        void onTick(long time, com.lormetix.adn.state.AdProgress progress);
    }
}
