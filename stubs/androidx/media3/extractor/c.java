// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.extractor;

public class c {
    public static Extractor[] a(ExtractorsFactory p0, android.net.Uri p1, java.util.Map p2) { return null; }
    public static ExtractorsFactory b(ExtractorsFactory p0, boolean p1) { return null; }
    public static ExtractorsFactory c(ExtractorsFactory p0, androidx.media3.extractor.text.SubtitleParser.Factory p1) { return null; }
    public static Extractor[] a(Object p0, android.net.Uri p1, java.util.Map p2) { return null; }
    public static ExtractorsFactory b(Object p0, boolean p1) { return null; }
}
