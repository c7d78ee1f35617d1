// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.extractor;

public class c {
    public static Extractor[] a(ExtractorsFactory a, android.net.Uri b, java.util.Map<String, java.util.List<String>> c) { return null; }
    public static ExtractorsFactory b(ExtractorsFactory a, boolean b) { return null; }
    public static ExtractorsFactory c(ExtractorsFactory a, androidx.media3.extractor.text.SubtitleParser.Factory b) { return null; }
}
