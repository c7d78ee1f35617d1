// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tp.common;

public class InnerImpressionUtils {
    public static boolean needViewVisible(Object p0) { return false; }
    public static boolean isCover(android.view.View p0, Object p1, int p2, int p3) { return false; }
    public static int getValidCount(Object p0) { return 0; }
}
