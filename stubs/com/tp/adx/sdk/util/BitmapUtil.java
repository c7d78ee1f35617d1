// Stand-in for TradPlus SDK internals (not served): called members only.
package com.tp.adx.sdk.util;

public class BitmapUtil {
    public static android.graphics.Bitmap blurBitmap(android.content.Context p0, android.graphics.Bitmap p1) { return null; }
}
