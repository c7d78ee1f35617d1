// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tp.adx.sdk.ui;

public class InnerActivity extends android.app.Activity {
    public InnerActivity.Config d;
    public android.graphics.Bitmap c0;
    public android.widget.ImageView p;
    public static class Config {
        public String diskMediaFileUrl;
    }
}
