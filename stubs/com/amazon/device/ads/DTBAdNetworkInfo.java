// Stand-in for Amazon APS (not served): called members only.
package com.amazon.device.ads;

public class DTBAdNetworkInfo {
    public DTBAdNetworkInfo(DTBAdNetwork network) {}
}
