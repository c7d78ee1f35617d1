// Stand-in for Google Play services internals (not served): called members only.
package com.google.ads.mediation.amazon;

public class AmazonBidSignalCollector {
    public interface c {
        void a(String p0);
    }
}
