// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.protobuf.sdk;

public class Placement {
    public static class Builder {
    }
}
