// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
    Extractor[] createExtractors(android.net.Uri uri, java.util.Map<String, java.util.List<String>> responseHeaders);
    ExtractorsFactory setSubtitleParserFactory(androidx.media3.extractor.text.SubtitleParser.Factory subtitleParserFactory);
    ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled);
}
