// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.events;

public interface EventHandler {
    Object handleImpression(ImpressionEvent p0);

    void onTick(long time, com.lormetix.adn.state.AdProgress progress);
}
