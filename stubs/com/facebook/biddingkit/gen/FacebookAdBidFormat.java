// Stand-in for BiddingKit's FacebookAdBidFormat.
package com.facebook.biddingkit.gen;

public enum FacebookAdBidFormat { INTERSTITIAL, REWARDED_VIDEO }
