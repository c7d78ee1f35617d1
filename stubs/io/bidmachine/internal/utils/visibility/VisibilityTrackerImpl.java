// Stand-in for BidMachine (not served): called members only.
package io.bidmachine.internal.utils.visibility;

public class VisibilityTrackerImpl {
    public static Object createVisibilityValue(android.view.View p0) { return null; }
    public static Object c(String p0) { return null; }
}
