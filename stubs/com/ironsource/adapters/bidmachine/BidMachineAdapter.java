// Stand-in for ironSource/LevelPlay (not served): called members only.
package com.ironsource.adapters.bidmachine;

public class BidMachineAdapter {
    public static void e(com.ironsource.mediationsdk.bidding.BiddingDataCallback a, String b) {}
}
