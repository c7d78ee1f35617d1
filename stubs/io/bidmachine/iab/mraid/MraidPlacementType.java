// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.iab.mraid;

public enum MraidPlacementType {
}
