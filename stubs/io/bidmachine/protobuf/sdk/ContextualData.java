// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.protobuf.sdk;

public class ContextualData {
    public static class ImpressionData {
        public static class Builder {
            public Builder setImwp(float p0) { return this; }
        }
    }
}
