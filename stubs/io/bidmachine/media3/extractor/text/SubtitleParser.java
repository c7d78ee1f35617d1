// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.extractor.text;

public interface SubtitleParser {
    public interface Factory {
    }
}
