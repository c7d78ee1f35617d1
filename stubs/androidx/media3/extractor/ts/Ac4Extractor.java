// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.extractor.ts;

public class Ac4Extractor {
    public static androidx.media3.extractor.Extractor[] a() { return null; }
}
