// Stand-in for Vungle/Liftoff (not served): called members only.
package com.vungle.ads.internal.ui;

public class AdActivity {
    public static androidx.core.view.WindowInsetsCompat a(AdActivity a, android.view.View b, androidx.core.view.WindowInsetsCompat c) { return null; }
}
