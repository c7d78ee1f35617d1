// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSource {
}
