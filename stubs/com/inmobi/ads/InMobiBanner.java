// Stand-in for InMobi SDK internals (not served): called members only.
package com.inmobi.ads;

public class InMobiBanner {
}
