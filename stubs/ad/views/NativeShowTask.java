// Stand-in for renamed library internals (not served): called members only.
package ad.views;

public class NativeShowTask implements Runnable {
    public NativeShowTask(com.tp.adx.sdk.InnerNativeMgr p0) {}
    public void run() {}
}
