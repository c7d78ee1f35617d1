// Stand-in for BiddingKit's BidWithNotification: a bid with no revenue; win and loss are no-ops.
package com.facebook.biddingkit.gen;

public class BidWithNotification {
    private final String payload;

    public BidWithNotification(String payload) { this.payload = payload; }

    public double getPrice() { return 0.0; }
    public String getPayload() { return payload; }
    public void notifyWin() {}
    public void notifyLoss() {}
}
