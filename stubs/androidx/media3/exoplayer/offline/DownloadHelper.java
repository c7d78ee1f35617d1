// Stand-in for media3 internals (R8 names; media3 is not on the class path) (not served): called members only.
package androidx.media3.exoplayer.offline;

public class DownloadHelper {
    public static void e(DownloadHelper a, Callback b) {}
    public interface Callback {}
    public static void c(DownloadHelper a, java.io.IOException b) {}
}
