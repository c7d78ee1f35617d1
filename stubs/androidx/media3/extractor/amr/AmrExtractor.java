// Stand-in for androidx media3 internals (not served): called members only.
package androidx.media3.extractor.amr;

public class AmrExtractor {
    public static androidx.media3.extractor.Extractor[] a() { return null; }
}
