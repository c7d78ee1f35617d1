// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.network;

public class AdSink {
    public void setEnabled(boolean p0) {}
}
