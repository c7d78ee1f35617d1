// Stand-in for renamed third-party internals (not served): called members only.
package ad.views;

public class VastConfigManager {
    public static VastConfigManager getInstance() { return null; }
    public static void recordImpression(com.tp.vast.VastVideoConfig a) {}
    public static void process(Object p0) {}
}
