// Stand-in for BidMachine (not served): called members only.
package io.bidmachine;

public interface BidTokenCallback {
    void onCollected(String token);
}
