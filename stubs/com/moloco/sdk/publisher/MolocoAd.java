// Stand-in for Moloco (not served): called members only.
package com.moloco.sdk.publisher;

public interface MolocoAd {
    String getAdUnitId();
}
