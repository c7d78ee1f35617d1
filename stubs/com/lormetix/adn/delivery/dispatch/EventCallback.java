// Stand-in for lormetix ad SDK internals (not served): called members only.
package com.lormetix.adn.delivery.dispatch;

public interface EventCallback {
    void onEvent(Object p0);
}
