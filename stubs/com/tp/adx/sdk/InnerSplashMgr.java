// Stand-in for TradPlus (not served): called members only.
package com.tp.adx.sdk;

public class InnerSplashMgr {
    public Options q;
    public Object m;
    public int C;
    public android.view.View B;
    public com.iab.omid.library.tradplus.adsession.AdSession k;
    public EventSender n;
    public Object o;
    public Listener e;
    public boolean a(android.view.View a) { return false; }
    public com.tp.vast.VastVideoConfig d() { return null; }
    public static class Options {
        public java.util.List<Asset> assets;
    }
    public static class Asset {
        public int id;
        public Img img;
    }
    public static class Img {
        public int w;
        public int h;
    }
    public static class EventSender {
        public void sendShowEndAd(int a) {}
    }
    public static class Listener {
        public void onAdImpression() {}
    }
}
