// Stand-in for BidMachine protobuf (not served): called members only.
package com.explorestack.protobuf;

public class StringValue {
    public static Builder newBuilder(StringValue a) { return null; }
    public static class Builder {
        public Builder mergeFrom(StringValue a) { return null; }
        public StringValue buildPartial() { return null; }
    }
}
