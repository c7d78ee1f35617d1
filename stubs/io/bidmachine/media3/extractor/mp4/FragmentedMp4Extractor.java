// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.extractor.mp4;

public class FragmentedMp4Extractor {
    public static io.bidmachine.media3.extractor.Extractor[] a(io.bidmachine.media3.extractor.text.SubtitleParser.Factory a) { return null; }
    public Object modifyTrack(Track p0) { return null; }
}
