// Stand-in for media3 (R8 members) (not served): called members only.
package androidx.media3.exoplayer.offline;

public class ProgressiveDownloader {
    public static void a(ProgressiveDownloader a, long b, long c, long d) {}
}
