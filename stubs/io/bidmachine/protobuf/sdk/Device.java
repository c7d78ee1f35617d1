// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.protobuf.sdk;

public class Device {
    public static class Builder {
        public Builder setTotalmem(long p0) { return this; }
        public Builder setCpuvendor(String p0) { return this; }
    }
}
