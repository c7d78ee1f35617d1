// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tp.adx.sdk.bean;

public class TPNativeInfo {
    public java.util.ArrayList<TPNativeInfo.Asset> getAssets() { return null; }
    public static class Asset {
        public int getId() { return 0; }
        public TPNativeInfo.Asset.Img getImg() { return null; }
        public static class Img {
            public int getW() { return 0; }
            public int getH() { return 0; }
        }
    }
}
