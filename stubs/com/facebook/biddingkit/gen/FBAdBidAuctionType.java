// Stand-in for BiddingKit's FBAdBidAuctionType.
package com.facebook.biddingkit.gen;

public enum FBAdBidAuctionType { FIRST_PRICE, SECOND_PRICE }
