// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tp.adx.sdk;

public class InnerNativeMgr {
    public com.tp.adx.sdk.bean.TPNativeInfo p;
    public Object l;
    public int x;
    public android.view.ViewGroup w;
    public com.tp.adx.sdk.event.InnerSendEventMessage m;
    public InnerNativeMgr.VideoSource o;
    public Object n;
    public com.tp.adx.open.TPInnerAdListener e;
    public boolean a(android.view.View p0) { return false; }
    public void a(android.view.ViewGroup p0) {}
    public interface VideoSource {
        Object getVastVideoConfig();
    }
}
