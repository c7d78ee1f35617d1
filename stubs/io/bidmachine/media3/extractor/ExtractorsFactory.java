// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
    /**
     * Defaults give null here; media3 returns createExtractors() or this.
     */
    public default Extractor[] createExtractors(android.net.Uri p0, java.util.Map<String, java.util.List<String>> p1) { return null; }
    public default ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean p0) { return null; }
    public default ExtractorsFactory setSubtitleParserFactory(io.bidmachine.media3.extractor.text.SubtitleParser.Factory p0) { return null; }
}
