// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tp.adx.sdk.util;

public class ImageLoader {
    public interface ImageLoaderListener {
        void onFail(String url, String message);

        void onSuccess(String url, android.graphics.Bitmap bitmap);
    }
}
