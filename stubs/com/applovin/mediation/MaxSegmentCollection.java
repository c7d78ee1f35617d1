// Stand-in for AppLovin MAX (not served): called members only.
package com.applovin.mediation;

public class MaxSegmentCollection {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public Builder addSegment(MaxSegment segment) { return this; }
        public MaxSegmentCollection build() { return new MaxSegmentCollection(); }
    }
}
