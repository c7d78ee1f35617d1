// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.extractor.metadata.id3;

public class Id3Decoder {
    public static boolean a(int a, int b, int c, int d, int e) { return false; }
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
