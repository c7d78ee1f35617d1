// Stand-in for renamed library internals (not served): called members only.
package banner;

public class BannerView2 {
    public Config config;
    public static class Config { public Options options; }
    public static class Options { public boolean enabled; }
    public BannerView2.TrackerGroup trackerGroup;
    public static class TrackerGroup {
        public java.util.List<NativeTracker> trackers;
    }
}
