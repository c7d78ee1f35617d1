// Stand-in for InMobi (not served): called members only.
package com.inmobi.media;

public class yj_2 {
    public static void a(Bj a, android.widget.ImageView b, kotlin.Pair<android.graphics.Bitmap, byte[]> c) {}
}
