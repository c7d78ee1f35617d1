// Stand-in for Amazon APS SDK internals (not served): called members only.
package com.amazon.aps.shared.util;

public class ApsAsyncUtil {
    public static void c(ApsAsyncUtil.ApsReturnRunnable p0, ApsAsyncUtil.ApsExecutionListener p1) {}
    public interface ApsReturnRunnable {
    }
    public interface ApsExecutionListener {
    }
}
