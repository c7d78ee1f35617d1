// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.extractor.ts;

public class TsExtractor {
    public static androidx.media3.extractor.Extractor[] b(androidx.media3.extractor.text.SubtitleParser.Factory p0) { return null; }
}
