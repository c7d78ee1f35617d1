// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tp.adx.sdk.common;

public class InnerTaskManager {
    public static InnerTaskManager getInstance() { return null; }
    public void runOnMainThread(Runnable p0) {}
}
