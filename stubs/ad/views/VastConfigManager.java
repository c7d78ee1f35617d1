// Stand-in for renamed library internals (not served): called members only.
package ad.views;

public class VastConfigManager {
    public static VastConfigManager getInstance() { return null; }
    public static void process(Object p0) {}
}
