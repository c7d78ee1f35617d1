// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tp.adx.sdk;

public class InnerBannerMgr {
    public android.view.View h;
    public Object r;
    public InnerBannerMgr.Size t;
    public int E;
    public void c() {}
    public void h() {}
    public static boolean a(android.view.View p0, InnerBannerMgr.Size p1) { return false; }
    public static class Size {
        public int getW() { return 0; }
        public int getH() { return 0; }
    }
}
