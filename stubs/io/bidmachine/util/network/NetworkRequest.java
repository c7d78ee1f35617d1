// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.util.network;

public class NetworkRequest {
    public static void a(NetworkRequest a) {}
}
