// Stand-in for renamed library internals (not served): called members only.
package banner;

public class BannerView2 {
    public BannerView2.TrackerGroup trackerGroup;
    public static class TrackerGroup {
        public java.util.List<NativeTracker> trackers;
    }
}
