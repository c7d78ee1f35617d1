// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.extractor.ts;

public class PsExtractor {
    public static io.bidmachine.media3.extractor.Extractor[] a() { return null; }
}
