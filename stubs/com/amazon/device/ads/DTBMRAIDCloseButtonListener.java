// Stand-in for Amazon APS SDK internals (not served): called members only.
package com.amazon.device.ads;

public interface DTBMRAIDCloseButtonListener {
    void useCustomButtonUpdated();
}
