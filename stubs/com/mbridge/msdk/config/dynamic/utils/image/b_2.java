// Stand-in for Mintegral (not served): called members only.
package com.mbridge.msdk.config.dynamic.utils.image;

public class b_2 {
    public static void b(android.graphics.Bitmap[] a, android.widget.ImageView b) {}
    public static void i(android.widget.ImageView a, com.mbridge.msdk.video.dynview.shape.a_2 b) {}
}
