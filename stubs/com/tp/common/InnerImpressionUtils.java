// Stand-in for TradPlus (not served): called members only.
package com.tp.common;

public class InnerImpressionUtils {
    public static boolean needViewVisible(Object a) { return false; }
    public static boolean isCover(android.view.View a, Object b, int c, int d) { return false; }
    public static int getValidCount(Object a) { return 0; }
}
