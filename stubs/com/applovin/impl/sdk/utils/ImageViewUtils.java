// Stand-in for AppLovin (not served): called members only.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void c(android.net.Uri a, android.widget.ImageView b) {}
}
