// Stand-in for BiddingKit's FacebookBidder: no network; every request completes at once with one
// zero-price bid for its placement.
package com.facebook.biddingkit.facebook.bidder;

import com.facebook.biddingkit.gen.BidWithNotification;
import com.facebook.biddingkit.gen.FBAdBidAuctionType;
import com.facebook.biddingkit.gen.FacebookAdBidFormat;

public class FacebookBidder {
    public interface BidCompletedCallback {
        void onBidCompleted(BidWithNotification bid);
    }

    private final String placementId;

    FacebookBidder(String placementId) { this.placementId = placementId; }

    /**
     * This stub calls back at once on the caller's thread with a made-up payload and a zero price,
     * while the real bidder runs an auction over the network and reports later.
     */
    public void retrieveBidWithNotificationCompleted(BidCompletedCallback callback) {
        callback.onBidCompleted(new BidWithNotification("standin-bid:" + placementId));
    }

    public static class Builder {
        private final String placementId;

        public Builder(String appId, String placementId, FacebookAdBidFormat format, String bidToken) {
            this.placementId = placementId;
        }

        public Builder setTestMode(boolean testMode) { return this; }
        public Builder setAuctionType(FBAdBidAuctionType auctionType) { return this; }
        public Builder setCoppa(boolean coppa) { return this; }
        public Builder setLimitedDataUse(boolean limitedDataUse) { return this; }
        public Builder setPlatformId(String platformId) { return this; }
        public Builder setTimeoutMs(int timeoutMs) { return this; }
        public FacebookBidder buildWithNotifier() { return new FacebookBidder(placementId); }
    }
}
