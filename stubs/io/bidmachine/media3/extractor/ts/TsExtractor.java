// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.extractor.ts;

public class TsExtractor {
    public static io.bidmachine.media3.extractor.Extractor[] b(io.bidmachine.media3.extractor.text.SubtitleParser.Factory p0) { return null; }
}
