// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.sink;

public class AdSink {
    public void update(int p0, int p1) {}
}
