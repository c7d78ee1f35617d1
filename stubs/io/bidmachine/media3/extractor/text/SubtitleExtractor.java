// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.extractor.text;

public class SubtitleExtractor {
    public static void a(SubtitleExtractor p0, CuesWithTiming p1) {}
}
