// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.media3.exoplayer.source.preload;

public class BasePreloadManager<T> {
    public static void a(BasePreloadManager<?> a, io.bidmachine.media3.exoplayer.source.MediaSource b) {}
}
