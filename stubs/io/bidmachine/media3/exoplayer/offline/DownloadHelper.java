// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadHelper {
    public static void e(DownloadHelper a) {}
}
